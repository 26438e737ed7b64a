/*
 * Places a floating label in the AR scene wherever the user taps, sends the current camera image
 * to the view model for recognition, and keeps every label turned toward the camera. A label view
 * and its renderable are built ahead of time from onAttach. Each accepted tap in controlTap takes
 * that prepared pair and starts building the next one, then anchors a node and asks
 * viewModel.analyze for a result. onFrame reports tracking state, rotates each label node and
 * feeds the camera distance into the shared labelSizer. View-model messages reach customMessage,
 * which opens or closes the detail sheet, shares screenshots, shows snackbars or retries a
 * recognition.
 */
package com.sellevex.app.sections.ar.objectdetection

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.PixelCopy
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.sellevex.app.sections.ar.arcamera.common.extension.tryAcquireCameraImage
import com.sellevex.app.sections.ar.objectdetection.databinding.LabelArBinding
import com.sellevex.app.sections.ar.objectdetection.messages.UiMessageObjectDetection
import com.sellevex.app.sections.ar.objectdetection.objectdetail.ObjectDetailFragment
import com.sellevex.app.sections.ar.objectdetection.render.label.LabelGenerator
import com.sellevex.app.sections.ar.objectdetection.render.label.LabelSizer
import com.sellevex.app.sections.ar.objectdetection.utils.CameraUtils
import com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected
import com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection
import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.common.components.languageselector.messages.UiMessageLanguageSelector
import com.sellevex.common.launchers.screenshotpreview.ScreenShotPreviewLauncher
import com.sellevex.helper.languages.selector.launcher.LanguageLauncherContract
import com.sellevex.helper.languages.selector.view.LanguageSelectionActivity
import com.sellevex.model.screen.Tap
import com.sellevex.model.screen.toPointFPercentage
import com.google.ar.core.Anchor
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.Session
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.rendering.ViewRenderable
import com.evlenex.thomas.sceneform.scene.await
import java.io.File

class ObjectDetectionFragment : ObjectDetectionFragmentBase(), ObjectDetailFragment.ParentObjectDetailListener {

    /**
     * A single sizer is shared by every label renderable, and onFrame overwrites its distance on
     * each frame.
     */
    private val labelSizer = LabelSizer(500)

    /**
     * Time of the last accepted tap in milliseconds. Starting at 0 means the first tap always
     * passes canTap.
     */
    private var lastTap = 0L
    /**
     * Both caches must be non-null before a tap can place a label. While either is null,
     * controlTap shows the loading toast instead.
     */
    private var labelBindingCache: LabelArBinding? = null
    private var modelViewCache: ViewRenderable? = null

    /**
     * Languages are reloaded only when the selector activity reports true.
     */
    override val languageLauncher: ActivityResultLauncher<LanguageSelectionActivity.Builder> =
        registerForActivityResult(LanguageLauncherContract()) {
            if (it) viewModel.rechargeLanguages()
        }

    companion object {
        /**
         * Minimum gap between accepted taps, in milliseconds.
         */
        private const val TAP_DELAY = 200L
        private const val FRAGMENT_DETAIL_TAG = "OBJECT_FRAGMENT_DETAIL_TAG"
    }

    // Ignores taps that come too soon after the previous accepted one
    private fun canTap(): Boolean {
        val now = System.currentTimeMillis()

        // For example, with lastTap at 1000 a tap at 1150 is rejected and lastTap stays 1000,
        // while a tap at 1201 passes and moves lastTap to 1201. A gap of exactly 200 is rejected.
        val can = now - lastTap > TAP_DELAY

        if (can) lastTap = now

        return can
    }

    private fun closeDetail() {
        // Nothing happens when no fragment carries the detail tag or when it is not visible.
        getDetailFragment()?.let {
            if (it.isVisible) {
                it.callDismissAllowingStateLoss()
            }
        }
    }

    /**
     * The default comes from the debug config. The setting is skipped while the scene is not
     * initiated or the fragment is hidden, so onVisible applies it again.
     */
    private fun configureShowPlanes(show: Boolean = viewModel.vmDebugConfig.showPlanes) {
        if (isSceneInitiated() && isVisible) {
            arSceneView.planeRenderer?.isEnabled = show
            arSceneView.planeRenderer?.isVisible = show
        }
    }

    /**
     * The anchor node carries the tracked pose, and the label sits on a child node. onFrame
     * rotates only that first child, so the anchor itself never moves.
     */
    private fun createNode(anchor: Anchor, modelView: ViewRenderable): AnchorNode {
        val anchorNode = AnchorNode(anchor)

        val viewNode = AnchorNode()

        viewNode.renderable = modelView

        anchorNode.addChild(viewNode)

        return anchorNode
    }

    private fun customMessage(message: UiMessageObjectDetection?) {
        // The message is null when the cast in the overriding customMessage fails, so messages of
        // other types are ignored here.
        message ?: return

        when (message) {
            is UiMessageObjectDetection.ShowDetail -> {
                ObjectDetailFragment.show(childFragmentManager, FRAGMENT_DETAIL_TAG)
            }
            is UiMessageObjectDetection.CloseDetail -> {
                closeDetail()
            }
            is UiMessageObjectDetection.ShareScreen -> {
                shareArScreen(context)
            }
            is UiMessageObjectDetection.ShareFileImage -> {
                shareFileImage(context, message.file)
            }
            is UiMessageObjectDetection.ShowBookmarkAdded -> {
                showBookmarkAdded()
            }
            is UiMessageObjectDetection.ShowSnackBarWithDetail -> {
                showSnackBarWithDetail(message.message)
            }
            is UiMessageObjectDetection.ShowObjectRecognitionLimit -> {
                showObjectDetectionLimit(message)
            }
            is UiMessageObjectDetection.RetryDetection -> {
                reAnalyze(message.vmObjectDetected)
            }
        }
    }

    // Prepares the label view and its renderable to be used by the next tap
    private fun generateLabelBindingCache(context: Context) {
        // Clearing both caches first makes taps fall through to the loading toast until the new
        // renderable exists.
        labelBindingCache = null
        modelViewCache = null

        val labelView = LabelGenerator.generateView(context, this)

        // The renderable is built asynchronously, and await suspends until it is ready.
        // modelViewCache is therefore set later than labelBindingCache, which is assigned
        // synchronously below.
        lifecycleScope.launchWhenCreated {

            // Below API N no renderable is built, so modelViewCache stays null and every tap only
            // shows the loading toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                modelViewCache = ViewRenderable.builder().run {
                    setSizer(labelSizer)
                    setView(context, labelView.root)
                    setVerticalAlignment(ViewRenderable.VerticalAlignment.CENTER)
                    setHorizontalAlignment(ViewRenderable.HorizontalAlignment.CENTER)
                    await()
                }
            }

            modelViewCache?.isShadowReceiver = false
            modelViewCache?.isShadowCaster = false
        }

        labelBindingCache = labelView
    }

    private fun getDetailFragment(): ObjectDetailFragment? {
        return childFragmentManager.findFragmentByTag(FRAGMENT_DETAIL_TAG)
                as? ObjectDetailFragment
    }

    private fun isViewNode(node: Node?): Boolean {
        // Returns false for a null node. Otherwise it returns true when any detected object's
        // isThisOrParent accepts the node.
        return node?.let {
            viewModel.objectsDetected.firstOrNull { vmObjectDetected ->
                vmObjectDetected.isThisOrParent(it)
            }
        } != null
    }

    internal fun openBookmarks() {
        context?.let {
        }
    }

    private fun reAnalyze(vmObjectDetected: VMObjectDetected) {
        // Projects the object's anchor from world space to screen coordinates and uses that point
        // as the tap, so the retry analyzes the same spot the label marks.
        val image = arSceneView.arFrame?.tryAcquireCameraImage()

        if (image != null) {
            val centerScreen = scene.camera.worldToScreenPoint(
                vmObjectDetected.anchorNode.worldPosition
            )
            val tap = Tap(centerScreen.x, centerScreen.y)
            viewModel.analyze(
                image,
                parent.imageRotation ?: 0,
                tap.toRelative(),
                vmObjectDetected
            )
        } else {
            // Without a camera image, the object is marked as failed and the generic error is
            // shown.
            vmObjectDetected.recognitionFail(Exception("error getting image"))
            viewModel.showSomethingWrong()
        }
    }

    private fun shareArScreen(context: Context?) {
        // The bitmap matches the scene view size, and PixelCopy fills it from the view's surface.
        val bitmap = Bitmap.createBitmap(arSceneView.width, arSceneView.height, Bitmap.Config.ARGB_8888)

        val watermarkDrawable = context?.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.share_watermark
            )
        } ?: return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The copy completes asynchronously. The callback runs on the main looper, so the view
            // model is called from the UI thread. Below API N nothing is captured.
            PixelCopy.request(arSceneView, bitmap, { result ->
                if (result == PixelCopy.SUCCESS) {
                    viewModel.shareBitmapWaterMark(bitmap, watermarkDrawable)
                } else {
                    viewModel.showSomethingWrong()
                }
            }, Handler(Looper.getMainLooper()))
        }
    }

    private fun shareFileImage(context: Context?, fileImage: File) {
        context ?: return
        ScreenShotPreviewLauncher.start(context, fileImage)
    }

    private fun showBookmarkAdded() {
        showSnackBarWithDetail(
            R.string.added_to_bookmark,
            R.string.go,
            ::openBookmarks
        )
    }

    private fun showModel(newNode: AnchorNode, vm: VMObjectDetected, labelArBinding: LabelArBinding) {
        LabelGenerator.setVM(labelArBinding, vm)

        scene.addChild(newNode)
    }

    private fun showSnackBarWithDetail(@StringRes text: Int, @StringRes actionText: Int = 0, actionBlock: (() -> Unit)? = null) {
        // Prefers the detail sheet's snackbar. When getDetailFragment finds no sheet, it falls
        // back to this fragment's snackbar anchored to snackBarAnchor.
        getDetailFragment()?.showSnackBar(text, actionText, actionBlock) ?: run {
            showSnackBar(
                text,
                actionText,
                actionBlock,
                binding.contentMain.snackBarAnchor
            )
        }
    }

    /**
     * Converts a pixel tap into a percentage of the AR fragment's view size. A width and height of
     * 0 are used while that view is absent.
     */
    private fun Tap.toRelative() = toPointFPercentage(
        arFragment.view?.width ?: 0,
        arFragment.view?.height ?: 0
    )

    private fun MotionEvent.toTapRelative() = Tap(x, y).toRelative()

    override fun controlTap(event: MotionEvent, frame: Frame, imageRotation: Int) {
        if (!canTap()) return

        // The prepared binding and renderable are consumed here, and generateLabelBindingCache
        // immediately starts the next pair. Each label keeps its own view, which
        // LabelGenerator.setVM later fills.
        labelBindingCache?.let { labelBindingCache ->
            modelViewCache?.let { modelViewCache ->
                generateLabelBindingCache(labelBindingCache.root.context)

                val anchor = createAnchor(event, frame)

                // A missing anchor shows the placement instructions and places no node.
                if (anchor == null) {
                    arFragment.showTempInstructionController()
                } else {
                    val anchorNode = createNode(anchor, modelViewCache)

                    val image = frame.tryAcquireCameraImage()

                    if (image != null) {
                        // The node is added to the scene only when analyze returns a detected
                        // object. A null result leaves the node detached.
                        viewModel.analyze(
                            image,
                            imageRotation,
                            event.toTapRelative(),
                            anchorNode
                        )?.let {
                            showModel(anchorNode, it, labelBindingCache)
                        }
                    } else {
                        viewModel.showSomethingWrong()
                    }
                }
                // Returning here skips the loading toast, which is reached only when either cache
                // is still null.
                return
            }
        }

        Toast.makeText(
            context,
            R.string.loading,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun customMessage(message: UIMessageCustom) {
        // Every message goes to the base handler, the language-selector handler and this
        // fragment's handler. Each safe cast yields null for the handlers whose type does not
        // match.
        super.customMessage(message)
        customMessageLanguageSelector(message as? UiMessageLanguageSelector)
        customMessage(message as? UiMessageObjectDetection)
    }

    override fun filterTouch(hitResultTest: HitTestResult): Boolean {
        // Reports whether the touched node belongs to an already detected object.
        return isViewNode(hitResultTest.node)
    }

    override fun initConfig(config: Config?, session: Session?) {
        // A null config leaves the session untouched.
        config ?: return

        config.planeFindingMode = Config.PlaneFindingMode.HORIZONTAL_AND_VERTICAL

        // Depth is enabled only when the session reports support. A null session counts as
        // unsupported.
        if (session?.isDepthModeSupported(Config.DepthMode.AUTOMATIC) == true) {
            config.depthMode = Config.DepthMode.AUTOMATIC
        }

        config.instantPlacementMode = Config.InstantPlacementMode.LOCAL_Y_UP

        // The built-in instructions controller is turned off, because this fragment shows it
        // temporarily through showTempInstructionController.
        arFragment.instructionsController.isEnabled = false

        configureShowPlanes()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The first label cache is built on attach, so a renderable can be ready before the first
        // tap.
        generateLabelBindingCache(context)
    }

    override fun onAttachObjectDetail() {
        viewModel.setDetailVisible(false)
    }

    override fun onDetachObjectDetail() {
        viewModel.setDetailVisible(true)
    }

    override fun onFrame(frame: Frame) {
        // Tracking is reported on every frame, including paused ones.
        viewModel.setTracking(frame.camera.trackingState == TrackingState.TRACKING)

        // While tracking is paused, labels are neither rotated nor measured.
        if (frame.camera.trackingState == TrackingState.PAUSED) {
            return
        }

        // Other non-tracking states show the instructions but still update the labels below.
        if (frame.camera.trackingState != TrackingState.TRACKING) {
            arFragment.showTempInstructionController()
        }


        (viewModel as VMObjectDetection).objectsDetected.forEach {
            // This is the label child created by createNode, not the anchor node itself.
            val node = it.anchorNode.children.firstOrNull()

            val camera = scene.camera

            CameraUtils.rotateToCamera(
                camera,
                node
            )

            val distance = CameraUtils.getDistance(
                camera,
                node
            )

            // Objects whose distance is null are skipped. After the loop, the sizer holds the
            // distance of the last object that returned one.
            distance?.apply {
                labelSizer.distance = this
            }
        }


    }

    override fun onVisible() {
        // Until the scene view has a session config, nothing is applied.
        if (arSceneView.sessionConfig == null) return

        // Reapplies the session config and plane visibility on becoming visible, because
        // configureShowPlanes skips its work while the fragment is hidden.
        initConfig(arSceneView.sessionConfig, arSceneView.session)
        configureShowPlanes()
    }
}
