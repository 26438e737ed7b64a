/*
 * Sets up injection for LoadingActivity. The module declares an activity-scoped subcomponent that
 * is built with LoadingModule. It binds that subcomponent's factory into a map keyed by
 * LoadingActivity's class, so a class-keyed injector lookup for LoadingActivity reaches this
 * factory.
 */
package com.zenvafen.cameratranslator.loading.di;

import com.zenvafen.cameratranslator.common.di.DaggerScope;
import com.zenvafen.cameratranslator.loading.LoadingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoadingBuilder_LoadingActivity.LoadingActivitySubcomponent.class)
public abstract class LoadingBuilder_LoadingActivity {
  /**
   * The private constructor stops anyone from instantiating the abstract module; it only carries
   * binding declarations.
   */
  private LoadingBuilder_LoadingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoadingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoadingActivitySubcomponent.Factory builder);

  /**
   * This subcomponent's bindings come from LoadingModule, and its scoped objects live for one
   * LoadingActivity injection graph.
   */
  @Subcomponent(modules = LoadingModule.class)
  @DaggerScope.ActivityScope
  public interface LoadingActivitySubcomponent extends AndroidInjector<LoadingActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoadingActivity> {
    }
  }
}
