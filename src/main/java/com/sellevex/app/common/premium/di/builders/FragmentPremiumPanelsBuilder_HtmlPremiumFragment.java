/*
 * Wires injection for HtmlPremiumFragment through its own subcomponent, which installs
 * HtmlPremiumPanelModule and is entered into the dagger.android injector map under the fragment's
 * class.
 */
package com.sellevex.app.common.premium.di.builders;

import com.sellevex.app.common.premium.panels.html.HtmlPremiumFragment;
import com.sellevex.premium22.panels.html.di.HtmlPremiumPanelModule;
import com.zenvafen.cameratranslator.common.di.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentPremiumPanelsBuilder_HtmlPremiumFragment.HtmlPremiumFragmentSubcomponent.class)
public abstract class FragmentPremiumPanelsBuilder_HtmlPremiumFragment {
  private FragmentPremiumPanelsBuilder_HtmlPremiumFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HtmlPremiumFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HtmlPremiumFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked ActivityScope are kept once per subcomponent instance, so they are shared
   * within one injected fragment's graph but not across fragments.
   */
  @Subcomponent(
      modules = {
          HtmlPremiumPanelModule.class
      }
  )
  @DaggerScope.ActivityScope
  public interface HtmlPremiumFragmentSubcomponent extends AndroidInjector<HtmlPremiumFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HtmlPremiumFragment> {}
  }
}
