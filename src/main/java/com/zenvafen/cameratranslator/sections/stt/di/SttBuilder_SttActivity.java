/*
 * Registers the factory of an activity-scoped subcomponent in a map keyed by the SttActivity
 * class, and that subcomponent injects SttActivity with bindings from SttViewModule. The
 * dispatching injector in dagger.android looks up the activity's class in that map to find this
 * factory.
 */
package com.zenvafen.cameratranslator.sections.stt.di;

import com.zenvafen.cameratranslator.common.di.DaggerScope;
import com.zenvafen.cameratranslator.sections.stt.SttActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SttBuilder_SttActivity.SttActivitySubcomponent.class)
public abstract class SttBuilder_SttActivity {
  private SttBuilder_SttActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SttActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SttActivitySubcomponent.Factory builder);

  @DaggerScope.ActivityScope
  @Subcomponent(modules = SttViewModule.class)
  public interface SttActivitySubcomponent extends AndroidInjector<SttActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SttActivity> {
    }
  }
}
