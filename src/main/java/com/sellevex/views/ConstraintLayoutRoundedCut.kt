/*
 * ConstraintLayout that clips itself to a rectangle with some corners rounded. init reads the
 * corner code and radius from XML attributes. onSizeChanged rebuilds the rounded path for the new
 * width and height, and draw clips to that path before drawing the layout and its children. On
 * Lollipop and later the same path also becomes the view outline. Before the first size change the
 * path is null, so drawing is not clipped.
 */
package com.sellevex.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

import androidx.constraintlayout.widget.ConstraintLayout

import com.sellevex.extensions.toPx

class ConstraintLayoutRoundedCut : ConstraintLayout {

    /**
     * Powers of two, so a set of corners is written as their sum, e.g. TOP_LEFT + TOP_RIGHT = 3.
     */
    companion object {
        const val TOP_LEFT: Int = 1
        const val TOP_RIGHT: Int = 2
        const val BOTTOM_LEFT: Int = 4
        const val BOTTOM_RIGHT: Int = 8
    }

    private var mPath: Path? = null
    private var radius: Float = 10.toPx().toFloat()
    /**
     * Stays TOP_LEFT only when the view is created without attributes.
     */
    private var cornerPosition: Int = TOP_LEFT

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.BaseLibraryViewsConstraintLayoutRoundedCut)
            // A missing attribute yields 0, which matches no case in onSizeChanged, so no corner
            // is rounded.
            cornerPosition = a.getInt(R.styleable.BaseLibraryViewsConstraintLayoutRoundedCut_base_library_views_corner_position, 0)
            radius = a.getDimension(R.styleable.BaseLibraryViewsConstraintLayoutRoundedCut_base_library_views_radius_corner, 10.toPx().toFloat())
            a.recycle()
        }
    }

    override fun draw(canvas: Canvas) {
        with(canvas) {
            // save and restore bracket the clip so it does not stay on the canvas after this view
            // draws.
            save()
            if (mPath != null) {
                clipPath(mPath!!)
            }
            super.draw(canvas)
            restore()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val rect = RectF(0f, 0f, w.toFloat(), h.toFloat())

        mPath = Path()
        // Holds an x and y radius per corner in the order top-left, top-right, bottom-right,
        // bottom-left, as addRoundRect reads it; entries left at 0 stay square.
        val array = FloatArray(8)
        // Each test is an exact match, so only codes 1, 2, 4, 8, 3, 12 and 15 round corners; a
        // code such as 5 rounds none.
        if (cornerPosition == TOP_LEFT) {
            array[0] = radius // Top left radius in px
            array[1] = radius
        }
        if (cornerPosition == TOP_RIGHT) {
            array[2] = radius // Top right radius in px
            array[3] = radius
        }
        if (cornerPosition == BOTTOM_RIGHT) {
            array[4] = radius // Bottom right radius in px
            array[5] = radius
        }
        if (cornerPosition == BOTTOM_LEFT) {
            array[6] = radius // Bottom left radius in px
            array[7] = radius
        }
        if (cornerPosition == (TOP_LEFT + TOP_RIGHT)) {
            array[0] = radius // Top left radius in px
            array[1] = radius
            array[2] = radius // Top right radius in px
            array[3] = radius
        }
        if (cornerPosition == (BOTTOM_LEFT + BOTTOM_RIGHT)) {
            array[4] = radius // Bottom right radius in px
            array[5] = radius
            array[6] = radius // Bottom left radius in px
            array[7] = radius
        }
        if (cornerPosition == (TOP_LEFT + TOP_RIGHT + BOTTOM_LEFT + BOTTOM_RIGHT)) {
            array[0] = radius // Top left radius in px
            array[1] = radius
            array[2] = radius // Top right radius in px
            array[3] = radius
            array[4] = radius // Bottom right radius in px
            array[5] = radius
            array[6] = radius // Bottom left radius in px
            array[7] = radius
        }

        mPath?.addRoundRect(rect, array, Path.Direction.CW)

        // Sets a new outline provider with the same rounded path on each size change, so the
        // outline follows the cut corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    if (mPath != null && outline != null) {
                        outline.setConvexPath(mPath!!)
                    }
                }
            }
        }

        mPath?.close()
    }
}
