/*
 * Declares the activity-scoped injection subcomponent for the select-document screen, built from
 * SelectDocumentModule. It fills a fragment's injected fields and hands out the presenter.
 */
package com.zenvafen.cameratranslator.selectdocument.di;

import com.zenvafen.cameratranslator.application.di.DaggerScope;
import com.zenvafen.cameratranslator.selectdocument.SelectDocumentFragment;
import com.zenvafen.cameratranslator.selectdocument.vp.SelectDocumentPresenter;

import dagger.Subcomponent;

@DaggerScope.ActivityScope
@Subcomponent(modules = SelectDocumentModule.class)
public interface SelectDocumentComponent {
    void inject(SelectDocumentFragment selectDocumentFragment);

    SelectDocumentPresenter presenter();
}
