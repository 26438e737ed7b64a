/*
 * Data-binding adapters for the crop screen. They fill the ViewPager2 of crop pages, load an
 * ImageCrop into a CropImageView, react to save events and style the arrow and the page counter. A
 * SaveTemp event either sends the cropped bitmap to the ProcessorCropBitmap or asks it to reset,
 * depending on whether any crop corner has moved away from the image's edges. When an ImageCrop
 * has no bitmap, the processor is asked to chargeBitmap. Once a bitmap is loaded, saved points are
 * restored, or the points the view found are written back into the ImageCrop.
 */
package com.zenvafen.cameratranslator.sections.image.crop

import android.graphics.Bitmap
import android.graphics.Point
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.sellevex.bindingadapters.setTintedCompatRes
import com.sellevex.core.type.Event
import com.sellevex.extensions.equalWithMargin
import com.sellevex.extensions.getValue
import com.zenvafen.cameratranslator.model.image.ImageCrop
import com.zenvafen.cameratranslator.sections.image.crop.adapter.CropAdapter
import com.zenvafen.cameratranslator.sections.image.crop.adapter.vm.VMItem
import me.pqpo.smartcropperlib.view.CropImageView

// A crop is needed when any corner lies farther than the margin from the image's own corner.
fun CropImageView.checkNeedCrop(imageCrop: ImageCrop?): Boolean{
    // The points are compared in the order top-left, top-right, bottom-right, bottom-left.
    val cropPoints = getCropPoints()
    // With no drawable, no corner is checked and no crop is reported.
    if (drawable != null){
        val imageWidth = drawable.intrinsicWidth
        val imageHeight = drawable.intrinsicHeight
        val cropMarging = 20

        if (!cropPoints[0].equalWithMargin(Point(0, 0), cropMarging))
            return true

        if (!cropPoints[1].equalWithMargin(Point(imageWidth, 0), cropMarging))
            return true

        if (!cropPoints[2].equalWithMargin(Point(imageWidth, imageHeight), cropMarging))
            return true

        if (!cropPoints[3].equalWithMargin(Point(0, imageHeight), cropMarging))
            return true
    }
    return false
}

@BindingAdapter(value = ["cropImageView:event", "cropImageView:imageCrop", "cropImageView:processor"], requireAll = false)
fun processEvent(view: CropImageView, event: Event<EventBitmap>?, imageCrop: ImageCrop?, processor: ProcessorCropBitmap?){
    // SaveTemp crops or resets first. Only after that is its optional result passed to finishCrop.
    event?.consume {
        val element = it
        if (element is EventBitmap.SaveTemp){
            if(view.checkNeedCrop(imageCrop))
                processor?.processBitmap(view.crop())
            else
                processor?.resetImage()
            element.result?.let {
                processor?.finishCrop(it)
            }
        }
    }
}

@BindingAdapter(value = ["crop:initAdapter", "crop:initEditNotesAdapterPosition"], requireAll = false)
fun setAdapter(view: ViewPager2, list: List<VMItem>?, initPosition: Int?) {
    // Swiping is turned off, so pages change only from code, such as the setCurrentItem call
    // below.
    view.isUserInputEnabled = false
    // The adapter is created once; later bindings only pass new data to it.
    if (view.adapter == null) {
        view.adapter = CropAdapter()
        view.offscreenPageLimit = 2
    }
    (view.adapter as? CropAdapter)?.setNewData(list)
    // The jump runs without animation, and only when both the list and a start position are bound.
    if (list != null && initPosition != null)
        view.setCurrentItem(initPosition, false)
}

@BindingAdapter(value = ["cropImageView:imageCrop2", "cropImageView:processor2"], requireAll = false)
fun setBitmapToCrop(view: CropImageView, imageCrop: ImageCrop?, processor: ProcessorCropBitmap){
    val imageCropPoints = imageCrop?.points
    // Auto scan is on only for an ImageCrop that has no stored points.
    view.setAutoScanEnable(imageCropPoints == null)
    // A false return means the bitmap was null, so the processor is asked to chargeBitmap instead.
    if (setBitmapToCrop(view, imageCrop?.bitmap)){
        if (imageCropPoints != null)
            view.cropPoints = imageCropPoints
        else
            imageCrop?.points = view.cropPoints
    } else
        processor.chargeBitmap()
}

@BindingAdapter("cropImageView:bitmapToCrop")
fun setBitmapToCrop(view: CropImageView, bitmap: Bitmap?): Boolean {
    // The result tells the ImageCrop overload above whether to apply points or to call
    // chargeBitmap.
    bitmap?.let {
        view.setImageToCrop(it)
        return true
    }
    return false
}

@BindingAdapter("crop:arrowState")
fun setEditNotesArrowState(view: ImageView, active: Boolean?) {
    view.isClickable = active.getValue()
    if (active.getValue()) {
        view.alpha = 1f
        view.setTintedCompatRes(R.color.primary_00)
    } else {
        // An inactive arrow cannot be clicked and is dimmed to 75% alpha with the neutral tint.
        view.alpha = 0.75f
        view.setTintedCompatRes(R.color.neutral_20)
    }
}

@BindingAdapter(value = ["crop:pageIndicatorPosition", "crop:pageIndicatorMax"], requireAll = false)
fun setPageIndicator(view: TextView, position: Int?, max: Int?) {
    // The position is zero-based, so position 0 with max 5 shows "01/05", and a null max shows
    // "00".
    view.text = String.format("%02d/%02d", (position ?: 0) + 1, max ?: 0)
}
