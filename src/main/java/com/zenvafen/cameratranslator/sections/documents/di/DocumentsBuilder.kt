/*
 * Has dagger.android generate an injector subcomponent for DocumentsFragment that carries the
 * convert, history-document and documents view-model modules, and includes
 * DocumentsRecentsBuilder's bindings.
 */
package com.zenvafen.cameratranslator.sections.documents.di

import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConvertModule
import com.zenvafen.cameratranslator.repositoriesdi.modules.HistoryDocumentModule
import com.zenvafen.cameratranslator.sections.documents.DocumentsFragment
import com.zenvafen.cameratranslator.sections.documents.recents.di.DocumentsRecentsBuilder

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [DocumentsRecentsBuilder::class])
abstract class DocumentsBuilder {
    /**
     * ActivityScope bindings are shared within one generated subcomponent, which belongs to a
     * single injected DocumentsFragment.
     */
    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(
        modules = [
            ConvertModule::class,
            HistoryDocumentModule::class,
            DocumentsViewModule::class
        ]
    )
    abstract fun documentsFragment(): DocumentsFragment
}
