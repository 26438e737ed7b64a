/*
 * Registers NewTextActivity for Dagger Android injection. The module declares a subcomponent
 * scoped to the activity that installs NewTextModule. It also binds that subcomponent's factory
 * into a map keyed by NewTextActivity.class, so a dispatching injector can find the right factory
 * when the activity asks to be injected.
 */
package com.zenvafen.cameratranslator.sections.newtext.di;

import com.zenvafen.cameratranslator.common.di.DaggerScope;
import com.zenvafen.cameratranslator.sections.newtext.NewTextActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = NewTextBuilder_NewTextActivity.NewTextActivitySubcomponent.class
)
public abstract class NewTextBuilder_NewTextActivity {
  /**
   * The private constructor means this holder of Dagger declarations is never instantiated.
   */
  private NewTextBuilder_NewTextActivity() {}

  @Binds
  @IntoMap
  @ClassKey(NewTextActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewTextActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = NewTextModule.class
  )
  @DaggerScope.ActivityScope
  public interface NewTextActivitySubcomponent extends AndroidInjector<NewTextActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewTextActivity> {
    }
  }
}
