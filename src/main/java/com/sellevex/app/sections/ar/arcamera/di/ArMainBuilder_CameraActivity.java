/*
 * Declares a Dagger module that owns one subcomponent, which injects ArCameraActivity with the
 * bindings of ArMainModule inside activity scope. The abstract @Binds @IntoMap method adds that
 * subcomponent's Factory to a map of injector factories keyed by ArCameraActivity.class.
 * dagger-android's dispatching injector looks the factory up in that map when the activity asks to
 * be injected.
 */
package com.sellevex.app.sections.ar.arcamera.di;

import com.sellevex.app.sections.ar.arcamera.ArCameraActivity;
import com.zenvafen.cameratranslator.common.di.DaggerScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ArMainBuilder_CameraActivity.ArCameraActivitySubcomponent.class})
public abstract class ArMainBuilder_CameraActivity {

  // The private constructor blocks instantiation from outside; Dagger only reads this module's
  // annotations and abstract bindings.
  private ArMainBuilder_CameraActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ArCameraActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArCameraActivitySubcomponent.Factory builder);

  @DaggerScope.ActivityScope
  @Subcomponent(modules = {ArMainModule.class})
  public interface ArCameraActivitySubcomponent extends AndroidInjector<ArCameraActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ArCameraActivity> {

    }
  }
}
