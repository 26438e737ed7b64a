/*
 * Dagger module that declares a subcomponent for CustomCameraActivity, built with
 * CustomCameraParentModule in the activity scope. It binds the subcomponent's factory into the map
 * of injector factories keyed by the activity class, which dagger.android uses to find the
 * injector for an activity instance.
 */
package com.zenvafen.cameratranslator.sections.image.camera.di;

import com.zenvafen.cameratranslator.common.di.DaggerScope;
import com.zenvafen.cameratranslator.sections.image.camera.CustomCameraActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CustomCameraBuilder_Activity.CustomCameraActivitySubcomponent.class
)
public abstract class CustomCameraBuilder_Activity {
       /**
        * The private constructor keeps the module from being instantiated, since it is used only
        * through its annotations.
        */
       private CustomCameraBuilder_Activity() {}

       @Binds
       @ClassKey(CustomCameraActivity.class)
       @IntoMap
       abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomCameraActivitySubcomponent.Factory builder);

       @DaggerScope.ActivityScope
       @Subcomponent(modules = {CustomCameraParentModule.class})
       public interface CustomCameraActivitySubcomponent extends AndroidInjector<CustomCameraActivity> {
              @Subcomponent.Factory
              interface Factory extends AndroidInjector.Factory<CustomCameraActivity> {
              }
       }
}
