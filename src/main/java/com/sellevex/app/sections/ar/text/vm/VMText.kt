/*
 * Runs live text recognition and translation on camera frames and on a frozen "static" capture,
 * and publishes the results through LiveData for the overlay. Frames enter through the public
 * analyzeFilter, which decides whether to process them and turns the ImageProxy into an upright
 * Bitmap. It hands that Bitmap to vmTextStatic, then launches a coroutine that detects lines,
 * starts cached translations, computes text colors and posts an AnalyzeResult. A shared lastResult
 * timestamp and the jobs list let newer or static analyses replace older ones, so late runs drop
 * their output. The class also wires the header icons, screenshot composition and saving, use
 * counting, interstitials and the text-mode open limit.
 */
package com.sellevex.app.sections.ar.text.vm

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.Image
import android.net.Uri
import android.util.Size

import androidx.camera.core.ImageProxy
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.sellevex.app.sections.ar.arcamera.common.model.ImageInfo
import com.sellevex.app.sections.ar.arcamera.common.vm.VMArCameraFeature
import com.sellevex.app.sections.ar.text.R
import com.sellevex.app.sections.ar.text.livedata.LiveDataUiVisibility
import com.sellevex.app.sections.ar.text.messages.UiMessageText
import com.sellevex.app.sections.ar.text.model.AnalyzeResult
import com.sellevex.app.sections.ar.text.model.ScreenShotType
import com.sellevex.app.sections.ar.text.model.TextDetected
import com.sellevex.app.sections.ar.text.model.TextTranslationDetected
import com.sellevex.app.sections.ar.text.textdetector.ColorCalculatorCache
import com.sellevex.app.sections.ar.text.textdetector.TextDetector
import com.sellevex.baseui.header.HeaderIconBinding
import com.sellevex.common.components.camera.selector.vm.VMCameraSelector
import com.sellevex.common.components.languageselector.vm.VMLanguageSelector
import com.sellevex.common.helpers.bitmap.addDrawable
import com.sellevex.common.helpers.bitmap.addWaterMark
import com.sellevex.extensions.maxSize
import com.sellevex.extensions.rotate
import com.sellevex.languages.translation.cache.TranslationCacheDeferredRepository
import com.sellevex.languages.translation.cache.TranslationDeferredWrapper
import com.sellevex.languages.translation.model.Translation
import com.sellevex.ocr.core.helper.yuv.YuvToRgbConverter
import com.sellevex.premium.PremiumHelper
import com.google.mlkit.vision.common.InputImage
import com.zenvafen.cameratranslator.common.launchers.Section
import com.zenvafen.cameratranslator.common.launchers.toLanguageSection
import com.zenvafen.cameratranslator.model.uses.UsesCounter
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository
import com.zenvafen.cameratranslator.repositories.file.FileRepository
import com.zenvafen.cameratranslator.repositories.file.FileType
import com.zenvafen.cameratranslator.repositories.limit.text.TextModeLimitRepository
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepository
import com.zenvafen.helper.translate.ExtendedLocale
import com.zenvafen.helper.translate.LanguageHelper
import com.zenvafen.helper.translate.language.LanguageHistoryV2

import java.io.File

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class VMText @Inject constructor(
        premiumHelper: PremiumHelper,
        languageHelper: LanguageHelper,
        languageHistoryV2: LanguageHistoryV2,
        private val configRepository: ConfigRepository,
        configAppRepository: ConfigAppRepository,
        private val yuvConverter: YuvToRgbConverter,
        private val fileRepository: FileRepository,
        @Named("USES_COUNT_TEXT_MODE") private val usesCounter: UsesCounter,
        private val translationCoroutineRepository: TranslateCoroutineRepository,
        val vmCameraSelector: VMCameraSelector,
        private val limitRepository: TextModeLimitRepository
) : VMArCameraFeature(premiumHelper, configAppRepository) {

    /**
     * Passed once to the translation cache constructor; it is not read anywhere else here.
     */
    private val CACHE_SIZE = 500
    private val translationCache = TranslationCacheDeferredRepository(CACHE_SIZE)
    /**
     * Created with viewModelScope, so any coroutine work the color cache starts is tied to this
     * ViewModel's lifetime.
     */
    private val colorCalculatorCache =
        ColorCalculatorCache(
            scope = viewModelScope
        )

    /**
     * Start time of the newest analysis that was allowed to publish, or the time of the last
     * cancelAllJobs. processData compares its own start time against it to drop stale runs. For
     * example, frame A starts at 1000 and frame B at 1050; B finishes first and sets this to 1050,
     * so when A finishes, 1050 >= 1000 and A posts nothing.
     */
    private var lastResult: Long = 0
    /**
     * Must be initialized before vmLanguageSelector further down, which reads
     * textDetector.getSupportedLanguages() during its own initialization.
     */
    private val textDetector = TextDetector()

    //Preview Stuff
    private val _result = MutableLiveData<AnalyzeResult?>()
    val result: LiveData<AnalyzeResult?> = _result

    /**
     * Analysis coroutines launched by analyze. The public analyzeFilter prunes finished ones at
     * the start of each call, and the remaining count feeds vmTextStatic.continueAnalysis.
     */
    private var jobs: MutableList<Job> = arrayListOf()

    /**
     * The callback clears the published result, so the overlay empties whenever the static helper
     * asks for a reset.
     */
    val vmTextStatic =
        VMTextStatic(this) {
            resetResult()
        }

    private val _isActive = MutableLiveData<Boolean>(false)
    val isActive: LiveData<Boolean> = _isActive

    /**
     * True while no static image is held. Captures and the header save icons are only allowed in
     * that state. It depends on vmTextStatic being initialized above it.
     */
    val canCapture: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(vmTextStatic.imageStatic) {
            value = !it
        }
    }

    /**
     * Receives this ViewModel. The init block calls onTouch on it, so it must be initialized
     * before init runs.
     */
    private val _uiVisibility = LiveDataUiVisibility(this)
    val uiVisibility: LiveData<Boolean> = _uiVisibility

    /**
     * Width and height are read before the launch, so the Size matches the already rotated bitmap.
     * If either language is not selected yet, the frame is dropped without analysis.
     */
    private fun analyze(imageBitmap: Bitmap, frontCamera: Boolean, fromStatic: Boolean) {
        val width = imageBitmap.width
        val height = imageBitmap.height
        val startTime = System.currentTimeMillis()
        val sourceLocale = vmLanguageSelector.sourceLanguage.value
        val toLocale = vmLanguageSelector.toLanguage.value
        if (sourceLocale == null || toLocale == null)
            return
        jobs.add(viewModelScope.launch(Dispatchers.IO) {
            val results = analyzeFilter(imageBitmap, sourceLocale)
            processData(results,
                        Size(width,
                             height),
                        frontCamera,
                        startTime,
                        sourceLocale,
                        toLocale,
                        fromStatic,
                        imageBitmap)
        })
    }

    /**
     * Rotation 0 is passed because generateBitmap has already rotated the bitmap to match the
     * sensor orientation. MIN_CONFIDENCE is forwarded to the detector on every call.
     */
    private suspend fun analyzeFilter(image: Bitmap,
                                      locale: ExtendedLocale): List<TextDetected> =
        withContext(Dispatchers.IO) {
            return@withContext textDetector.computeImageLines(locale.languageCode,
                                                              InputImage.fromBitmap(image,
                                                                                    0),
                                                              MIN_CONFIDENCE)
        }

    /**
     * Stamping lastResult with the current time makes every in-flight processData whose start time
     * is not later than this return before posting. Cancelled jobs stay in the list until the next
     * analyzeFilter prunes them.
     */
    private fun cancelAllJobs() {
        lastResult = System.currentTimeMillis()
        jobs.forEach {
            it.cancel()
        }
    }

    /**
     * Allocates an ARGB bitmap with the frame's dimensions, and the YUV converter fills it in
     * place.
     */
    private fun convertYuv(image: Image): Bitmap {
        val bitmap = Bitmap.createBitmap(image.width,
                                         image.height,
                                         Bitmap.Config.ARGB_8888)
        yuvConverter.yuvToRgb(image,
                              bitmap)
        return bitmap
    }

    /**
     * The proxy is closed on every path, but only after its pixels have been copied, because
     * closing it releases the underlying Image. In preview mode the bitmap still goes to
     * vmTextStatic, but null is returned so that no analysis runs.
     */
    private fun generateBitmap(imageProxy: ImageProxy,
                               isPreview: Boolean): Bitmap? {
        val mediaImage = imageProxy.image
        val sensorRotation = imageProxy.imageInfo.rotationDegrees

        if (mediaImage == null) {
            imageProxy.close()
            return null
        } else {
            val bitmapInput = if (mediaImage.format == ImageFormat.YUV_420_888) {
                convertYuv(mediaImage)
            } else {
                //JPEG
                imageProxyToBitmap(imageProxy)
            }

            val bitmap = bitmapInput.rotate(sensorRotation.toFloat())
            imageProxy.close()
            vmTextStatic.setImageBitmap(bitmap,
                                        isPreview)
            return if (isPreview) null else bitmap
        }
    }

    /**
     * Treats the whole first plane as one encoded image and decodes it. This is the path for
     * frames that are not YUV_420_888.
     */
    private fun imageProxyToBitmap(image: ImageProxy): Bitmap {
        val planeProxy = image.planes[0]
        val buffer = planeProxy.buffer
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        return BitmapFactory.decodeByteArray(bytes,
                                             0,
                                             bytes.size)
    }

    /**
     * Translations are requested for every detected line before the staleness check, so even a
     * discarded run can start or warm cached translations. Colors are sampled from a copy shrunk
     * to at most 200x200 using each box's relative coordinates.
     */
    private suspend fun processData(results: List<TextDetected>,
                                    size: Size,
                                    imageFlipped: Boolean,
                                    startTime: Long,
                                    sourceLocale: ExtendedLocale,
                                    toLocale: ExtendedLocale,
                                    fromStatic: Boolean,
                                    imageBitmap: Bitmap) {
        val textsTranslationDetected = results.map {
            val wrapper = translateAsync(it.text,
                                         sourceLocale,
                                         toLocale)
            TextTranslationDetected(it,
                                    wrapper.translationDeferred,
                                    wrapper.created)
        }

        val imageWidth = size.width
        val imageHeight = size.height
        val mediaImageSize = ImageInfo(imageWidth,
                                       imageHeight,
                                       imageFlipped)
        // A newer analysis, or a cancelAllJobs call, has already claimed lastResult, so this older
        // result is discarded.
        if (lastResult >= startTime)
            return
        lastResult = startTime

        //get colors
        val analyzeResult = AnalyzeResult(textsTranslationDetected,
                                           mediaImageSize)
        val resizedBitmap = imageBitmap.maxSize(200,
                                                200)
        analyzeResult.texts.forEach {
            val text = it.text
            val boundingBox = it.boundingBoxRelative
            it.colors = colorCalculatorCache.getTextColors(text,
                                                           boundingBox,
                                                           resizedBitmap,
                                                           fromStatic)
        }

        // For live frames this is the only post, and the translations may still be pending inside
        // their deferreds.
        _result.postValue(analyzeResult)

        if (!fromStatic)
            return
        // For a static capture, every started translation is awaited. Entries whose deferred is
        // null (a failed request) are skipped.
        val notNullList = textsTranslationDetected.filter { it.translationDeferred != null }
        notNullList.forEach {
            it.translationDeferred?.join()
        }
        hideLoadingUiThread()
        // A new AnalyzeResult object is posted so observers receive it again and redraw with the
        // completed translations.
        _result.postValue(AnalyzeResult(textsTranslationDetected,
                                        mediaImageSize))
    }

    private fun resetResult() {
        _result.postValue(null)
    }

    private suspend fun Bitmap.storeImage(): File? =
        withContext(Dispatchers.IO) {
            return@withContext fileRepository.storeImage(this@storeImage,
                                                         FileType.ImageText)
        }

    /**
     * Delegates with the language codes of both locales.
     */
    private suspend fun translateAsync(text: String,
                                       sourceLocale: ExtendedLocale,
                                       toLocale: ExtendedLocale): TranslationDeferredWrapper =
        translateAsync(text,
                       sourceLocale.languageCode,
                       toLocale.languageCode)

    /**
     * When the source and target codes match, no request is made. An already completed deferred
     * holds the original text as its own translation, with created set to false. Otherwise the
     * cache either returns an existing deferred for the same text and pair, or runs the lambda to
     * start a new IO request in viewModelScope. If an exception is thrown, a wrapper with a null
     * deferred is returned.
     */
    private suspend fun translateAsync(originalText: String,
                                       sourceCode: String,
                                       toCode: String): TranslationDeferredWrapper {
        if (toCode == sourceCode) {
            val deferred = CompletableDeferred<Translation?>(Translation(sourceCode,
                                                                         toCode,
                                                                         originalText,
                                                                         originalText,
                                                                         null,
                                                                         0))
            return TranslationDeferredWrapper(false,
                                              deferred)
        }
        try {
            return translationCache.findTranslationOrCreateAsync(originalText,
                                                                 sourceCode,
                                                                 toCode) {
                viewModelScope.run {
                    async(Dispatchers.IO) {
                        translationCoroutineRepository.translateNew(sourceCode,
                                                                    toCode,
                                                                    false,
                                                                    originalText)
                    }
                }
            }
        } catch (e: Exception) {
        }
        return TranslationDeferredWrapper(false,
                                          null)
    }

    /**
     * Static frames first invalidate all running analyses and clear the overlay. Live frames are
     * processed only when continueAnalysis accepts the current job count; otherwise the proxy is
     * closed unused. While the view is inactive, frames are closed without conversion.
     */
    fun analyzeFilter(imageProxy: ImageProxy, frontCamera: Boolean, fromStatic: Boolean) {
        jobs = jobs.filter { it.isActive }.toMutableList()

        if (fromStatic) {
            cancelAllJobs()
            resetResult()
        }
        if (fromStatic || vmTextStatic.continueAnalysis(jobs.size)) {
            if (isActive.value == false) {
                imageProxy.close()
                return
            }
            val bitMap = generateBitmap(imageProxy,
                                        !fromStatic && vmTextStatic.imageStatic.value == true)
            if (bitMap == null) {
                return
            }

            analyze(bitMap,
                    frontCamera,
                    fromStatic)
        } else {
            imageProxy.close()
        }
    }

    /**
     * While a static image is shown, back leaves that mode and stops its analyses instead of
     * leaving the screen.
     */
    override fun canBack(): Boolean {
        if (vmTextStatic.isActive()) {
            vmTextStatic.finishImageStatic()
            cancelAllJobs()
            return false
        }
        return super.canBack()
    }

    /**
     * If either Uri is null, nothing happens. Otherwise the loading state wraps the copy.
     */
    fun copyTo(uriSource: Uri?, uriToSave: Uri?) {
        if (uriSource == null || uriToSave == null)
            return
        viewModelScope.launch {
            showLoading()
            fileRepository.copyTo(uriSource,
                                  uriToSave)
            hideLoading()
        }
    }


    /**
     * Starts the static capture only when no static image is already held, then posts the
     * ProcessImage message.
     */
    fun doScreenShot() {
        if (canCapture.value == true) {
            vmTextStatic.initImageStatic()
            putMessage(UiMessageText.ProcessImage())
        }
    }

    /**
     * Returns frontCameraSelected, which is declared further down.
     */
    override val frontCamera
        get() = frontCameraSelected

    /**
     * Runs only when the base initialization succeeds. An interstitial is shown when ads are
     * needed and the total use count is a multiple of the configured interval. For example, with
     * an interval of 3 and 6 uses, 6 % 3 == 0, so the ad is shown. When no free use is left, the
     * limit message is posted; otherwise this open is recorded as a use.
     */
    override fun initVM(): Boolean {
        val result = super.initVM()

        if (result) {

            val ad = this.configRepository.countTextModeShowInterstitial
            if (this.needShowAd() && this.usesCounter.totalUses.rem(ad) == 0L) {
                this.showInterstitial(Section.TextMode)
            }


            if (!this.limitRepository.isFreeUseAvailable()) {
                this.putMessage(UiMessageText.ShowLimitOpenTimes(
                    limitRepository.limit,
                    limitRepository.timeToUse,
                    "UNLIMITED_TEXT_MODE_OPEN"), true
                )
            } else {
                // Add free use
                this.limitRepository.addUse()
            }
        }
        return result
    }

    fun onTouch() {
        _uiVisibility.onTouch()
    }

    /**
     * The watermark is drawn first and the overlay on top of it. The result is stored on the IO
     * dispatcher, and its file is posted with the screenshot type, or the generic error is shown
     * if storing returns null.
     */
    fun processScreenShot(imageScreenShot: Bitmap,
                          overlayDrawable: BitmapDrawable,
                          waterMarkDrawable: Drawable,
                          type: ScreenShotType) {
        viewModelScope.launch {
            showLoading()
            val waterMarked = addWaterMark(imageScreenShot,
                                           waterMarkDrawable)
            val drawed = addDrawable(waterMarked,
                                     overlayDrawable)

            val file = drawed.storeImage()
            if (file != null) {
                putMessage(UiMessageText.SendScreenShotFile(file,
                                                            type))
            } else {
                showSomethingWrong()
            }
            hideLoading()
        }
    }

    //CAMERA SELECTOR

    private var frontCameraSelected = false

    // LANGUAGE SELECTOR
    val vmLanguageSelector =
        VMLanguageSelector(this,
                           languageHistoryV2,
                           languageHelper,
                           Section.TextMode.toLanguageSection(),
                           textDetector.getSupportedLanguages()) {
        }

    /**
     * Forwards to the selector so it reloads its language lists.
     */
    fun rechargeLanguages() {
        vmLanguageSelector.rechargeLanguages()
    }

    /**
     * analyzeFilter reads this flag, and frames are closed without processing while it is false.
     */
    fun setActive() {
        _isActive.value = true
    }

    fun setInActive() {
        _isActive.value = false
    }

    //INIT

    init {
        // Runs once per ViewModel instance, counting each creation as one text-mode use.
        onTouch()

        usesCounter.addUse()

        headerBinding.addBackButton {
            if (this.canBack()) {
                this.onBackPressed()
            }
        }
        // Mirrors canCapture for the header icon click handlers, which read a plain boolean.
        // collectLatest keeps it updated for as long as viewModelScope lives.
        val canSave = ObservableBoolean(true)

        viewModelScope.launch {
            canCapture.asFlow().collectLatest {
                canSave.set(it)
            }
        }

        // The download and share icons both request a screenshot through a UI message, and both do
        // so only when no static image is held.
        headerBinding.addIcon(object : HeaderIconBinding(R.drawable.app_icon_download,
                                                         R.layout.layout_icon_header_fullscreen) {
            override fun onClick() {
                if (canSave.get()) {
                    putMessage(UiMessageText.TakeScreenShot(ScreenShotType.DOWNLOAD))
                }
            }
        }).apply {
            addIcon(object : HeaderIconBinding(R.drawable.app_icon_share,
                                               R.layout.layout_icon_header_fullscreen) {
                override fun onClick() {
                    if (canSave.get()) {
                        putMessage(UiMessageText.TakeScreenShot(ScreenShotType.SHARE))
                    }
                }
            })
        }

        headerBinding.setTitle(titleRes = R.string.text_mode_title)

    }

    companion object {

        /**
         * Forwarded as the last argument to computeImageLines for every analyzed bitmap.
         */
        const val MIN_CONFIDENCE = 0.7f

    }
}
