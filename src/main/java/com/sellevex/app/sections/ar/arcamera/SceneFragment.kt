/*
 * Hosts the AR camera screen. On attach it adds a CustomArFragment as a child, and when that child
 * attaches it wires up error dialogs for unavailable AR, session configuration, per-frame updates
 * and tap handling. Config, frames and taps are forwarded to whichever pager page sits at the view
 * model's position, if that page is an ArSceneFeature. Each touch goes first to that feature's
 * filterTouch, and only touches it does not consume reach a GestureDetector, whose single tap is
 * acted on only while the camera is tracking. RecreateAr messages are handed to the host through
 * ParentListener.
 */
package com.sellevex.app.sections.ar.arcamera

import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.sellevex.app.sections.ar.arcamera.adapter.PageAdapter
import com.sellevex.app.sections.ar.arcamera.common.ArSceneFeature
import com.sellevex.app.sections.ar.arcamera.common.ArSceneFeatureParent
import com.sellevex.app.sections.ar.arcamera.common.fragment.CustomArFragment
import com.sellevex.app.sections.ar.arcamera.common.vm.VMArCameraShared
import com.sellevex.app.sections.ar.arcamera.messages.UiMessagesArcamera
import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.common.helpers.DisplayRotationHelper
import com.sellevex.views.CustomViewPager
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.Session
import com.google.ar.core.TrackingState
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException
import com.google.ar.sceneform.ArSceneView
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.SceneView

class SceneFragment : SceneFragmentBase(), ArSceneFeatureParent {

    /**
     * Assigned only when the child attaches, so reading arSceneView, imageRotation or running
     * onFrame before then throws UninitializedPropertyAccessException.
     */
    override lateinit var arFragment: CustomArFragment
    /**
     * Set to true once the AR view exists and never reset here.
     */
    override var sceneInitiated: Boolean = false
    private lateinit var displayRotationHelper: DisplayRotationHelper
    /**
     * Null when the host context does not implement ParentListener, and then RecreateAr messages
     * have no effect.
     */
    private var parentListener: ParentListener? = null

    /**
     * Lazy because childFragmentManager throws if it is read before the fragment is attached.
     */
    private val adapter by lazy {
        PageAdapter(childFragmentManager)
    }

    private val viewPagerFeatures: CustomViewPager by lazy {
        binding.contentMain.viewPagerFeatures
    }

    private fun addArFragment() {
        val transaction = childFragmentManager.beginTransaction()
        val layout = R.id.arFragment
        val args = Bundle()
        // The fragment is added by class, so the framework builds it and passes it these
        // arguments, including the camera choice held by the view model.
        args.putBoolean("fullscreen", false)
        args.putBoolean("ARGUMENT_CAMERA_FRONT", viewModel.frontCamera)
        transaction.add(
            layout,
            CustomArFragment::class.java,
            args
        )
        transaction.commit()
    }

    private fun controlMessage(message: UiMessagesArcamera?) {
        // A null message arrives whenever customMessage got a message of another type.
        message ?: return

        when (message) {
            is UiMessagesArcamera.RecreateAr -> {
                parentListener?.recreateAr()
            }
        }
    }

    private fun controlTap(event: MotionEvent, frame: Frame?) {
        frame?.let {
            if (it.camera.trackingState == TrackingState.TRACKING) {
                // Falls back to 0 when there is no session or camera id yet.
                val imageRotation = imageRotation ?: 0
                arCameraFeature?.controlTap(event, it, imageRotation)
            }
        }
    }

    private fun filterTouch(hitResultTest: HitTestResult): Boolean {
        // With no active feature this returns false, so the touch goes on to the gesture detector.
        return arCameraFeature?.filterTouch(hitResultTest) ?: false
    }
    private val arCameraFeature: ArSceneFeature<*, *>?
        get() {
            // The safe cast yields null if the page at the current position is not created yet or
            // is not an ArSceneFeature, and callers then skip it.
            return adapter.getRegisteredFragment(viewModel.positionDelegate.getActualValueStatic()) as? ArSceneFeature<*, *>
        }

    private val arSceneView: ArSceneView
        get() {
            return arFragment.arSceneView
        }

    private fun getViewModelShared(activity: FragmentActivity?): VMArCameraShared? {
        return activity?.let {
            ViewModelProviders.of(it).get(VMArCameraShared::class.java)
        }
    }

    private fun onCustomArFragmentAttached(fragment: CustomArFragment) {
        arFragment = fragment

        // The known ArCore failures each get their own message, and any other UnavailableException
        // gets the generic session failure text.
        arFragment.setOnArUnavailableListener { e: UnavailableException ->
            val messageId = when (e) {
                is UnavailableArcoreNotInstalledException -> R.string.sceneform_unavailable_arcore_not_installed
                is UnavailableApkTooOldException -> R.string.sceneform_unavailable_apk_too_old
                is UnavailableSdkTooOldException -> R.string.sceneform_unavailable_sdk_too_old
                is UnavailableDeviceNotCompatibleException -> R.string.sceneform_unavailable_device_not_compatible
                else -> R.string.sceneform_failed_to_create_ar_session
            }
            showErrorDialog(
                messageId = messageId,
                needAd = viewModel.needShowAd(),
                cancelable = false,
                closeOnAccept = true
            )
        }

        val detector =
            GestureDetector(
                context,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onDown(e: MotionEvent): Boolean {
                        return true
                    }

                    override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
                        // Reads the frame at tap time, and it may be null before the first frame
                        // arrives; controlTap then does nothing.
                        controlTap(motionEvent, arFragment.arSceneView.arFrame)
                        return true
                    }
                })

        arFragment.setOnSessionConfigurationListener { session: Session?, config: Config ->
            if (session != null && session.isDepthModeSupported(Config.DepthMode.AUTOMATIC)) {
                config.depthMode = Config.DepthMode.AUTOMATIC
            }

            config.planeFindingMode = Config.PlaneFindingMode.HORIZONTAL_AND_VERTICAL
            arCameraFeature?.initConfig(config, session)
        }

        arFragment.setOnViewCreatedListener { view: ArSceneView ->
            sceneInitiated = true
            arFragment.instructionsController.isEnabled = true
            view.setFrameRateFactor(SceneView.FrameRate.FULL)
            // Each scene update forwards the latest frame to the active feature.
            view.scene.addOnUpdateListener { onFrame() }
            // Touches the active feature does not consume go to the gesture detector
            view.scene.addOnPeekTouchListener { hitResultTest,
                                                motionEvent ->
                if (!filterTouch(hitResultTest)) {
                    detector.onTouchEvent(motionEvent)
                }
            }
            view.maxFramesPerSeconds = 200
        }
    }

    private fun onFrame() {
        // Returns early until the session has produced a frame.
        val frame = arFragment.arSceneView.arFrame ?: return
        arCameraFeature?.onFrame(frame)
    }


    override fun customMessage(message: UIMessageCustom) {
        super.customMessage(message)
        // The base handling runs first, and messages of other types cast to null and are ignored.
        controlMessage(message as? UiMessagesArcamera)
    }

    override val imageRotation: Int?
        get() {
            // Null when there is no session or camera config. Otherwise the camera id is turned
            // into a sensor-to-display rotation.
            return arSceneView.session?.let { session ->
                val cameraId = session.cameraConfig?.cameraId
                cameraId?.let {
                    displayRotationHelper.getCameraSensorToDisplayRotation(it)
                }
            }
        }

    override fun initUI() {
        super.initUI()
        val actualPosition = viewModel.positionDelegate.getActualValueStatic()
        // The page is set after the adapter is attached, as a pager without one ignores it, so the
        // pager opens on the saved position.
        viewPagerFeatures.adapter = adapter
        viewPagerFeatures.currentItem = actualPosition
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentListener = context as? ParentListener
        displayRotationHelper = DisplayRotationHelper(context)

        // Taken from the activity's ViewModelProvider, so fragments in the same activity share one
        // instance. It is skipped when the activity is not a FragmentActivity.
        val sharedVM = getViewModelShared(activity as? FragmentActivity)
        sharedVM?.let {
            viewModel.setSharedViewModel(it)
        }

        // Registered before addArFragment so the CustomArFragment's attach is seen. Pager pages
        // also attach through this manager, and the type check ignores them.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is CustomArFragment) {
                onCustomArFragmentAttached(fragment)
            }
        }
        addArFragment()
    }

    /**
     * Implemented by the host context to rebuild the AR screen on request.
     */
    interface ParentListener {
        fun recreateAr()
    }
}
