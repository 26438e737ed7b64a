/*
 * Lets OnBoardFragment be injected by mapping its class to the factory of a subcomponent that
 * installs OnBoardModule.
 */
package com.sellevex.app.common.premium.di.builders;

import com.sellevex.app.common.premium.di.OnBoardModule;
import com.sellevex.app.common.premium.panels.onboard.OnBoardFragment;
import com.zenvafen.cameratranslator.common.di.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentPremiumPanelsBuilder_OnBoardFragment.OnBoardFragmentSubcomponent.class)
public abstract class FragmentPremiumPanelsBuilder_OnBoardFragment {
  private FragmentPremiumPanelsBuilder_OnBoardFragment() {}

  /**
   * If this module is not included in a parent component, no map entry exists for OnBoardFragment
   * and injecting it fails at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(OnBoardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnBoardFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          OnBoardModule.class
      }
  )
  @DaggerScope.ActivityScope
  public interface OnBoardFragmentSubcomponent extends AndroidInjector<OnBoardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardFragment> {}
  }
}
