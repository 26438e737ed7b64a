/*
 * Registers how a DialogActivityFromFragment is injected: its own subcomponent factory sits in the
 * class-keyed injector map, so the dialog host is found by its exact class and not through
 * ActivityFromFragment's entry.
 */
package com.sellevex.premium22.di;

import com.sellevex.premium22.panels.base.DialogActivityFromFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects DialogActivityFromFragment; installing this module registers the activity.
 */
@dagger.Module(subcomponents = ActivityPremiumBuilder_DialogActivityFromFragment.DialogActivityFromFragmentSubcomponent.class)
public abstract class ActivityPremiumBuilder_DialogActivityFromFragment {
  private ActivityPremiumBuilder_DialogActivityFromFragment() {}

  /**
   * Binds the factory under the activity's class so the dispatching injector can find it.
   */
  @Binds
  @IntoMap
  @ClassKey(DialogActivityFromFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DialogActivityFromFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DialogActivityFromFragmentSubcomponent extends AndroidInjector<DialogActivityFromFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DialogActivityFromFragment> {}
  }
}
