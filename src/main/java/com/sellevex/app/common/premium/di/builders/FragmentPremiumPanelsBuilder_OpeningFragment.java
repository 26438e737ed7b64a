/*
 * Registers OpeningFragment for injection through a subcomponent built on OpeningModule, whose
 * factory sits in the injector map under the fragment's class.
 */
package com.sellevex.app.common.premium.di.builders;

import com.sellevex.app.common.premium.di.OpeningModule;
import com.sellevex.app.common.premium.panels.OpeningFragment;
import com.zenvafen.cameratranslator.common.di.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentPremiumPanelsBuilder_OpeningFragment.OpeningFragmentSubcomponent.class)
public abstract class FragmentPremiumPanelsBuilder_OpeningFragment {
  private FragmentPremiumPanelsBuilder_OpeningFragment() {}

  /**
   * Binding the subcomponent's factory into the map lets a dispatching injector find it; without
   * this entry the subcomponent would be declared but unreachable.
   */
  @Binds
  @IntoMap
  @ClassKey(OpeningFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OpeningFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          OpeningModule.class
      }
  )
  @DaggerScope.ActivityScope
  public interface OpeningFragmentSubcomponent extends AndroidInjector<OpeningFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpeningFragment> {}
  }
}
