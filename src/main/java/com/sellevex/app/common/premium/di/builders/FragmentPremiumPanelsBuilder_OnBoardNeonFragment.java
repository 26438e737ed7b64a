/*
 * Binds the injector for OnBoardNeonFragment: a subcomponent using OnBoardNeonModule, with its
 * factory added to the class-keyed multibinding that dagger.android reads.
 */
package com.sellevex.app.common.premium.di.builders;

import com.sellevex.app.common.premium.di.OnBoardNeonModule;
import com.sellevex.app.common.premium.panels.onboardNeon.OnBoardNeonFragment;
import com.zenvafen.cameratranslator.common.di.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentPremiumPanelsBuilder_OnBoardNeonFragment.OnBoardNeonFragmentSubcomponent.class)
public abstract class FragmentPremiumPanelsBuilder_OnBoardNeonFragment {
  private FragmentPremiumPanelsBuilder_OnBoardNeonFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OnBoardNeonFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnBoardNeonFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees its parent's bindings as well as those of OnBoardNeonModule, and caches
   * ActivityScope bindings once per instance.
   */
  @Subcomponent(
      modules = {
          OnBoardNeonModule.class
      }
  )
  @DaggerScope.ActivityScope
  public interface OnBoardNeonFragmentSubcomponent extends AndroidInjector<OnBoardNeonFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardNeonFragment> {}
  }
}
