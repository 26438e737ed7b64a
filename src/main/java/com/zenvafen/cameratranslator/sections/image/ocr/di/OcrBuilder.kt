/*
 * Declares, through dagger.android, an activity-scoped subcomponent that injects OcrActivity using
 * the OCR, view-model and clipboard modules.
 */
package com.zenvafen.cameratranslator.sections.image.ocr.di

import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.repositoriesdi.modules.ClipboardModule
import com.zenvafen.cameratranslator.sections.image.ocr.OcrActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OcrBuilder {

    /**
     * Bindings marked ActivityScope in these modules are kept for the lifetime of one OcrActivity
     * subcomponent.
     */
    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(
        modules = [
            OcrModule::class,
            OcrViewModule::class,
            ClipboardModule::class
        ]
    )
    abstract fun activity(): OcrActivity

}
