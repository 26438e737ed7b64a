/*
 * View model for the five-slide onboarding panel. It registers a single free-trial option with the
 * panel delegate and tracks the current page in _currentItem, which starts at -1, through
 * positionDelegate. A coroutine watches the position. It sets premiumPosition when the last slide
 * (index 4) is reached and turns showSlides on once any real page appears. The main button steps
 * forward until the premium slide, where it fires the trial option instead. Back reports true
 * there, so the fragment closes the panel.
 */
package com.sellevex.app.common.premium.panels.onboard.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.sellevex.core.IntStringResource
import com.sellevex.delegate.LiveDataIntDelegate
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.visual.PremiumOptionBinding
import com.sellevex.premium22.data.PremiumPanelsCounter
import com.sellevex.premium22.panels.base.PremiumPanelVM
import com.sellevex.app.common.premium.R

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class VMOnBoard
@Inject
constructor(
    premiumHelper: PremiumHelper,
    subscriptionListener: SubscriptionListener,
    premiumPanelsCounter: PremiumPanelsCounter
) : PremiumPanelVM(
    premiumHelper,
    subscriptionListener,
    premiumPanelsCounter
) {

    private val freeTrialOption = PremiumOptionBinding(
        premiumHelper.subscriptionLimitedOffer.productId
    )

    // This block must stay below freeTrialOption, because Kotlin runs initializers and init blocks
    // in declaration order.
    init {
        premiumPanelDelegate.setOptions(listOf(freeTrialOption))
    }

    private val _premiumPosition = MutableLiveData<Boolean>()
    val premiumPosition: LiveData<Boolean> = _premiumPosition

    private val _showSlides = MutableLiveData<Boolean>()
    val showSlides: LiveData<Boolean> = _showSlides

    // The last entry carries freeTrialOption, so it is the only slide with a purchase option. Its
    // index must match PREMIUM_POSITION.
    val items: List<PremiumPanelSlide> = listOf(
        PremiumPanelSlide(
            IntStringResource(R.string.premium_panel_on_board_feature_1_title),
            IntStringResource(R.string.premium_panel_on_board_feature_1_subtitle),
            R.drawable.premium_panel_onboard_background_1
        ),

        PremiumPanelSlide(
            IntStringResource(R.string.premium_panel_on_board_feature_2_title),
            IntStringResource(R.string.premium_panel_on_board_feature_2_subtitle),
            R.drawable.premium_panel_onboard_background_2
        ),

        PremiumPanelSlide(
            IntStringResource(R.string.premium_panel_on_board_feature_3_title),
            IntStringResource(R.string.premium_panel_on_board_feature_3_subtitle),
            R.drawable.premium_panel_onboard_background_3
        ),

        PremiumPanelSlide(
            IntStringResource(R.string.premium_panel_on_board_feature_4_title),
            IntStringResource(R.string.premium_panel_on_board_feature_4_subtitle),
            R.drawable.premium_panel_onboard_background_4
        ),

        PremiumPanelSlide(
            IntStringResource(R.string.unlimited_access),
            IntStringResource(R.string.premium_panel_on_board_feature_4_subtitle),
            R.drawable.premium_panel_onboard_background_5,
            premiumOptionBinding = freeTrialOption
        )
    )

    // -1 means no page has been chosen yet. items.size (5) is handed to the delegate as the page
    // count.
    private val _currentItem = MutableLiveData<Int>(-1)
    val positionDelegate = LiveDataIntDelegate(_currentItem, items.size)

    init {
        // Example trace: -1 posts premiumPosition false and leaves showSlides unset; 0 turns
        // showSlides on; 4 posts premiumPosition true. The showSlides check avoids posting true
        // again on every page change.
        viewModelScope.launch {
            positionDelegate.value.asFlow().collect {
                _premiumPosition.postValue(it == PREMIUM_POSITION)
                if(it >= 0 && showSlides.value != true) _showSlides.postValue(true)
            }
        }
    }

    private fun onClickPremium() {
        freeTrialOption.onClick()
    }

    override fun onClickButton() {
        // On the premium slide the button buys; on slides 0 to 3 it asks the delegate for the next
        // page.
        if (_currentItem.value != null && _currentItem.value == PREMIUM_POSITION) {
            onClickPremium()
        } else {
            positionDelegate.clickNext()
        }
    }

    // This is false until the collector has posted a value, so a back press before then finishes
    // the activity.
    override fun backPressed(): Boolean = premiumPosition.value == true

    companion object {
        /**
         * Index of the fifth and final entry in items.
         */
        const val PREMIUM_POSITION = 4
    }
}
