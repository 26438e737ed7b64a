/*
 * Runs the AR object mode screen: a tap on the camera frame makes or reuses a VMObjectDetected
 * tied to an anchor node, converts the YUV frame to RGB and runs the object detector on the IO
 * dispatcher. The first detected label goes back to that item along with a translate callback.
 * That callback translates the label and then loads dictionary definitions. The objectsDetected
 * list and the haveObjects LiveData hold the shared scene state, and haveObjects drives the header
 * delete icon through canDelete. Each analysis first checks the free-use limit. Screenshots can be
 * shared with a watermark.
 */
package com.sellevex.app.sections.ar.objectdetection.vm

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.Image
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.sellevex.app.sections.ar.arcamera.common.vm.VMArSceneFeature
import com.sellevex.app.sections.ar.objectdetection.R
import com.sellevex.app.sections.ar.objectdetection.livedata.LiveDataSuccess
import com.sellevex.app.sections.ar.objectdetection.messages.UiMessageObjectDetection
import com.sellevex.app.sections.ar.objectdetection.model.AnchorStatus
import com.sellevex.baseui.header.HeaderIconBinding
import com.sellevex.bbdd.DBFavRepository
import com.sellevex.common.components.camera.selector.vm.VMCameraSelector
import com.sellevex.common.components.languageselector.vm.VMLanguageSelector
import com.sellevex.common.components.speaker.VMSpeakerController
import com.sellevex.common.helpers.bitmap.addWaterMark
import com.sellevex.extensions.rotate
import com.sellevex.languages.dictionary.DictionaryRepository
import com.sellevex.languages.translation.model.Translation
import com.sellevex.ocr.core.helper.yuv.YuvToRgbConverter
import com.sellevex.premium.PremiumHelper
import com.sellevex.repositories.objectdetector.ObjectDetector
import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle
import com.google.ar.sceneform.AnchorNode
import com.zenvafen.cameratranslator.common.launchers.Section
import com.zenvafen.cameratranslator.common.launchers.toLanguageSection
import com.zenvafen.cameratranslator.model.uses.UsesCounter
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepository
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository
import com.zenvafen.cameratranslator.repositories.file.FileRepository
import com.zenvafen.cameratranslator.repositories.limit.arobject.ObjectModeLimitRepository
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepository
import com.zenvafen.helper.translate.ExtendedLocale
import com.zenvafen.helper.translate.LanguageHelper
import com.zenvafen.helper.translate.language.LanguageHistoryV2
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

class VMObjectDetection @Inject constructor(
    premiumHelper: PremiumHelper,
    private val clipboardRepository: ClipboardRepository,
    ttsSpeaker: TtsSpeakerCoroutineSingle,
    networkRepository: NetworkRepository,
    private val translationCoroutineRepository: TranslateCoroutineRepository,
    internal val languageHelper: LanguageHelper,
    internal val fileRepository: FileRepository,
    languageHistoryV2: LanguageHistoryV2,
    private val objectDetector: ObjectDetector,
    private val yuvConverter: YuvToRgbConverter,
    private val dictionaryRepository: DictionaryRepository,
    private val dbFavRepository: DBFavRepository,
    private val limitRepository: ObjectModeLimitRepository,
    @Named("USES_COUNT_OBJECT_MODE") private val usesCounter: UsesCounter,
    val vmCameraSelector: VMCameraSelector,
    private val configRepository: ConfigRepository
) : VMArSceneFeature(premiumHelper) {

    /**
     * Holds only the latest background analysis. A new analysis cancels it even if the cancelled
     * job belongs to a different object, so at most one detector call from this view model is in
     * flight.
     */
    private var analyzeJob: Job? = null
    /**
     * Every locale code is normalised, so "pt_BR" becomes "pt-br", and "geo" is appended. The same
     * list is passed to the selector as both source and target choices.
     */
    private val languagesCodes = languageHelper.getAllLocales()
        .map { it.languageCode.replace("_", "-").lowercase() }
        .toMutableList().also {
            it.add("geo")
        }

    /**
     * Items currently placed in the scene. They are added in analyze and removed by an item's own
     * remove callback, by clearRemovableAnchors, clearAnchorSelected or clearAnchors.
     */
    val objectsDetected: MutableList<VMObjectDetected> = mutableListOf()

    private val vmSpeakerController = VMSpeakerController(ttsSpeaker, networkRepository, this)

    private val _objectDetected = MutableLiveData<VMObjectDetected?>()
    val objectDetected: LiveData<VMObjectDetected?> = _objectDetected

    private val _haveObjects = MutableLiveData<Boolean>()
    val haveObjects: LiveData<Boolean> = _haveObjects

    private val _tracking = MutableLiveData<Boolean>()
    val tracking: LiveData<Boolean> = _tracking
    val showSuccess = LiveDataSuccess(this, tracking)

    private val _showUi = MutableLiveData<Boolean>(true)
    val showUi: LiveData<Boolean> = _showUi

    /**
     * Mirrors haveObjects through the collector in init and is the show flag of the header delete
     * icon.
     */
    internal val canDelete = ObservableBoolean(false)

    val vmLanguageSelector = VMLanguageSelector(
        this,
        languageHistoryV2,
        languageHelper,
        Section.ObjectMode.toLanguageSection(),
        languagesCodes,
        languagesCodes
    )

    val vmDebugConfig = VMDebugConfig(this)

    init {
        // Counts one use each time this view model is built. initVM reads the running total to
        // decide on an interstitial.
        usesCounter.addUse()

        // collectLatest keeps canDelete equal to the last haveObjects value, so the delete icon
        // shows only while objects are placed.
        viewModelScope.launch {
            haveObjects.asFlow().collectLatest {
                canDelete.set(it)
            }
        }
        headerBinding.addBackButton {
            closeActivity()
        }
        headerBinding.addIcon(
            object : HeaderIconBinding(
                iconRes = R.drawable.app_icon_delete,
                layoutRes = R.layout.layout_icon_header,
                show = canDelete
            ) {
                override fun onClick() {
                    clearAnchors()
                }

            }
        )
        headerBinding.setTitle(R.string.object_mode_title)
    }

    /**
     * Counts a use, then on IO rotates the frame for display and debug preview. The detector gets
     * the unrotated bitmap plus the rotation, and only its first result reaches the item.
     */
    private fun analyzeBackground(
        vmObjectDetected: VMObjectDetected,
        rgbImage: Bitmap,
        imageRotation: Int,
        tap: PointF
    ) {
        // Cancelling here also cancels any translation started through the callback below, because
        // that launch is a child of this job.
        analyzeJob?.cancel()

        // The use is counted before the job starts, so a cancelled or failing analysis still
        // consumes it.
        limitRepository.addUse()

        analyzeJob = viewModelScope.launch(Dispatchers.IO) {
            val currentLanguageCode = vmLanguageSelector.getSourceLocale().languageCode
            // The rotated copy is what the item stores as its image. Coordinates in tap are passed
            // unchanged to both preview and detector.
            val rotatedImage = rgbImage.rotate(imageRotation.toFloat())
            vmDebugConfig.configPreview(rotatedImage, null, tap)
            try {
                val texts = objectDetector.analyze(
                    rgbImage,
                    imageRotation,
                    tap,
                    currentLanguageCode,
                    limit = OBJECT_DETECTION_LIMIT,
                    retries = OBJECT_DETECTION_RETRIES,
                    delayRetry = OBJECT_DETECTION_DELAY,
                    marginErrors = OBJECT_DETECTION_MARGIN_ERRORS
                )
                vmDebugConfig.configPreview(texts)

                // OBJECT_DETECTION_LIMIT is 1, so at most one text is expected and texts[0] is the
                // only one used.
                if (texts.isNotEmpty()) {
                    val element = texts[0]
                    vmObjectDetected.setResult(
                        imageDetected = rotatedImage,
                        tapRelative = tap,
                        result = element,
                        translate = { vmLabel ->
                            launch(Dispatchers.Main) {
                                translate(vmLabel, vmObjectDetected)
                            }
                        }
                    )
                } else {
                    vmObjectDetected.nothingFound()
                }
            } catch (e: Exception) {
                // Any exception from detection, including from the retries inside analyze, ends up
                // as a recognition failure on the item.
                vmObjectDetected.recognitionFail(e)
            }
        }
    }

    /**
     * Hides and drops every item whose status AnchorStatus reports as removable. Items with a null
     * status are kept, and runCatching swallows any exception thrown while iterating.
     */
    private fun clearRemovableAnchors() {
        kotlin.runCatching {
            objectsDetected.removeAll { vmObjectDetected ->
                if (vmObjectDetected.getActualStatus()?.let { AnchorStatus.isRemovable(it) } == true) {
                    vmObjectDetected.hide()
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Allocates an ARGB_8888 bitmap the size of the frame for the converter to fill. The Image
     * must still be open, which is why analyze closes it only after this call.
     */
    private fun convertYuv(image: Image): Bitmap {
        val output = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        yuvConverter.yuvToRgb(image, output)
        return output
    }

    /**
     * The item captures the source and target locales selected at creation time, so later selector
     * changes do not retranslate existing items. Its translate callback runs in viewModelScope,
     * independent of analyzeJob.
     */
    private fun createNewVMObjectDetected(
        anchorNode: AnchorNode
    ) = VMObjectDetected(
        vmLanguageSelector.getSourceLocale(),
        vmLanguageSelector.getToLocale(),
        { vmLabel, vmObjectDetected ->
            viewModelScope.launch {
                translate(vmLabel, vmObjectDetected)
            }
        },
        fileRepository.getCacheDir(),
        dbFavRepository,
        clipboardRepository,
        vmSpeakerController,
        { vmObjectDetected -> openDetail(vmObjectDetected) },
        anchorNode,
        { vmObjectDetected -> objectsDetected.remove(vmObjectDetected) },
        this
    )

    /**
     * An interstitial shows only when base init succeeds, ads are needed and the total use count
     * is a multiple of the remote frequency. With frequency 3 that happens on uses 3, 6, 9 and so
     * on.
     */
    override fun initVM(): Boolean {
        val baseInit = super.initVM()

        if (baseInit) {
            val interstitialFrequency = configRepository.countObjectModeShowInterstitial

            if (needShowAd()) {
                if (usesCounter.totalUses % interstitialFrequency == 0L) {
                    showInterstitial(section = Section.ObjectMode)
                }
            }
        }

        return baseInit
    }

    /**
     * Looks up the source text in the source language's dictionary. A missing entry sets null
     * definitions, and errors are only logged, so the translation already set stays visible.
     */
    private suspend fun getDefinitions(text: String, vmLabel: VMLabel, language: ExtendedLocale) {
        try {
            val languageCode = language.languageCode
            val dictionaryEntry = dictionaryRepository.getDictionaryEntry(languageCode, text)
            vmLabel.setDefinitions(dictionaryEntry?.toListVMDefinition())
            
        } catch (e: Exception) {
            Timber.e(e, "Error getting definitions")
        }
    }

    /**
     * Sets the value synchronously, so this must be called on the main thread before the
     * ShowDetail message is posted.
     */
    internal fun openDetail(vmObjectDetected: VMObjectDetected) {
        _objectDetected.value = vmObjectDetected
        putMessage(UiMessageObjectDetection.ShowDetail(), true)
    }

    /**
     * Reports limit when isUseAvailable is true and limitTotal otherwise, passing the negation of
     * that check as the last argument.
     */
    private fun showObjectDetectionLimit() {
        val used = limitRepository.isUseAvailable()
        val limit = if (used) {
            limitRepository.limit
        } else {
            limitRepository.limitTotal
        }
        putMessage(
            UiMessageObjectDetection.ShowObjectRecognitionLimit(
                limit,
                limitRepository.timeToUse,
                "UNLIMITED_OBJECT_RECOGNITION",
                !used
            ), true
        )
    }

    /**
     * Writes a JPEG at quality 90 named with the current millisecond into the cache dir. Any
     * failure is logged and turns into null.
     */
    private suspend fun storeImage(bitmap: Bitmap): File? = withContext(Dispatchers.IO) {
        try {
            val file = File(fileRepository.getCacheDir(), "share_${System.currentTimeMillis()}.jpg")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Translates the label with its own language code, stores both texts, then loads definitions
     * for the resolved source text. Only translation errors reach translatingFail, since
     * getDefinitions handles its own.
     */
    internal suspend fun translate(
        vmLabel: VMLabel,
        vmObjectDetected: VMObjectDetected
    ) {
        try {
            val translationResult = translate(
                vmLabel.label,
                vmLabel.languageCode,
                vmObjectDetected.sourceLanguage,
                vmObjectDetected.toLanguage
            )
            vmLabel.setTranslation(
                sourceTextValue = translationResult.fromText,
                toTextValue = translationResult.toText
            )

            getDefinitions(
                language = vmObjectDetected.sourceLanguage,
                text = translationResult.fromText,
                vmLabel = vmLabel,
            )
        } catch (e: Exception) {
            vmLabel.translatingFail(e)
        }
    }

    /**
     * Calls the repository on IO with 3 retries 1000 ms apart, enabling auto detection when the
     * source locale is auto.
     */
    internal suspend fun translate(
        result: String,
        sourceLanguage: ExtendedLocale,
        toLanguage: ExtendedLocale
    ) = withContext(Dispatchers.IO) {
        return@withContext translationCoroutineRepository.translate(
            fromLocale = sourceLanguage,
            toLocale = toLanguage,
            isAutoDetect = sourceLanguage.isAuto,
            text = result,
            maxRetries = TRANSLATION_RETRIES,
            retryDelay = TRANSLATION_RETRIES_DELAY
        )
    }

    /**
     * The detector's code wins only when the source is auto and the code is non-null. Otherwise
     * sourceLanguage is used, so with a fixed German source a label tagged "fr" is still
     * translated from German.
     */
    private suspend fun translate(
        result: String,
        languageCode: String? = null,
        sourceLanguage: ExtendedLocale,
        toLanguage: ExtendedLocale
    ): Translation {
        return withContext(Dispatchers.Main) {
            // With auto detection, the language reported by the detector is used as source
            val fromLanguage = languageCode
                ?.takeIf { sourceLanguage.isAuto }
                ?.let { languageHelper.getExtendedLocale(it) }
                ?: sourceLanguage
            // Locale resolution happens on Main, and the public overload then switches to IO for
            // the network call.
            translate(result, fromLanguage, toLanguage)
        }
    }

    /**
     * Builds a fresh item for a new anchor and delegates to the overload below.
     */
    fun analyze(
        image: Image,
        imageRotation: Int,
        tap: PointF,
        anchorNode: AnchorNode
    ): VMObjectDetected? {
        return analyze(image, imageRotation, tap, createNewVMObjectDetected(anchorNode))
    }

    /**
     * In both branches the Image is closed before returning. The item is returned when analysis
     * starts and null when the limit blocks it. This sets LiveData synchronously, so call it on
     * the main thread.
     */
    fun analyze(
        image: Image,
        imageRotation: Int,
        tap: PointF,
        vmObjectDetected: VMObjectDetected
    ): VMObjectDetected? {
        if (limitRepository.isFreeUseAvailable()) {
            if (objectsDetected.contains(vmObjectDetected).not()) {
                // Removable anchors are cleared only when a new item is added. Re-analysing an
                // existing item leaves the others in place.
                clearRemovableAnchors()
                objectsDetected.add(vmObjectDetected)
            }
            _haveObjects.value = true

            val rgbImage = convertYuv(image)
            image.close()

            analyzeBackground(vmObjectDetected, rgbImage, imageRotation, tap)
            return vmObjectDetected
        } else {
            image.close()
            showObjectDetectionLimit()
            return null
        }
    }

    /**
     * Hides and removes the item shown in detail, but leaves objectDetected and haveObjects
     * unchanged.
     */
    fun clearAnchorSelected() {
        putMessage(UiMessageObjectDetection.CloseDetail())
        objectDetected.value?.let { vmObjectDetected ->
            vmObjectDetected.hide()
            objectsDetected.remove(vmObjectDetected)
        }
    }

    fun clearAnchors() {
        putMessage(UiMessageObjectDetection.CloseDetail())
        // postValue applies later on the main thread, while haveObjects below changes at once.
        _objectDetected.postValue(null)
        _haveObjects.value = false
        objectsDetected.forEach {
            it.hide()
        }
        objectsDetected.clear()
    }

    fun doScreenShot() {
        // Sharing is requested only while objects are placed, since haveObjects is false before
        // any analysis and after clearAnchors.
        if (haveObjects.value == true) {
            putMessage(UiMessageObjectDetection.ShareScreen())
        }
    }

    fun rechargeLanguages() {
        vmLanguageSelector.rechargeLanguages()
    }

    fun setDetailVisible(detailVisible: Boolean) {
        _showUi.value = detailVisible
    }

    /**
     * Writes only on a real change, so observers of tracking, including showSuccess, see no
     * repeated values.
     */
    fun setTracking(tracking: Boolean) {
        if (this._tracking.value != tracking) {
            this._tracking.value = tracking
        }
    }

    /**
     * The watermark is drawn on the main dispatcher of viewModelScope, and only the file write
     * moves to IO. Loading is hidden after both outcomes.
     */
    fun shareBitmapWaterMark(bitmapOrigin: Bitmap, waterMarkDrawable: Drawable) {

        viewModelScope.launch {
            showLoading()

            val bitmapCopy = addWaterMark(bitmapOrigin, waterMarkDrawable)

            val file = storeImage(bitmap = bitmapCopy)

            if (file != null) {
                putMessage(UiMessageObjectDetection.ShareFileImage(file))
            } else {
                showSomethingWrong()
            }

            hideLoading()
        }
    }

    companion object {
        /**
         * Detection parameters passed to the detector: 3 retries 1000 ms apart, at most 1 result.
         */
        const val OBJECT_DETECTION_RETRIES = 3
        const val OBJECT_DETECTION_LIMIT = 1
        /**
         * Margins (relative to the picture) tried in turn around the tap until an object is near.
         */
        val OBJECT_DETECTION_MARGIN_ERRORS = listOf(0f, 0.05f, 0.1f)
        const val OBJECT_DETECTION_DELAY = 1000L
        const val TRANSLATION_RETRIES = 3
        const val TRANSLATION_RETRIES_DELAY = 1000L
    }
}
