// Stand-in for the CarouselView library (see CarouselView.kt): makes the view of a page.
package you.thiago.carouselview

import android.view.View

fun interface ViewListener {
    fun setViewForPosition(position: Int): View
}
