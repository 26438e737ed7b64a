/*
 * Base fragment that fills a carousel with one bound page per slide of its view model and ties a
 * page indicator to that carousel.
 */
package com.sellevex.premium22.panels.slider

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sellevex.premium22.panels.base.PremiumPanelFragment
import you.thiago.carouselview.CarouselView
import you.thiago.carouselview.CirclePageIndicator

/**
 * A premium panel whose pages slide in a carousel: each page is [panelSliderViewLayout] bound
 * to an item of the view model under [panelSliderViewBR].
 */
abstract class SliderFragment<T : ViewDataBinding, V : SliderVM> : PremiumPanelFragment<T, V>() {

    abstract val panelSliderViewBR: Int

    abstract val panelSliderViewLayout: Int

    abstract val carouselViewSections: CarouselView

    abstract val circlePageIndicatorSections: CirclePageIndicator

    override fun initUI() {
        super.initUI()
        // The items are read once here; the page count and every page use this one list.
        val items = viewModel.items
        carouselViewSections.setViewListener { position ->
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(carouselViewSections.context), panelSliderViewLayout, carouselViewSections, false
            ).apply {
                // The page layout must declare a variable with the id panelSliderViewBR, or
                // setVariable does nothing.
                setVariable(panelSliderViewBR, items[position])
                // Binds at once, so the page is filled before the carousel shows it.
                executePendingBindings()
            }.root
        }
        carouselViewSections.pageCount = items.size
        circlePageIndicatorSections.setCarousel(carouselViewSections)
    }
}
