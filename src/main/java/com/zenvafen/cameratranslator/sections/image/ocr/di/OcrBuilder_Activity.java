/*
 * Wires the OCR screen into Dagger's Android injection: when an OcrActivity asks to be injected,
 * the class-keyed map yields this subcomponent's factory, which builds an activity-scoped graph
 * from the OCR, OCR view and clipboard modules.
 */
package com.zenvafen.cameratranslator.sections.image.ocr.di;

import com.zenvafen.cameratranslator.common.di.DaggerScope;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ClipboardModule;
import com.zenvafen.cameratranslator.sections.image.ocr.OcrActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = OcrBuilder_Activity.OcrActivitySubcomponent.class
)
public abstract class OcrBuilder_Activity {
  /**
   * Only abstract bindings live here, so the module is never instantiated.
   */
  private OcrBuilder_Activity() {
  }

  @Binds
  @IntoMap
  @ClassKey(OcrActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OcrActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          OcrModule.class,
          OcrViewModule.class,
          ClipboardModule.class
      }
  )
  @DaggerScope.ActivityScope
  public interface OcrActivitySubcomponent extends AndroidInjector<OcrActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OcrActivity> {
    }
  }
}
