/*
 * Returns the CloudVisionLabel from OcrModule.providesMlVisionLabelLandscape. Since it has no
 * dependencies, only the module is stored and each get() invokes it anew.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import com.sellevex.ocr.core.CloudVisionLabel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OcrModule_ProvidesMlVisionLabelLandscapeFactory implements Factory<CloudVisionLabel> {
  private final OcrModule module;

  public OcrModule_ProvidesMlVisionLabelLandscapeFactory(OcrModule module) {
    this.module = module;
  }

  @Override
  public CloudVisionLabel get() {
    return providesMlVisionLabelLandscape(module);
  }

  public static OcrModule_ProvidesMlVisionLabelLandscapeFactory create(OcrModule module) {
    return new OcrModule_ProvidesMlVisionLabelLandscapeFactory(module);
  }

  public static CloudVisionLabel providesMlVisionLabelLandscape(OcrModule instance) {
    // The return type is shared with the other CloudVisionLabel factories, so the binding a
    // consumer gets is chosen where they are wired, and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMlVisionLabelLandscape());
  }
}
