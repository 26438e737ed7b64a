/*
 * Declares a Dagger module that owns one subcomponent, which injects ArSceneActivity with the
 * bindings of ArMainModule inside activity scope. The abstract @Binds @IntoMap method adds that
 * subcomponent's Factory to the injector-factory map under the key ArSceneActivity.class. A
 * dispatching injector uses the factory from that map when the activity is injected.
 */
package com.sellevex.app.sections.ar.arcamera.di;

import com.sellevex.app.sections.ar.arcamera.ArSceneActivity;
import com.zenvafen.cameratranslator.common.di.DaggerScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ArMainBuilder_SceneActivity.ArSceneActivitySubcomponent.class})
public abstract class ArMainBuilder_SceneActivity {

  // The private constructor blocks instantiation from outside; Dagger only reads this module's
  // annotations and abstract bindings.
  private ArMainBuilder_SceneActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ArSceneActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArSceneActivitySubcomponent.Factory builder);

  @DaggerScope.ActivityScope
  @Subcomponent(modules = {ArMainModule.class})
  public interface ArSceneActivitySubcomponent extends AndroidInjector<ArSceneActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ArSceneActivity> {

    }
  }
}
