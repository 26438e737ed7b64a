/*
 * Supplies the select-document screen's dependencies: a cloud-convert client built from a Context,
 * an empty history list, and the view callback passed to the constructor.
 */
package com.zenvafen.cameratranslator.selectdocument.di;

import android.content.Context;

import com.zenvafen.cameratranslator.database.DocumentHistory;
import com.zenvafen.cameratranslator.selectdocument.vp.SelectDocumentContract;
import com.zenvafen.cameratranslator.service.cloundconvert.CloudConvert;
import com.zenvafen.cameratranslator.service.cloundconvert.CloudConvertService;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class SelectDocumentModule {

    /**
     * Callback supplied when the module is built; provideSelectDocumentView returns this same
     * object on every call.
     */
    SelectDocumentContract.SelectDocumentView selectDocumentView;

    public SelectDocumentModule(SelectDocumentContract.SelectDocumentView selectDocumentView) {
        this.selectDocumentView = selectDocumentView;
    }

    @Provides
    CloudConvert provideCloudConvertService(Context context){
        return new CloudConvertService(context);
    }

    @Provides
    List<DocumentHistory> provideDocumentHistories(){
        // Unscoped and returns a new ArrayList each time, so every request gets its own empty,
        // growable list.
        return new ArrayList<>();
    }

    @Provides
    SelectDocumentContract.SelectDocumentView provideSelectDocumentView(){
        return selectDocumentView;
    }

}
