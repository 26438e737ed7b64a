/*
 * Registers a Dagger subcomponent that injects DocumentsFragment with objects from the convert,
 * history-document and documents-view modules, scoped as ActivityScope. The subcomponent's factory
 * goes into the Android injector map under the fragment's class, which is the key injection looks
 * up when the fragment asks to be injected.
 */
package com.zenvafen.cameratranslator.sections.documents.di;

import com.zenvafen.cameratranslator.common.di.DaggerScope;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConvertModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.HistoryDocumentModule;
import com.zenvafen.cameratranslator.sections.documents.DocumentsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DocumentsBuilder_DocumentsFragment.DocumentsFragmentSubcomponent.class)
public abstract class DocumentsBuilder_DocumentsFragment {
    private DocumentsBuilder_DocumentsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(DocumentsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DocumentsFragmentSubcomponent.Factory builder);

    @DaggerScope.ActivityScope
    @Subcomponent(modules= {ConvertModule.class, HistoryDocumentModule.class, DocumentsViewModule.class})
    public interface DocumentsFragmentSubcomponent extends AndroidInjector<DocumentsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DocumentsFragment> {}
    }

}
