/*
 * Lets layouts set a PremiumPanelFeaturesComponent's rows through the features attribute; a null
 * list shows no rows.
 */
@file:JvmName("BindingAdaptersKt")

package com.sellevex.premium22.panels.feature.views

import androidx.databinding.BindingAdapter
import com.sellevex.premium22.data.Feature

@BindingAdapter("features")
fun bindFeatures(view: PremiumPanelFeaturesComponent, features: List<Feature>?) {
    view.features = features ?: emptyList()
}
