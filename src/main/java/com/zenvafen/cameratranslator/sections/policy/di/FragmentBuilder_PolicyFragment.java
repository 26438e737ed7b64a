/*
 * Lets dagger.android inject PolicyFragment. The module declares a PolicyFragment subcomponent and
 * binds its factory into a map keyed by the fragment class. An injector looking up PolicyFragment
 * gets this factory, builds the subcomponent and injects with PolicyFragmentModule's bindings.
 */
package com.zenvafen.cameratranslator.sections.policy.di;

import com.zenvafen.cameratranslator.common.di.DaggerScope;
import com.zenvafen.cameratranslator.sections.policy.PolicyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuilder_PolicyFragment.PolicyFragmentSubcomponent.class
)
public abstract class FragmentBuilder_PolicyFragment {
  /**
   * Private, so the module itself is never instantiated; Dagger reads only its annotations and
   * abstract bindings.
   */
  private FragmentBuilder_PolicyFragment() {}

  @Binds
  @ClassKey(PolicyFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PolicyFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is built for each injected fragment, so ActivityScope bindings are shared
   * only within that instance's graph.
   */
  @DaggerScope.ActivityScope
  @Subcomponent(
      modules = PolicyFragmentModule.class
  )
  public interface PolicyFragmentSubcomponent extends AndroidInjector<PolicyFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PolicyFragment> {
    }
  }
}
