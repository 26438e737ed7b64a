/*
 * Registers how an ActivityFromFragment is injected: the subcomponent factory is bound into a map
 * keyed by the activity's class, and the dispatching injector looks the class up there to create
 * an injector for each instance.
 */
package com.sellevex.premium22.di;

import com.sellevex.premium22.panels.base.ActivityFromFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects ActivityFromFragment; installing this module registers the activity.
 */
@dagger.Module(subcomponents = ActivityPremiumBuilder_ActivityFromFragment.ActivityFromFragmentSubcomponent.class)
public abstract class ActivityPremiumBuilder_ActivityFromFragment {
  /**
   * Never instantiated; the module only holds binding declarations.
   */
  private ActivityPremiumBuilder_ActivityFromFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityFromFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityFromFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityFromFragmentSubcomponent extends AndroidInjector<ActivityFromFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityFromFragment> {}
  }
}
