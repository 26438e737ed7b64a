/*
 * Registers a subcomponent that injects TutorialFragment with bindings from TutorialModule under
 * the activity scope. The subcomponent's factory is bound into a map keyed by the TutorialFragment
 * class. Dagger's Android injection uses that map to find the injector for this fragment type.
 */
package com.zenvafen.cameratranslator.features.tutorial.di;

import com.zenvafen.cameratranslator.common.di.DaggerScope;
import com.zenvafen.cameratranslator.features.tutorial.TutorialFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TutorialBuilder_TutorialFragment.TutorialFragmentSubcomponent.class)
public abstract class TutorialBuilder_TutorialFragment {
  /**
   * The class is abstract and has a private constructor, so no instance can be created from
   * outside it.
   */
  private TutorialBuilder_TutorialFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TutorialFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TutorialFragmentSubcomponent.Factory builder);

  @DaggerScope.ActivityScope
  @Subcomponent(modules = {TutorialModule.class})
  public interface TutorialFragmentSubcomponent extends AndroidInjector<TutorialFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TutorialFragment> {}
  }
}
