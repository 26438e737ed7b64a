/*
 * Registers how CompleteAccessFragment gets its dependencies injected. A subcomponent is built
 * from CompleteAccessModule, and its factory goes into the multibound map that dagger.android
 * consults by fragment class.
 */
package com.sellevex.app.common.premium.di.builders;

import com.sellevex.app.common.premium.di.CompleteAccessModule;
import com.sellevex.app.common.premium.panels.CompleteAccessFragment;
import com.zenvafen.cameratranslator.common.di.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentPremiumPanelsBuilder_CompleteAccessFragment.CompleteAccessFragmentSubcomponent.class)
public abstract class FragmentPremiumPanelsBuilder_CompleteAccessFragment {
  private FragmentPremiumPanelsBuilder_CompleteAccessFragment() {}

  /**
   * The ClassKey makes CompleteAccessFragment the map key, so a second binding for the same class
   * is a duplicate-key error when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(CompleteAccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompleteAccessFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          CompleteAccessModule.class
      }
  )
  @DaggerScope.ActivityScope
  public interface CompleteAccessFragmentSubcomponent extends AndroidInjector<CompleteAccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompleteAccessFragment> {}
  }
}
