package com.sellevex.premium22.panels.slider.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A page of the slider panel: its text over an image and the image's background.
 */
data class PremiumPanelSliderSlide(
    @StringRes val title: Int,
    @DrawableRes val image: Int,
    @DrawableRes val imageBackground: Int
)
