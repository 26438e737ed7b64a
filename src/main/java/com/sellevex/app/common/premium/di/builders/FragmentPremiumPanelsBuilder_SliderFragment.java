/*
 * Wires SliderFragment into dependency injection: a subcomponent installing SliderModule, with its
 * factory placed in the map of injector factories keyed by class.
 */
package com.sellevex.app.common.premium.di.builders;

import com.sellevex.app.common.premium.di.SliderModule;
import com.sellevex.app.common.premium.panels.SliderFragment;
import com.zenvafen.cameratranslator.common.di.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentPremiumPanelsBuilder_SliderFragment.SliderFragmentSubcomponent.class)
public abstract class FragmentPremiumPanelsBuilder_SliderFragment {
  private FragmentPremiumPanelsBuilder_SliderFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SliderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SliderFragmentSubcomponent.Factory builder);

  /**
   * Bindings from SliderModule are visible only inside this subcomponent, so other fragments'
   * graphs cannot request them.
   */
  @Subcomponent(
      modules = {
          SliderModule.class
      }
  )
  @DaggerScope.ActivityScope
  public interface SliderFragmentSubcomponent extends AndroidInjector<SliderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SliderFragment> {}
  }
}
