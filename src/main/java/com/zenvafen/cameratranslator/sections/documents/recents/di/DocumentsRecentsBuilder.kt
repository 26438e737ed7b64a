/*
 * Declares an ActivityScope Dagger Android subcomponent for DocumentsRecentFragment. Its graph
 * includes the history-document bindings and the view-model map entry, so the fragment's injected
 * fields, such as adsHelpers, can be filled.
 */
package com.zenvafen.cameratranslator.sections.documents.recents.di

import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.repositoriesdi.modules.HistoryDocumentModule
import com.zenvafen.cameratranslator.sections.documents.recents.DocumentsRecentFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DocumentsRecentsBuilder {

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [HistoryDocumentModule::class, DocumentsRecentsViewModule::class])
    abstract fun documentsRecentFragment(): DocumentsRecentFragment
}
