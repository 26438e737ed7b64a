/*
 * Sets up dependency injection for Insistence3Fragment through a subcomponent that installs
 * InsistenceModule. The subcomponent's factory is published in the map keyed by fragment class.
 */
package com.sellevex.app.common.premium.di.builders;

import com.sellevex.app.common.premium.di.InsistenceModule;
import com.sellevex.app.common.premium.panels.insistence.Insistence3Fragment;
import com.zenvafen.cameratranslator.common.di.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentPremiumPanelsBuilder_Insistence3Fragment.Insistence3FragmentSubcomponent.class)
public abstract class FragmentPremiumPanelsBuilder_Insistence3Fragment {
  /**
   * The private constructor keeps this holder of abstract binding declarations from being
   * instantiated or extended elsewhere.
   */
  private FragmentPremiumPanelsBuilder_Insistence3Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(Insistence3Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Insistence3FragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          InsistenceModule.class
      }
  )
  @DaggerScope.ActivityScope
  public interface Insistence3FragmentSubcomponent extends AndroidInjector<Insistence3Fragment> {
    // The factory's create takes the fragment instance that will be injected.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Insistence3Fragment> {}
  }
}
