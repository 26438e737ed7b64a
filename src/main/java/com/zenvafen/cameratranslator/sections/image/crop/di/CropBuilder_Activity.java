/*
 * Registers the crop activity's injector with Dagger Android. The abstract binding puts the
 * subcomponent factory into the multibound map keyed by CropActivity.class. Injecting that
 * activity then builds an activity-scoped subcomponent whose graph comes from CropModule.
 */
package com.zenvafen.cameratranslator.sections.image.crop.di;

import com.zenvafen.cameratranslator.common.di.DaggerScope;
import com.zenvafen.cameratranslator.sections.image.crop.CropActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module that defines the subcomponent's dependencies into the activity's scope.
 */
@Module(
    subcomponents = CropBuilder_Activity.CropActivitySubcomponent.class
)
public abstract class CropBuilder_Activity {
       /**
        * Private constructor, because the class only holds abstract Dagger bindings and is never
        * instantiated.
        */
       private CropBuilder_Activity() {}

       @Binds
       @ClassKey(CropActivity.class)
       @IntoMap
       abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CropActivitySubcomponent.Factory builder);

       @DaggerScope.ActivityScope
       @Subcomponent(modules = {CropModule.class})
       public interface CropActivitySubcomponent extends AndroidInjector<CropActivity> {
              @Subcomponent.Factory
              interface Factory extends AndroidInjector.Factory<CropActivity> {
              }
       }
}
