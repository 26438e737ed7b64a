/*
 * Registers with Dagger's Android injection map a factory for an activity-scoped subcomponent that
 * injects MainActivity, so a lookup keyed by MainActivity.class finds that factory. The
 * subcomponent combines the main view, conversion, history-document and translation modules, so
 * their bindings share one activity scope.
 */
package com.zenvafen.cameratranslator.sections.main.di;

import com.zenvafen.cameratranslator.common.di.DaggerScope;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConvertModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.HistoryDocumentModule;
import com.zenvafen.cameratranslator.sections.main.MainActivity;
import com.zenvafen.cameratranslator.sections.translation.di.TranslationViewModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with Dagger, as a builder for subcomponent {@link
 * MainBuilder_MainActivity.MainActivitySubcomponent}.
 */
@Module(
    subcomponents = MainBuilder_MainActivity.MainActivitySubcomponent.class
)
public abstract class MainBuilder_MainActivity {
  /**
   * Only holds abstract binding declarations, so it is never instantiated.
   */
  private MainBuilder_MainActivity() {}

  /**
   * Puts the subcomponent factory into the injector-factory map under the MainActivity.class key;
   * Dagger rejects a second entry with the same key when it builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * This includes a list of modules, to which you can add something like:
   * <code>@ContributesAndroidInjector(modules = {MyCustomModule.class})</code>
   */
  @DaggerScope.ActivityScope
  @Subcomponent(
      modules = {
        MainViewModule.class,
        ConvertModule.class,
        HistoryDocumentModule.class,
        TranslationViewModule.class
      }
  )
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    // Dagger implements this; the create method inherited from AndroidInjector.Factory builds one
    // subcomponent for a given MainActivity instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
