/*
 * Shows a tutorial as two paged views, one of images and one of text, that move together. Swiping
 * is turned off, so pages change only when the view model sends a SetSlide message. A Close
 * message becomes a fragment result on the parent fragment manager, and configureCloseListener
 * lets a host observe that result. initUI fills both pagers from the view model's static image and
 * text lists, then jumps to the view model's current index.
 */
package com.zenvafen.cameratranslator.features.tutorial

import android.os.Bundle
import android.view.animation.AnimationUtils

import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2

import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.dagger.fragment.FragmentBaseVmDagger
import com.zenvafen.cameratranslator.features.tutorial.adapter.TutorialAdapter
import com.zenvafen.cameratranslator.features.tutorial.databinding.FeatTutorialFragmentBinding
import com.zenvafen.cameratranslator.features.tutorial.vm.TutorialMessage
import com.zenvafen.cameratranslator.features.tutorial.vm.TutorialVM

class TutorialFragment: FragmentBaseVmDagger<FeatTutorialFragmentBinding, TutorialVM>() {
    override val classVM: Class<TutorialVM> = TutorialVM::class.java
    @LayoutRes
    private val layoutRes: Int = R.layout.feat_tutorial_fragment
    private lateinit var imagesAdapter: TutorialAdapter
    private lateinit var textAdapter: TutorialAdapter

    companion object {
        private const val K_FRAGMENT_CLOSE = "k_fragment_close"

        /**
         * Registers listener for the close result on fragmentManager, tied to owner's lifecycle.
         * This must be the manager this fragment is added to, because notifyCloseFragment posts on
         * parentFragmentManager.
         */
        fun configureCloseListener(fragmentManager: FragmentManager,
                                   owner: LifecycleOwner,
                                   listener: () -> Unit) {
            fragmentManager.setFragmentResultListener(K_FRAGMENT_CLOSE, owner) { key, _ ->
                if (key == K_FRAGMENT_CLOSE) {
                    listener()
                }
            }
        }
    }

    /**
     * This method returns the binding variable id of the view model
     */
    override val bindingVariable get() = BR.vm

    /**
     * This method returns the fragment's layout
     */
    override val layout get() = layoutRes

    override fun initUI() {
        super.initUI()
        imagesAdapter = TutorialAdapter()
        textAdapter = TutorialAdapter()
        binding.viewPagerImages.configure(imagesAdapter)
        binding.viewPagerText.configure(textAdapter)
        // The dot indicator tracks only the image pager and cannot be tapped to change page.
        binding.circlePageIndicatorSections.setViewPager2(binding.viewPagerImages)
        binding.circlePageIndicatorSections.dotsClickable = false
        imagesAdapter.setNewData(TutorialVM.images)
        textAdapter.setNewData(TutorialVM.texts)
        // Starts at the slide the view model holds rather than always at 0.
        setSlide(viewModel.currentIndex)
    }

    private fun ViewPager2.configure(adapter: TutorialAdapter) {
        this.adapter = adapter
        // Keeps two pages on each side built; with input disabled, pages move only through
        // setSlide.
        this.offscreenPageLimit = 2
        this.isUserInputEnabled = false
    }

    private fun setSlide(position: Int) {
        binding.viewPagerImages.setCurrentItem(position, true)
        binding.viewPagerText.setCurrentItem(position, true)
        // Slide 0 shows no dots. Moving to slide 1, for example from 0, also plays the entry
        // animations on both pagers.
        binding.circlePageIndicatorSections.isVisible = position > 0
        if (position == 1) animateSlidesIn()
    }

    override fun customMessage(message: UIMessageCustom) {
        when (message) {
            is TutorialMessage -> processMessage(message)
            else -> super.customMessage(message)
        }
    }

    private fun processMessage(message: TutorialMessage) {
        when (message) {
            is TutorialMessage.SetSlide -> setSlide(message.position)
            is TutorialMessage.Close -> notifyCloseFragment()
        }
    }

    private fun notifyCloseFragment() {
        parentFragmentManager.setFragmentResult(K_FRAGMENT_CLOSE, Bundle())
    }

    private fun animateSlidesIn() {
        val imagesAnim = AnimationUtils.loadAnimation(requireContext(),
                R.anim.onboard_images_in)
        val textAnim = AnimationUtils.loadAnimation(requireContext(),
                R.anim.onboard_texts_in)
        binding.viewPagerImages.clearAnimation()
        binding.viewPagerImages.startAnimation(imagesAnim)
        binding.viewPagerText.clearAnimation()
        binding.viewPagerText.startAnimation(textAnim)
    }
}
