/*
 * Returns the CloudVisionLabel built by OcrModule.providesMlVisionLabel, which needs no
 * dependencies, so only the module is held and every get() calls it again.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import com.sellevex.ocr.core.CloudVisionLabel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OcrModule_ProvidesMlVisionLabelFactory implements Factory<CloudVisionLabel> {
  private final OcrModule module;

  public OcrModule_ProvidesMlVisionLabelFactory(OcrModule module) {
    this.module = module;
  }

  @Override
  public CloudVisionLabel get() {
    return providesMlVisionLabel(module);
  }

  public static OcrModule_ProvidesMlVisionLabelFactory create(OcrModule module) {
    return new OcrModule_ProvidesMlVisionLabelFactory(module);
  }

  public static CloudVisionLabel providesMlVisionLabel(OcrModule instance) {
    // The return type is the same as that of the other CloudVisionLabel factories, and a null
    // result throws rather than reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesMlVisionLabel());
  }
}
