/*
 * Runs the OCR screen's flow: it checks the free OCR quota, recognizes the input image with Cloud
 * Vision, and then either shows the recognized text for confirmation or editing (text mode) or
 * translates the detected labels straight away (object mode). Translation first checks and counts
 * the character limit, then translates each distinct line concurrently, stores each result and
 * publishes a VMOcrTranslation that the UI observes. jobProcess is shared by both loaders so that
 * dismissing either one cancels the running work and closes the screen. ocrState drives the header
 * tick and next icons, and canBack steps back from a text translation to the recognition view.
 * initVM must be called first, because it sets the section and the language selector's section
 * before recognition reads the locales.
 */
package com.zenvafen.cameratranslator.sections.image.ocr.vm

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sellevex.baseui.header.HeaderIconBinding
import com.sellevex.baseui.loader.model.Loading
import com.sellevex.core.IntStringResource
import com.sellevex.ocr.core.CloudVision
import com.sellevex.ocr.core.exception.EmptyOCRException
import com.sellevex.ocr.core.exception.OCRException
import com.sellevex.ocr.core.model.CloudResult
import com.sellevex.premium.PremiumHelper
import com.sellevex.sound.tts.file.TtsFileCreator
import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.components.languageselector.vm.VMLanguageSelector
import com.zenvafen.cameratranslator.common.launchers.Section
import com.zenvafen.cameratranslator.common.launchers.toLanguageSection
import com.zenvafen.cameratranslator.common.launchers.image.ocr.InputOcrActivity
import com.zenvafen.cameratranslator.database.model.TranslationWrapper
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepository
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository
import com.zenvafen.cameratranslator.repositories.file.FileRepository
import com.zenvafen.cameratranslator.repositories.limit.LimitRepository
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepository
import com.zenvafen.cameratranslator.repositories.translate.exception.TranslationException
import com.zenvafen.cameratranslator.sections.image.ocr.R
import com.zenvafen.cameratranslator.sections.image.ocr.messages.UiMessageOcrTranslation
import com.zenvafen.helper.translate.ExtendedLocale
import com.zenvafen.helper.translate.LanguageHelper
import com.zenvafen.helper.translate.Translation
import com.zenvafen.helper.translate.language.LanguageHistoryV2
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * premiumHelper goes only to the base class and languageHistoryV2 only to the language selector;
 * the other dependencies are kept as fields for recognition, translation, limits, clipboard and
 * sound.
 */
class VMOcr @Inject constructor(
    premiumHelper: PremiumHelper,
    private val cloudVision: CloudVision,
    private val fileRepository: FileRepository,
    private val clipboardRepository: ClipboardRepository,
    languageHistoryV2: LanguageHistoryV2,
    private val networkRepository: NetworkRepository,
    private val languageHelper: LanguageHelper,
    private val ttsSpeaker: TtsSpeakerCoroutineSingle,
    private val ttsFileCreator: TtsFileCreator,
    private val translationCoroutineRepository: TranslateCoroutineRepository,
    private val configAppRepository: ConfigAppRepository,
    private val configRepository: ConfigRepository,
    private val limitRepository: LimitRepository
) : VMBaseApp(premiumHelper) {

    /**
     * Holds the latest recognition or translation coroutine so that a loader's cancel action can
     * stop it; each new launch replaces the reference.
     */
    private var jobProcess: Job? = null
    var section: Section? = null
    private val _image = MutableLiveData<File>()
    val image: LiveData<File> = _image

    private val _vmTranslation = MutableLiveData<VMOcrTranslation?>()
    val vmTranslation: LiveData<VMOcrTranslation?> = _vmTranslation

    /**
     * True while recognized text is shown but not yet translated; it is the visibility flag for
     * both the tick and the next header icons, set true after text recognition and false once a
     * translation is shown.
     */
    var ocrState = ObservableBoolean(false)

    /**
     * Only the text branch of recognize and setResultEditText write this, so in object mode it
     * stays null, which keeps canBack from treating an object translation as a step it can undo.
     */
    private val _textOcr = MutableLiveData<String?>()
    val textOcr: LiveData<String?> = _textOcr

    val vmLanguageSelector =
        VMLanguageSelector(this, languageHistoryV2, languageHelper)

    /**
     * Both loaders share the same cancel action: stop the running job if it is still active, clear
     * it, and close the activity, so dismissing a loader leaves the screen rather than returning
     * to an earlier state.
     */
    private val loadingRecognizing = Loading(IntStringResource(R.string.recognizing)) {
        if (jobProcess?.isActive == true)
            jobProcess?.cancel()
        jobProcess = null
        closeActivity()
    }
    private val loadingTranslation = Loading(IntStringResource(R.string.translating)) {
        if (jobProcess?.isActive == true)
            jobProcess?.cancel()
        jobProcess = null
        closeActivity()
    }

    /**
     * The tick posts FinishOk and the next icon starts translateText; both are shown only while
     * ocrState is true.
     */
    init {
        headerBinding.addBackButton {
            onBackPressed()
        }
        headerBinding.addTickButton(show = ocrState) {
            putMessage(UiMessageOcrTranslation.FinishOk())
        }

        headerBinding.adapterIconsHeaderRight?.addIcon(object :
            HeaderIconBinding(R.drawable.app_icon_next, ocrState) {
            override fun onClick() {
                translateText()
            }
        })
    }

    private fun getLanguageSource() =
        vmLanguageSelector.getSourceLocale()

    private fun getLanguageTo() =
        vmLanguageSelector.getToLocale()

    /**
     * Called after every ocrState change so the right-hand icon list is redrawn with the new
     * visibility.
     */
    private fun rechargeHeader() {
        headerBinding.adapterIconsHeaderRight?.notifyDataSetChanged()
    }

    /**
     * Runs on Main; every failure path reports to the user itself and returns null, so the caller
     * only has to check for null.
     */
    private suspend fun recognize(
        input: InputOcrActivity,
        sourceLanguageCode: String
    ): CloudResult? = withContext(Dispatchers.Main) {
        // The same configured bound is used for width and height when loading the bitmap; a null
        // bitmap ends with the generic error and no OCR call.
        val maxResolution = configRepository.maxOCRResolution.toInt()
        val bitmap = fileRepository.getBitmap(
            input.image,
            maxResolution,
            maxResolution
        ) ?: run {
            showSomethingWrongLocal(true)
            return@withContext null
        }
        try {
            // Falls back to automatic detection when the OCR does not support the source language
            val sourceLanguage = sourceLanguageCode.let {
                // The negated isObjectOcr flag tells both the support check and
                // computeOcrBackground whether text rather than objects is being recognized.
                return@let if (
                    !cloudVision.isLanguageSupportedByOCR(
                        it, !input.isObjectOcr,
                    )
                ) {
                    "auto"
                } else {
                    it
                }
            }
            val computeOcrBackground =
                cloudVision.computeOcrBackground(bitmap, sourceLanguage, !input.isObjectOcr)
            computeOcrBackground
        } catch (e: EmptyOCRException) {
            Timber.e(e)
            // An empty result gets a mode-specific message and closes the screen, while OCR and IO
            // failures fall through to the generic error.
            showError(
                message = if (input.isObjectOcr)
                    R.string.ocr_object_not_found
                else
                    R.string.ocr_text_not_found, finish = true
            )
            return@withContext null
        } catch (e: OCRException) {
            Timber.e(e)
            showSomethingWrongLocal(true)
            return@withContext null
        } catch (e: IOException) {
            Timber.e(e)
            showSomethingWrongLocal(true)
            return@withContext null
        }
    }

    /**
     * Passes true as the offline flag when there is no network connection, so the generic error
     * can tell connectivity problems apart; every call here passes uiThread as true.
     */
    private fun showSomethingWrongLocal(uiThread: Boolean = false) {
        showSomethingWrong(!networkRepository.isNetworkConnected(), uiThread)
    }

    private suspend fun translate(
        result: String,
        sourceLanguageCode: ExtendedLocale,
        toLanguageCode: ExtendedLocale
    ): Translation = withContext(Dispatchers.IO) {
        translationCoroutineRepository.translate(
            sourceLanguageCode,
            toLanguageCode,
            result
        )
    }

    /**
     * Duplicate lines are removed first, and each remaining line is translated in its own async
     * child; awaitAll keeps the input order and rethrows the first failure, which translateProcess
     * catches as a TranslationException.
     */
    private suspend fun translate(
        results: List<String>,
        languageCode: String? = null,
        sourceLanguage: ExtendedLocale,
        toLanguage: ExtendedLocale
    ): List<TranslationWrapper> = withContext(Dispatchers.Main) {
        results.distinct().map {
            async {
                // When a non-auto source is selected and OCR detected a different language, the
                // line is first translated from the detected language into the source, e.g. source
                // es, detected en, "dog" becomes "perro", which is then translated es to target;
                // otherwise the line is used as is.
                val text = if (sourceLanguage.isAuto() || languageCode == null ||
                    sourceLanguage.languageCode == languageCode
                ) {
                    it
                } else {
                    val newSourceLanguage = languageHelper.getExtendedLocale(languageCode)
                    translate(it, newSourceLanguage, sourceLanguage).toText
                }
                val translation = translate(text, sourceLanguage, toLanguage)
                translationCoroutineRepository.insertInBBDD(translation)
            }
        }.awaitAll()
    }

    /**
     * Builds a new VMOcrTranslation for each result, replacing any previous one, and reads
     * autoSpeakTranslation at this moment.
     */
    private suspend fun setTranslations(
        locale: ExtendedLocale, sourceLocale: ExtendedLocale,
        translations: List<TranslationWrapper>, isObjectOcr: Boolean
    ) = withContext(Dispatchers.Main) {
        _vmTranslation.value = VMOcrTranslation(
            locale,
            sourceLocale,
            translations,
            isObjectOcr,
            clipboardRepository,
            networkRepository,
            ttsSpeaker,
            ttsFileCreator,
            configAppRepository.autoSpeakTranslation,
            this@VMOcr
        )
    }

    /**
     * Shows the translation loader for the whole process; the loader is hidden again after the
     * limit path, the success path and a caught TranslationException.
     */
    private suspend fun translateProcess(
        results: List<String>,
        numCharacters: Long,
        languageCode: String? = null,
        sourceLanguage: ExtendedLocale,
        toLanguage: ExtendedLocale,
        isObjectOcr: Boolean
    ) = withContext(Dispatchers.Main.immediate) {
        showLoadingUiThread(loadingTranslation)
        try {
            val errorOnTranslateUse =
                limitRepository.getTranslationLimit(numCharacters, isObjectOcr)
            // A non-null value means the character limit would be exceeded, so only the limit
            // message is shown and nothing is translated.
            if (errorOnTranslateUse != null) {
                putMessage(
                    UiMessageOcrTranslation.ShowTranslationLimit(
                        errorOnTranslateUse,
                        "UNLIMITED_TRANSLATION_WORDS"
                    ), true
                )
            } else {
                // Characters are counted before translating, so a translation that then fails
                // still uses quota.
                limitRepository.addCharacterTranslation(numCharacters, isObjectOcr)
                val translations =
                    translate(
                        results,
                        languageCode,
                        sourceLanguage,
                        toLanguage
                    )
                setTranslations(toLanguage, sourceLanguage, translations, isObjectOcr)
                // Object mode keeps its object title; only text mode switches to the translation
                // title.
                if (!isObjectOcr)
                    headerBinding.setTitle(titleRes = R.string.text_translation)
                ocrState.set(false)
                rechargeHeader()
            }
        } catch (e: TranslationException) {
            showSomethingWrongLocal(true)
        }

        hideLoadingUiThread(loadingTranslation)
    }

    /**
     * Back is blocked while a loader is showing; in text mode with a translation shown, back
     * undoes the translation (title, sound, result, header icons) and stays on screen; otherwise
     * the base behaviour applies.
     */
    override fun canBack(): Boolean {
        if (isLoading())
            return false
        else if (_textOcr.value != null && vmTranslation.value != null) {
            headerBinding.setTitle(titleRes = R.string.text_recognition)
            _vmTranslation.value?.clearSound()
            _vmTranslation.value = null
            ocrState.set(true)
            rechargeHeader()
            return false
        }
        return super.canBack()
    }

    /**
     * Section and the selector's section are set before recognize, which reads the source and
     * target locales.
     */
    fun initVM(input: InputOcrActivity) {
        section = input.section
        if (input.isObjectOcr)
            headerBinding.setTitle(titleRes = R.string.object_translation)
        else
            headerBinding.setTitle(titleRes = R.string.text_recognition)
        vmLanguageSelector.initSection(input.section.toLanguageSection())
        _image.value = input.image
        recognize(input)
    }

    /**
     * Stops any speech when the screen pauses.
     */
    fun onPause() {
        ttsSpeaker.stop()
    }

    /**
     * Sends an empty string when there is no recognized text yet.
     */
    fun openEditText() = putMessage(UiMessageOcrTranslation.OpenEditText(textOcr.value ?: ""), true)
    fun rechargeLanguages() = vmLanguageSelector.rechargeLanguages()
    /**
     * With free OCR available, the work runs on Main.immediate, optionally after an interstitial;
     * the locales are captured before loading, and an OCR use is counted once recognize returns,
     * even on a null result.
     */
    fun recognize(input: InputOcrActivity) {
        if (limitRepository.isFreeOCRAvailable()) {
            jobProcess = viewModelScope.launch(Dispatchers.Main.immediate) {
                if (limitRepository.showOcrAd())
                    showInterstitial(Section.OcrSection, true)

                val sourceLanguage = getLanguageSource()
                val locale = getLanguageTo()

                showLoading(loadingRecognizing, true)

                val result = recognize(input, sourceLanguage.languageCode)
                limitRepository.addOCRUse()
                hideLoadingUiThread(loadingRecognizing)

                if (result != null) {
                    if (input.isObjectOcr) {
                        // Object mode translates at once, using the result list and the length of
                        // resultSimple as the character count.
                        translateProcess(
                            result.results,
                            result.resultSimple.length.toLong(),
                            result.languageCode,
                            sourceLanguage,
                            locale,
                            input.isObjectOcr
                        )
                    } else {
                        _textOcr.value = result.resultSimple
                        ocrState.set(true)
                        rechargeHeader()
                    }
                }
            }
        } else {
            // Without free OCR no job starts; the origin type depends on the mode and on whether
            // the section is ScanSection.
            val originType = if (input.isObjectOcr) {
                "UNLIMITED_OBJECT_RECOGNITION"
            } else {
                if (input.section == Section.ScanSection) {
                    "UNLIMITED_PHOTOS"
                } else {
                    "UNLIMITED_DOCUMENTS"
                }
            }
            // If OCR is still available, the current limit is shown with false; otherwise the
            // total limit is shown with true.
            val show =
                if (limitRepository.isOCRAvailable())
                    Pair(limitRepository.getOCRLimit(), false)
                else
                    Pair(limitRepository.getOCRLimitTotal(), true)
            putMessage(
                UiMessageOcrTranslation.ShowOCRLimit(
                    show.first,
                    limitRepository.getOCRTimeToUse(), originType,
                    show.second
                ), true
            )
        }
    }

    /**
     * Does nothing when no translation is shown.
     */
    fun setAllVisible(allContentVisible: Boolean) {
        _vmTranslation.value?.setAllVisible(allContentVisible)
    }

    /**
     * Replaces the text with the edited version and translates it at once.
     */
    fun setResultEditText(result: String) {
        _textOcr.value = result
        translateText()
    }

    /**
     * The locales are read when this is called, and the whole text goes in as one entry counted by
     * its length, e.g. "Hola mundo" counts 10 characters; with no text, the generic error is shown
     * instead.
     */
    internal fun translateText() {
        textOcr.value?.let {
            val sourceLanguage = getLanguageSource()
            val locale = getLanguageTo()

            jobProcess = viewModelScope.launch(Dispatchers.Main.immediate) {
                translateProcess(
                    listOf(it),
                    it.length.toLong(),
                    sourceLanguage = sourceLanguage,
                    toLanguage = locale,
                    isObjectOcr = false
                )
            }
        } ?: run {
            showSomethingWrongLocal(true)
        }
    }
}
