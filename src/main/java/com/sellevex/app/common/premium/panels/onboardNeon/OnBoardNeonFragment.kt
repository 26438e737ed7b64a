/*
 * A premium panel fragment shows a single option string given at creation, with a percent image
 * that pulses its alpha without end, and closes without reopening the old dialog on back.
 * newInstance packs the shared panel arguments plus the option into the fragment's bundle. initVM
 * reads that option back and hands it to the view model before the base initVM runs, so the
 * fragment has to be built through newInstance.
 */
package com.sellevex.app.common.premium.panels.onboardNeon

import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.fragment.app.Fragment

import com.sellevex.app.common.premium.BR
import com.sellevex.app.common.premium.R
import com.sellevex.app.common.premium.databinding.FragmentPremiumPanelOnboardNeonBinding
import com.sellevex.app.common.premium.helper.DialogPremiumShower
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium22.panels.base.PremiumPanelFragment

class OnBoardNeonFragment : PremiumPanelFragment<FragmentPremiumPanelOnboardNeonBinding, OnBoardNeonVM>(), DialogPremiumShower {

    companion object {
        private const val K_OPTION = "k_option"

        /**
         * Builds the bundle from the panel id, reason and data through setArguments, then stores
         * the option under K_OPTION for initVM to read.
         */
        fun newInstance(parameters: PanelCreator.Parameters, option: String): OnBoardNeonFragment {
            val bundle = setArguments(parameters.panelId, parameters.reason, parameters.data)
            bundle.putString(K_OPTION, option)

            val fragment = OnBoardNeonFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val layoutId = R.layout.fragment_premium_panel_onboard_neon
    override val bindingVariable: Int = BR.vm
    override val classVM: Class<OnBoardNeonVM> = OnBoardNeonVM::class.java
    override val fragment: Fragment get() = this
    override val layout: Int get() = layoutId

    override fun initUI() {
        super.initUI()

        // Fades from invisible to opaque over 750 ms, then reverses, so one full pulse takes 1.5 s
        // and repeats for as long as the view runs the animation.
        val animation = AlphaAnimation(0.0f, 1.0f)

        animation.duration = 750
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = Animation.INFINITE

        binding.imageViewPercent.startAnimation(animation)
    }

    override fun initVM() {
        // A missing bundle or option throws here, so freeTrialOption is never left uninitialized,
        // and the options are set before the base initVM runs.
        arguments?.getString(K_OPTION)?.let {
            viewModel.setOptions(it)
        } ?: throw IllegalArgumentException("Debe llamar al método newInstance")

        super.initVM()
    }

    override fun onBackPressed() {
        closePanel(reopenOldDialog = false)
    }
}
