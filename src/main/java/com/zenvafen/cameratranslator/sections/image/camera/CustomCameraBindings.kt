/*
 * Binding adapters that turn view-model values into camera view calls and overlay effects: flash
 * mode, start, stop and capture actions, grid, lens facing, a flash followed by a black-screen
 * animation, a thumbnail of the last photo in a list, and the callback that sends captured bytes
 * and errors to a processor. Values wrapped in Event are read through consume before acting. The
 * visibility helper changes nothing when the view already has the requested state, so binding the
 * same value again does not replay its animation.
 */
package com.zenvafen.cameratranslator.sections.image.camera

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.sellevex.core.type.Event
import com.sellevex.extensions.getValue
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.zenvafen.cameratranslator.model.image.ImageCrop
import com.zenvafen.cameratranslator.sections.image.camera.view.CameraAction
import com.zenvafen.cameratranslator.sections.image.camera.view.CameraView
import com.zenvafen.cameratranslator.sections.image.camera.view.ProcessNewPhotoUri

@BindingAdapter("flashMode")
fun setFlashMode(view: CameraView, flashMode: Int?){
    flashMode?.let {
        view.setFlash(it)
    }
}

@BindingAdapter("flashMode")
fun setFlashMode(view: ImageView, flashMode: Int?){
    flashMode?.let {
        // The view's tag holds the last mode applied, so if 1 is bound twice the flash icon is set
        // once and the second call does nothing.
        if (it != view.tag) {
            // 0 = flash off, 1 = flash on, anything else = auto
            when (it) {
                0 -> {
                    view.setImageResource(R.drawable.app_icon_flash_no)
                }
                1 -> {
                    view.setImageResource(R.drawable.app_icon_flash)
                }
                else -> {
                    view.setImageResource(R.drawable.app_icon_flash_auto)
                }
            }
            view.tag = it
        }
    }
}

@BindingAdapter("actionCamera")
fun actionCamera(view: CameraView, action: CameraAction?){
    // Only START and STOP are matched, and every other value ends in takePicture.
    when(action){
        CameraAction.CAMERA_ACTION_START->{
            view.start()
        }
        CameraAction.CAMERA_ACTION_STOP->{
            view.stop()
        }
        else->{
            view.takePicture()
        }
    }
}

@BindingAdapter("actionCamera")
fun actionCamera(view: CameraView, action: Event<CameraAction>?){
    action?.consume {
        actionCamera(view, it)
    }
}

@BindingAdapter("gridVisible")
fun setGridVisibility(view: CameraView, visible: Boolean?){
    view.setGridVisibility(visible.getValue())
}

@BindingAdapter("cameraBinding:cameraFront")
fun actionCamera(view: CameraView, cameraFront: Boolean?){
    // 1 = front camera, 0 = back camera
    if(cameraFront == true
    ){
        view.setFacing(1)
    }else{
        view.setFacing(0)
    }
}

/**
 * Because of requireAll, this adapter runs only when both attributes are bound. The flash
 * animation always plays. When it ends and single is not true, the view is shown, and 100 ms later
 * the open animation starts and the view is set to GONE.
 */
@BindingAdapter("cameraBinding:blackScreen","cameraBinding:blackScreenSingle", requireAll = true)
fun setBlackScreen(view: View,action: Event<Boolean>?, single: Boolean?){
    action?.consume {
        val flash = AnimationUtils.loadAnimation(view.context, R.anim.flash)
        val open = AnimationUtils.loadAnimation(view.context,R.anim.black_screen_open)
        flash.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                if (single !=true ) {
                    view.visibility = View.VISIBLE
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        view.startAnimation(open)
                        view.visibility = View.GONE
                    }, 100)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        view.startAnimation(flash)
    }
}

@BindingAdapter("visibilityWithCircularAnimation")
fun View.setVisibilityWithCircularAnimation(visible: Boolean?){
    setVisibilityWithCircularAnimation(visible, true)
}

fun View.setVisibilityWithCircularAnimation(visible: Boolean?, withAnimation: Boolean? = true){
    // A null visible value hides the view. A null or false withAnimation changes visibility
    // without any animation.
    if (visible == true) {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
            if (withAnimation == true) {
                startAnimation(AnimationUtils.loadAnimation(context, R.anim.circular_open))
            }
        }
    } else {
        if (visibility != View.GONE) {
            visibility = View.GONE
            if (withAnimation == true) {
                startAnimation(AnimationUtils.loadAnimation(context, R.anim.circular_close))
            }
        }
    }
}

@BindingAdapter("configPreviewStack")
fun configPreviewStack(view: ImageView, photos: List<ImageCrop>?) {
    if (!photos.isNullOrEmpty()) {
        // The thumbnail comes from the last element of the list, using its cropped file when one
        // is set and the original file otherwise.
        val imageCrop = photos[photos.size - 1]

        val file = imageCrop.cropFile ?: imageCrop.file

        Glide
            .with(view.context)
            .load(file)
            .signature(ObjectKey(file.lastModified()))
            .apply(RequestOptions.centerCropTransform())
            .into(view)
    }

    // A null list passes null and hides the view, and so does an empty list; only a non-empty list
    // shows it.
    view.setVisibilityWithCircularAnimation(if (photos != null) {
        photos.isNotEmpty()
    } else {
        null
    })
}

@BindingAdapter("configureCameraView")
fun configureCameraView(view: CameraView, processor: ProcessNewPhotoUri){
    // Returning early when the view already has a callback keeps repeated binds from adding a
    // second one, which would send each picture to the processor twice.
    if (view.haveCallback()) {
        return
    }
    view.addCallback(object : CameraView.Callback() {
        override fun onCameraError(cameraView: CameraView?, e: Exception, fatal: Boolean) {
            super.onCameraError(cameraView, e, fatal)
            processor.processError(e, fatal)
        }

        override fun onPictureTaken(cameraView: CameraView, data: ByteArray) {
            super.onPictureTaken(cameraView, data)
            // The raw bytes of each captured picture go to the processor, and camera errors reach
            // it above together with their fatal flag.
            processor.processByteArray(data)
        }
    })
}
