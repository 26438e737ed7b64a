/*
 * Holds the tutorial's fixed slide list and moves one step per onNext call, tracking the shown
 * index. Each call posts SetSlide with the new index, or Close once the last slide is reached.
 */
package com.zenvafen.cameratranslator.features.tutorial.vm

import com.sellevex.baseui.vm.VMBase
import com.zenvafen.cameratranslator.features.tutorial.R
import com.zenvafen.cameratranslator.features.tutorial.adapter.TutorialSlide
import com.zenvafen.cameratranslator.features.tutorial.adapter.TutorialSlidePart.TutorialImage
import com.zenvafen.cameratranslator.features.tutorial.adapter.TutorialSlidePart.TutorialText

import javax.inject.Inject

class TutorialVM @Inject constructor() : VMBase() {

  /**
   * Starts at 0, the first slide; only onNext changes it, and it never goes past SLIDES.size - 1.
   */
  var currentIndex = 0
    private set

  fun onNext() {
    // With five slides, indexes 0 to 3 advance: at 3 the pre-increment makes 4 and SetSlide(4) is
    // sent; at 4 the next call sends Close instead.
    if (currentIndex < SLIDES.size - 1) {
      putMessage(
        TutorialMessage.SetSlide(++currentIndex),
        true
      )
    } else {
      putMessage(
        TutorialMessage.Close,
        true
      )
    }
  }

  companion object {

    /**
     * These getters rebuild their lists from SLIDES on every access; both share SLIDES' order, so
     * index i refers to the same slide in each.
     */
    val images: List<TutorialImage> get() = SLIDES.map { it.image }
    val texts: List<TutorialText> get() = SLIDES.map { it.text }

    /**
     * List order is slide order; the first slide passes a null image, so it has no drawable.
     */
    private val SLIDES = listOf(
      TutorialSlide(
        image = TutorialImage(null),
        text = TutorialText(
          title = R.string.feat_tutorial_title,
          subtitle = R.string.feat_tutorial_subtitle
        )
      ),
      TutorialSlide(
        image = TutorialImage(R.drawable.feat_tutorial_background_1),
        text = TutorialText(
          title = R.string.feat_tutorial_feature_1_title,
          subtitle = R.string.feat_tutorial_feature_1_subtitle
        )
      ),
      TutorialSlide(
        image = TutorialImage(R.drawable.feat_tutorial_background_2),
        text = TutorialText(
          title = R.string.feat_tutorial_feature_2_title,
          subtitle = R.string.feat_tutorial_feature_2_subtitle
        )
      ),
      TutorialSlide(
        image = TutorialImage(R.drawable.feat_tutorial_background_3),
        text = TutorialText(
          title = R.string.feat_tutorial_feature_3_title,
          subtitle = R.string.feat_tutorial_feature_3_subtitle
        )
      ),
      TutorialSlide(
        image = TutorialImage(R.drawable.feat_tutorial_background_4),
        text = TutorialText(
          title = R.string.feat_tutorial_feature_4_title,
          subtitle = R.string.feat_tutorial_feature_4_subtitle
        )
      ),
    )
  }
}
