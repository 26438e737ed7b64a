/*
 * Connects InsistencePremiumPanelFragment to dependency injection through a subcomponent that
 * installs InsistencePremiumPanelModule. The subcomponent factory is stored in the multibound map
 * under the fragment class.
 */
package com.sellevex.app.common.premium.di.builders;

import com.sellevex.premium22.di.InsistencePremiumPanelModule;
import com.sellevex.premium22.panels.insistence.InsistencePremiumPanelFragment;
import com.zenvafen.cameratranslator.common.di.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentPremiumPanelsBuilder_InsistencePremiumFragment.InsistencePremiumPanelFragmentSubcomponent.class)
public abstract class FragmentPremiumPanelsBuilder_InsistencePremiumFragment {
  private FragmentPremiumPanelsBuilder_InsistencePremiumFragment() {}

  /**
   * The map key is InsistencePremiumPanelFragment, not the name in this class's title, so lookup
   * depends on the exact runtime class of the fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(InsistencePremiumPanelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InsistencePremiumPanelFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          InsistencePremiumPanelModule.class
      }
  )
  @DaggerScope.ActivityScope
  public interface InsistencePremiumPanelFragmentSubcomponent extends AndroidInjector<InsistencePremiumPanelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InsistencePremiumPanelFragment> {}
  }
}
