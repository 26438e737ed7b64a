/*
 * Lets dagger.android inject PolicyActivity. The module declares a PolicyActivity subcomponent and
 * binds its factory into a map keyed by the activity class. An injector looking up PolicyActivity
 * gets this factory, builds the subcomponent and injects with PolicyModule's bindings.
 */
package com.zenvafen.cameratranslator.sections.policy.di;

import com.zenvafen.cameratranslator.common.di.DaggerScope;
import com.zenvafen.cameratranslator.sections.policy.PolicyActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PolicyBuilder_PolicyActivity.PolicyActivitySubcomponent.class
)
public abstract class PolicyBuilder_PolicyActivity {
  private PolicyBuilder_PolicyActivity() {}

  @Binds
  @ClassKey(PolicyActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PolicyActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings live once per subcomponent instance, which is one per injected activity.
   */
  @DaggerScope.ActivityScope
  @Subcomponent(
      modules = PolicyModule.class
  )
  public interface PolicyActivitySubcomponent extends AndroidInjector<PolicyActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PolicyActivity> {
    }
  }
}
