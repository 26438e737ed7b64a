/*
 * Tells Dagger how to inject an ObjectDetectionFragment: the fragment's class is a map key
 * pointing at a subcomponent factory, and that subcomponent, in the activity scope, builds its
 * graph from ObjectDetectionModule and OcrModule.
 */
package com.sellevex.app.sections.ar.objectdetection.di;

import com.sellevex.app.sections.ar.objectdetection.ObjectDetectionFragment;
import com.zenvafen.cameratranslator.common.di.DaggerScope;
import com.zenvafen.cameratranslator.repositoriesdi.modules.OcrModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ObjectDetectionBuilder_ObjDetectionFragment.ObjectDetectionFragmentSubcomponent.class)
public abstract class ObjectDetectionBuilder_ObjDetectionFragment {
  private ObjectDetectionBuilder_ObjDetectionFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ObjectDetectionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ObjectDetectionFragmentSubcomponent.Factory builder);

    @DaggerScope.ActivityScope
    @Subcomponent(modules = {ObjectDetectionModule.class,
            OcrModule.class})
    public interface ObjectDetectionFragmentSubcomponent extends AndroidInjector<ObjectDetectionFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ObjectDetectionFragment> {

        }
    }
}
