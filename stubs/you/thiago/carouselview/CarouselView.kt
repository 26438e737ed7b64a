// Stand-in for the CarouselView library (you.thiago.carouselview), which the registry does not
// serve: a pager of the views its ViewListener makes, one per page. Only what the premium slider
// panel calls.
package you.thiago.carouselview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class CarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val viewPager = ViewPager(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    private var viewListener: ViewListener? = null

    var pageCount: Int = 0
        set(value) {
            field = value
            viewPager.adapter = Adapter()
        }

    fun setViewListener(listener: ViewListener) {
        viewListener = listener
    }

    private inner class Adapter : PagerAdapter() {
        override fun getCount() = if (viewListener == null) 0 else pageCount
        override fun isViewFromObject(view: View, item: Any) = view === item
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            viewListener!!.setViewForPosition(position).also { container.addView(it) }
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
