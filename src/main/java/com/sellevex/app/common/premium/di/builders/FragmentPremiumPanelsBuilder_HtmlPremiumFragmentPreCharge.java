/*
 * Gives HtmlPremiumFragmentPreCharge its injector: a subcomponent built from
 * HtmlPremiumPanelModule, the same module the HtmlPremiumFragment subcomponent installs, bound
 * into the class-keyed map of injector factories.
 */
package com.sellevex.app.common.premium.di.builders;

import com.sellevex.premium22.panels.html.HtmlPremiumFragmentPreCharge;
import com.sellevex.premium22.panels.html.di.HtmlPremiumPanelModule;
import com.zenvafen.cameratranslator.common.di.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentPremiumPanelsBuilder_HtmlPremiumFragmentPreCharge.HtmlPremiumFragmentPreChargeSubcomponent.class)
public abstract class FragmentPremiumPanelsBuilder_HtmlPremiumFragmentPreCharge {
  private FragmentPremiumPanelsBuilder_HtmlPremiumFragmentPreCharge() {}

  /**
   * Binds only exposes the subcomponent factory as a wildcard AndroidInjector.Factory so it fits
   * the map's value type; no separate implementation is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(HtmlPremiumFragmentPreCharge.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HtmlPremiumFragmentPreChargeSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          HtmlPremiumPanelModule.class
      }
  )
  @DaggerScope.ActivityScope
  public interface HtmlPremiumFragmentPreChargeSubcomponent extends AndroidInjector<HtmlPremiumFragmentPreCharge> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HtmlPremiumFragmentPreCharge> {}
  }
}
