/*
 * Declares a Dagger module that owns one subcomponent, which injects SceneFragment with the
 * bindings of SceneModule. The abstract @Binds @IntoMap method puts that subcomponent's Factory
 * into the injector-factory map under the key SceneFragment.class, where a dispatching injector
 * finds it when the fragment is injected. The subcomponent carries the same ActivityScope
 * annotation as the two activity subcomponents.
 */
package com.sellevex.app.sections.ar.arcamera.di;

import com.sellevex.app.sections.ar.arcamera.SceneFragment;
import com.zenvafen.cameratranslator.common.di.DaggerScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {SceneBuilder_SceneFragment.SceneFragmentSubcomponent.class})
public abstract class SceneBuilder_SceneFragment {

  private SceneBuilder_SceneFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SceneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SceneFragmentSubcomponent.Factory builder);

  @DaggerScope.ActivityScope
  @Subcomponent(modules = {SceneModule.class})
  public interface SceneFragmentSubcomponent extends AndroidInjector<SceneFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SceneFragment> {

    }
  }
}
