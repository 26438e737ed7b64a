/*
 * Activity-scoped Dagger subcomponent built from CropResultModule; it supplies the crop-result
 * presenter and the application preference helper, and injects a view typed by the
 * CropResultContract interface.
 */
package com.zenvafen.cameratranslator.cropresult.di;

import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.application.di.DaggerScope;
import com.zenvafen.cameratranslator.cropresult.vp.CropResultContract;
import com.zenvafen.cameratranslator.cropresult.vp.CropResultPresenter;

import dagger.Subcomponent;

@DaggerScope.ActivityScope
@Subcomponent(modules = CropResultModule.class)
public interface CropResultComponent {

    CropResultPresenter presenter();

    void inject(CropResultContract.CropResultView cropResultView);

    ApplicationPreferenceHelper getApplicationPreferenceHelper();
}
