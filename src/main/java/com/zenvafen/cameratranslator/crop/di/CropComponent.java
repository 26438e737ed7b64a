/*
 * Activity-scoped Dagger subcomponent built from CropModule; it hands out the crop presenter and
 * fills injected fields of a CropActivity.
 */
package com.zenvafen.cameratranslator.crop.di;

import com.zenvafen.cameratranslator.application.di.DaggerScope;
import com.zenvafen.cameratranslator.crop.CropActivity;
import com.zenvafen.cameratranslator.crop.CropPresenter;

import dagger.Subcomponent;

@DaggerScope.ActivityScope
@Subcomponent(modules = CropModule.class)
public interface CropComponent {

    CropPresenter presenter();

    void inject(CropActivity cropActivity);

}
