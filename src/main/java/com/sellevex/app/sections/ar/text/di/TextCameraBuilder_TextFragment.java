/*
 * Dagger module that registers an injector factory for TextFragmentCamera in the class-keyed
 * AndroidInjector map. The factory builds an activity-scoped subcomponent that installs
 * TextArModule.
 */
package com.sellevex.app.sections.ar.text.di;

import com.sellevex.app.sections.ar.text.TextFragmentCamera;
import com.zenvafen.cameratranslator.common.di.DaggerScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = TextCameraBuilder_TextFragment.TextFragmentCameraSubcomponent.class
)
public abstract class TextCameraBuilder_TextFragment {
  /**
   * A private constructor keeps this abstract module from being instantiated or subclassed outside
   * the class.
   */
  private TextCameraBuilder_TextFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TextFragmentCamera.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TextFragmentCameraSubcomponent.Factory builder);

  /**
   * Each injection creates a subcomponent that provides TextArModule's bindings to the fragment.
   */
  @DaggerScope.ActivityScope
  @Subcomponent(
    modules = {
      TextArModule.class
    }
  )
  public interface TextFragmentCameraSubcomponent extends AndroidInjector<TextFragmentCamera> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TextFragmentCamera> {}
  }
}
