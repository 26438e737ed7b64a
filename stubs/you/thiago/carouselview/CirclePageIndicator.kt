// Stand-in for the CarouselView library (see CarouselView.kt): a row of dots, the one of the
// carousel's current page selected.
package you.thiago.carouselview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

class CirclePageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun setCarousel(carousel: CarouselView) {
        removeAllViews()
        repeat(carousel.pageCount) {
            // Each dot in this stub is a plain 16-pixel square in a fixed colour, where the
            // library's indicator draws circles.
            addView(View(context), LayoutParams(DOT_SIZE, DOT_SIZE).apply { marginEnd = DOT_SIZE })
        }
        select(carousel.viewPager.currentItem)
        carousel.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).setBackgroundColor(if (i == position) 0xFF333333.toInt() else 0xFFBBBBBB.toInt())
        }
    }

    private companion object {
        const val DOT_SIZE = 16
    }
}
