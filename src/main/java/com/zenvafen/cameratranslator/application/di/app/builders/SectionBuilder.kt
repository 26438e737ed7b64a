/*
 * Groups thirteen screen modules into one Dagger module, so the application component can list
 * them with a single entry. Dagger merges the bindings of every included module into that
 * component.
 */
package com.zenvafen.cameratranslator.application.di.app.builders

import com.sellevex.app.sections.screenshot.di.ScreenShotPreviewBuilder
import com.zenvafen.cameratranslator.features.tutorial.di.TutorialBuilder
import com.zenvafen.cameratranslator.loading.di.LoadingBuilder
import com.zenvafen.cameratranslator.sections.documents.di.DocumentsBuilder
import com.zenvafen.cameratranslator.sections.documents.pageselector.di.PageSelectorBuilder
import com.zenvafen.cameratranslator.sections.image.camera.di.CustomCameraBuilder
import com.zenvafen.cameratranslator.sections.image.crop.di.CropBuilder
import com.zenvafen.cameratranslator.sections.image.ocr.di.OcrBuilder
import com.zenvafen.cameratranslator.sections.main.di.MainBuilder
import com.zenvafen.cameratranslator.sections.newtext.di.NewTextBuilder
import com.zenvafen.cameratranslator.sections.policy.di.PolicyBuilder
import com.zenvafen.cameratranslator.sections.settings.di.SettingsBuilder
import com.zenvafen.cameratranslator.sections.stt.di.SttBuilder

import dagger.Module

/**
 * All included modules share one graph, so two of them binding the same type would fail at compile
 * time; the order of this list carries no meaning.
 */
@Module(
        includes = [
            SttBuilder::class,
            MainBuilder::class,
            PolicyBuilder::class,
            TutorialBuilder::class,
            LoadingBuilder::class,
            NewTextBuilder::class,
            SettingsBuilder::class,
            CustomCameraBuilder::class,
            CropBuilder::class,
            OcrBuilder::class,
            DocumentsBuilder::class,
            PageSelectorBuilder::class,
            ScreenShotPreviewBuilder::class
        ]
)
/**
 * Has no members and is never instantiated; it only carries the include list.
 */
abstract class SectionBuilder
