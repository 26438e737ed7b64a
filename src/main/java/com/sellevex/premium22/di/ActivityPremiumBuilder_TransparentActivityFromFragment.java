/*
 * Registers how a TransparentActivityFromFragment is injected: its subcomponent factory is bound
 * into the class-keyed injector map under its exact class, separate from the other two hosts'
 * entries.
 */
package com.sellevex.premium22.di;

import com.sellevex.premium22.panels.base.TransparentActivityFromFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects TransparentActivityFromFragment; installing this module registers the activity.
 */
@dagger.Module(subcomponents = ActivityPremiumBuilder_TransparentActivityFromFragment.TransparentActivityFromFragmentSubcomponent.class)
public abstract class ActivityPremiumBuilder_TransparentActivityFromFragment {
  /**
   * Private and never instantiated; the module holds declarations only.
   */
  private ActivityPremiumBuilder_TransparentActivityFromFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TransparentActivityFromFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransparentActivityFromFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent extends AndroidInjector, whose inject fills the activity's fields,
   * premiumHelper included.
   */
  @Subcomponent
  public interface TransparentActivityFromFragmentSubcomponent extends AndroidInjector<TransparentActivityFromFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransparentActivityFromFragment> {}
  }
}
