/*
 * Declares the injection path for OnBoard2Fragment: a subcomponent made of OnBoard2Module, whose
 * factory is entered into the dagger.android map keyed by fragment class.
 */
package com.sellevex.app.common.premium.di.builders;

import com.sellevex.app.common.premium.di.OnBoard2Module;
import com.sellevex.app.common.premium.panels.onboard2.OnBoard2Fragment;
import com.zenvafen.cameratranslator.common.di.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentPremiumPanelsBuilder_OnBoard2Fragment.OnBoard2FragmentSubcomponent.class)
public abstract class FragmentPremiumPanelsBuilder_OnBoard2Fragment {
  private FragmentPremiumPanelsBuilder_OnBoard2Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(OnBoard2Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnBoard2FragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          OnBoard2Module.class
      }
  )
  @DaggerScope.ActivityScope
  public interface OnBoard2FragmentSubcomponent extends AndroidInjector<OnBoard2Fragment> {
    // When the fragment is injected, this factory's create receives that fragment and builds a new
    // subcomponent instance for it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoard2Fragment> {}
  }
}
