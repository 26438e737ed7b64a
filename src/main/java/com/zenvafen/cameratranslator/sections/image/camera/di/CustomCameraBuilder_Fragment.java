/*
 * Applies the same wiring to CustomCameraFragment: a subcomponent built with CustomCameraModule is
 * bound into the injector factory map under the fragment class, so dagger.android can inject the
 * fragment.
 */
package com.zenvafen.cameratranslator.sections.image.camera.di;

import com.zenvafen.cameratranslator.common.di.DaggerScope;
import com.zenvafen.cameratranslator.sections.image.camera.CustomCameraFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CustomCameraBuilder_Fragment.CustomCameraFragmentSubcomponent.class
)
public abstract class CustomCameraBuilder_Fragment {
       private CustomCameraBuilder_Fragment() {}

       @Binds
       @ClassKey(CustomCameraFragment.class)
       @IntoMap
       abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomCameraFragmentSubcomponent.Factory builder);

       /**
        * The scope ties any ActivityScope bindings in CustomCameraModule to one subcomponent
        * instance, so each injection gets its own set.
        */
       @DaggerScope.ActivityScope
       @Subcomponent(modules = {CustomCameraModule.class})
       public interface CustomCameraFragmentSubcomponent extends AndroidInjector<CustomCameraFragment> {
              @Subcomponent.Factory
              interface Factory extends AndroidInjector.Factory<CustomCameraFragment> {
              }
       }
}
