/*
 * Dagger module that declares a subcomponent for injecting HistoryFavFragment with
 * HistoryFavViewModule. It binds that subcomponent's factory into a map keyed by the fragment
 * class. An injector that looks up factories by class can then build the subcomponent and inject
 * the fragment.
 */
package com.zenvafen.cameratranslator.sections.historyfav.di;

import com.zenvafen.cameratranslator.common.di.DaggerScope;
import com.zenvafen.cameratranslator.sections.historyfav.HistoryFavFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentHistoryFavBuilder_HistoryFavFragment.HistoryFavFragmentSubcomponent.class
)
public abstract class FragmentHistoryFavBuilder_HistoryFavFragment {
  private FragmentHistoryFavBuilder_HistoryFavFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HistoryFavFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HistoryFavFragmentSubcomponent.Factory builder);

  /**
   * Bindings in HistoryFavViewModule scoped to ActivityScope are shared within one subcomponent
   * instance, meaning one injection of the fragment.
   */
  @DaggerScope.ActivityScope
  @Subcomponent(modules = HistoryFavViewModule.class)
  public interface HistoryFavFragmentSubcomponent extends AndroidInjector<HistoryFavFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistoryFavFragment> {}
  }
}
