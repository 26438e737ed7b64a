/*
 * Keeps a list of graphics and the size of the picture they were measured in. On each draw it maps
 * picture pixels to view pixels and then lets every graphic paint itself. The mapping is a centre
 * crop: one scale factor fills the view, an offset trims the overflowing axis, and x is mirrored
 * for a flipped picture. setImageSourceInfo and size changes only mark the mapping stale. onDraw
 * rebuilds it lazily under the same lock that guards the list, so graphics drawn together always
 * share one consistent mapping.
 */
package com.sellevex.app.sections.ar.arcamera.common.objectgraphic

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * A view that draws graphics placed in the coordinates of an analysed picture, scaled to fill the
 * view (centre crop) and mirrored when the picture was.
 */
class GraphicOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * One drawing over the picture; translateX/translateY turn picture coordinates into the
     * overlay's.
     */
    abstract class Graphic(private val overlay: GraphicOverlay?) {

        abstract fun draw(canvas: Canvas)

        val applicationContext: Context?
            get() = overlay?.context?.applicationContext

        /**
         * With no overlay the factor is 1, so a detached graphic draws in raw picture pixels.
         */
        fun scale(imagePixel: Float): Float = imagePixel * (overlay?.scaleFactor ?: 1f)

        fun translateX(x: Float): Float {
            val overlay = overlay ?: return x
            // Mirroring reflects the cropped x around the view width, so picture x 0 lands at the
            // view width plus the crop offset.
            return if (overlay.isImageFlipped) {
                overlay.width - (scale(x) - overlay.postScaleWidthOffset)
            } else {
                scale(x) - overlay.postScaleWidthOffset
            }
        }

        fun translateY(y: Float): Float {
            val overlay = overlay ?: return y
            return scale(y) - overlay.postScaleHeightOffset
        }

        fun postInvalidate() {
            overlay?.postInvalidate()
        }
    }

    private val lock = Any()
    private val graphics = mutableListOf<Graphic>()

    private var imageWidth = 0
    private var imageHeight = 0
    private var scaleFactor = 1f
    private var postScaleWidthOffset = 0f
    private var postScaleHeightOffset = 0f
    private var isImageFlipped = false
    private var needUpdateTransformation = true

    fun clear() {
        synchronized(lock) { graphics.clear() }
        postInvalidate()
    }

    fun add(graphic: Graphic) {
        // Adding does not request a redraw; the new graphic appears at the next invalidation.
        synchronized(lock) { graphics.add(graphic) }
    }

    fun remove(graphic: Graphic) {
        synchronized(lock) { graphics.remove(graphic) }
        postInvalidate()
    }

    val graphicCount: Int
        get() = synchronized(lock) { graphics.size }

    /**
     * Size of the picture the graphics' coordinates refer to.
     */
    fun setImageSourceInfo(imageWidth: Int, imageHeight: Int, isFlipped: Boolean) {
        require(imageWidth > 0 && imageHeight > 0) { "image width and height should be positive" }
        synchronized(lock) {
            this.imageWidth = imageWidth
            this.imageHeight = imageHeight
            this.isImageFlipped = isFlipped
            needUpdateTransformation = true
        }
        postInvalidate()
    }

    private fun updateTransformationIfNeeded() {
        // While any size is still zero the flag stays set, so the mapping is tried again on the
        // next draw.
        if (!needUpdateTransformation || imageWidth <= 0 || imageHeight <= 0 || width <= 0 || height <= 0) {
            return
        }
        val viewAspectRatio = width.toFloat() / height
        val imageAspectRatio = imageWidth.toFloat() / imageHeight
        postScaleWidthOffset = 0f
        postScaleHeightOffset = 0f
        // Example: a 1080 by 1920 view (ratio 0.5625) and a 480 by 640 picture (ratio 0.75) take
        // the else branch. The scale is 1920 / 640 = 3 and the width offset is (1920 * 0.75 -
        // 1080) / 2 = 180, so picture x 240 maps to 720 - 180 = 540, the view's centre.
        if (viewAspectRatio > imageAspectRatio) {
            // The picture is taller than the view: it is cut at top and bottom.
            scaleFactor = width.toFloat() / imageWidth
            postScaleHeightOffset = (width.toFloat() / imageAspectRatio - height) / 2
        } else {
            // The picture is wider than the view: it is cut at the sides.
            scaleFactor = height.toFloat() / imageHeight
            postScaleWidthOffset = (height.toFloat() * imageAspectRatio - width) / 2
        }
        needUpdateTransformation = false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        needUpdateTransformation = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) {
            updateTransformationIfNeeded()
            graphics.forEach { it.draw(canvas) }
        }
    }
}
