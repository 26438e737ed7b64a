/*
 * Declares an activity-scoped Dagger subcomponent built from CameraModule that injects a camera
 * view and hands out the camera presenter and the application preference helper.
 */
package com.zenvafen.cameratranslator.camera.di;

import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.application.di.DaggerScope;
import com.zenvafen.cameratranslator.camera.vp.CameraContract;
import com.zenvafen.cameratranslator.camera.vp.CameraPresenter;

import dagger.Subcomponent;

@DaggerScope.ActivityScope
@Subcomponent(modules = CameraModule.class)
public interface CameraComponent {

    void inject(CameraContract.CameraView root);

    CameraPresenter presenter();

    ApplicationPreferenceHelper getApplicationPreferenceHelper();
}
