/*
 * Provides the injector for Insistence4Fragment. Its subcomponent installs InsistenceModule, which
 * the Insistence3Fragment subcomponent shares, and its factory is added to the class-keyed
 * injector map.
 */
package com.sellevex.app.common.premium.di.builders;

import com.sellevex.app.common.premium.di.InsistenceModule;
import com.sellevex.app.common.premium.panels.insistence.Insistence4Fragment;
import com.zenvafen.cameratranslator.common.di.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentPremiumPanelsBuilder_Insistence4Fragment.Insistence4FragmentSubcomponent.class)
public abstract class FragmentPremiumPanelsBuilder_Insistence4Fragment {
  private FragmentPremiumPanelsBuilder_Insistence4Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(Insistence4Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Insistence4FragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent gets its own copy of ActivityScope bindings, so the two fragments using
   * InsistenceModule do not share scoped objects through this wiring.
   */
  @Subcomponent(
      modules = {
          InsistenceModule.class
      }
  )
  @DaggerScope.ActivityScope
  public interface Insistence4FragmentSubcomponent extends AndroidInjector<Insistence4Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Insistence4Fragment> {}
  }
}
