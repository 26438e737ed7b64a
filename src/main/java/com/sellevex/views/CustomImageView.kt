package com.sellevex.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * Clase que implementa el método setMeasuredDimension(int, int)
 * de ImageView en conjunto con una bandera encargada de
 * mantener el aspect ratio al escalar el tamaño de la imagen.
 */
class CustomImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    var conserveRatio = false

    /**
     * Metodo que conserva el aspect ratio de la imagen
     *
     * @param widthMeasureSpecs - The horizontal space requirements as imposed by the parent.
     * @param heightMeasuredSpecs - The vertical space requirements as imposed by the parent.
     */
    private fun conserveAspetRatio(widthMeasureSpecs: Int, heightMeasuredSpecs: Int): Boolean {
        // Returning false hands measuring back to the default ImageView logic in onMeasure.
        if (drawable != null) {
            if (conserveRatio) {
                var width: Int = MeasureSpec.getSize(widthMeasureSpecs)
                var height: Int = MeasureSpec.getSize(heightMeasuredSpecs)

                // A zero size on one axis is derived from the other using the drawable's intrinsic
                // ratio; e.g. width 300 with a 200x100 drawable gives height 150.
                if (height == 0 && width == 0) {
                    setMeasuredDimension(width, height)
                }else if (height == 0) {
                    // Integer division truncates; a zero intrinsic width throws
                    // ArithmeticException, caught in onMeasure.
                    height = width * drawable.intrinsicHeight / drawable.intrinsicWidth;
                    setMeasuredDimension(width, height)
                } else if (width == 0) {
                    width = height * drawable.intrinsicWidth / drawable.intrinsicHeight;
                    setMeasuredDimension(width, height)
                } else {
                    setMeasuredDimension(width, height)
                }

                return true
            }
        }

        return false
    }

    /**
     * Measure the view and its content to determine the measured width and the
     * measured height. This method is invoked by [.measure] and
     * should be overridden by subclasses to provide accurate and efficient
     * measurement of their contents.
     *
     * @param widthMeasureSpecs - horizontal space requirements as imposed by the parent. The
     * requirements are encoded with
     * [android.view.View.MeasureSpec].
     * @param heightMeasureSpecs - vertical space requirements as imposed by the parent. The
     * requirements are encoded with
     * [android.view.View.MeasureSpec].
     */
    override fun onMeasure(widthMeasureSpecs: Int, heightMeasureSpecs: Int) {
        // Any measuring error falls back to the default measurement, so the view still gets a
        // size.
        try {
            if (!conserveAspetRatio(widthMeasureSpecs, heightMeasureSpecs)) {
                super.onMeasure(widthMeasureSpecs, heightMeasureSpecs)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            super.onMeasure(widthMeasureSpecs, heightMeasureSpecs)
        }
    }

}
