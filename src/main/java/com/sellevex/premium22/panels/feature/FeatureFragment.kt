package com.sellevex.premium22.panels.feature

import androidx.databinding.ViewDataBinding
import com.sellevex.premium22.panels.base.PremiumPanelFragment

/**
 * A premium panel that lists the features of premium (see [FeaturePanelVm]).
 */
abstract class FeatureFragment<T : ViewDataBinding, V : FeaturePanelVm> : PremiumPanelFragment<T, V>()
