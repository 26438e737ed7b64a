/*
 * Forwards each of Glide's setup calls to a single PdfGlideModule made in the constructor, which
 * does not use its Context argument. Builder options, component registration and the
 * manifest-parsing choice all come from that one module.
 */
package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.zenvafen.cameratranslator.common.helpers.glide.pdf.PdfGlideModule;
import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor makes of the app's @GlideModule (PdfGlideModule): Glide finds
 * this class by name and hands its setup to the module.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * Final and set once, so all three forwarded calls reach the same module instance.
   */
  private final PdfGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new PdfGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set means no other module class is left out of Glide's setup.
    return Collections.emptySet();
  }
}
