/*
 * Dagger module that puts a subcomponent factory for DocumentsRecentFragment into the
 * AndroidInjector factory map, keyed by the fragment class, so dagger.android can inject that
 * fragment. The subcomponent is activity scoped and installs HistoryDocumentModule and
 * DocumentsRecentsViewModule.
 */
package com.zenvafen.cameratranslator.sections.documents.recents.di;

import com.zenvafen.cameratranslator.common.di.DaggerScope;
import com.zenvafen.cameratranslator.repositoriesdi.modules.HistoryDocumentModule;
import com.zenvafen.cameratranslator.sections.documents.recents.DocumentsRecentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        DocumentsRecentsBuilder_DocumentsRecentFragment.DocumentsRecentFragmentSubcomponent.class)
public abstract class DocumentsRecentsBuilder_DocumentsRecentFragment {
  /**
   * Never instantiated; the class exists only to carry its annotations.
   */
  private DocumentsRecentsBuilder_DocumentsRecentFragment() {}

  @Binds
  @ClassKey(DocumentsRecentFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DocumentsRecentFragmentSubcomponent.Factory builder);

  @DaggerScope.ActivityScope
  @Subcomponent(modules = {
      HistoryDocumentModule.class, DocumentsRecentsViewModule.class})
  public interface DocumentsRecentFragmentSubcomponent extends AndroidInjector<DocumentsRecentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentsRecentFragment> {}
  }
}
