/*
 * Defines the two kinds of slide content: text as title and subtitle string resources, and an
 * optional drawable image.
 */
package com.zenvafen.cameratranslator.features.tutorial.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed interface TutorialSlidePart {
  data class TutorialText(
    @StringRes val title: Int,
    @StringRes val subtitle: Int
  ) : TutorialSlidePart

  data class TutorialImage(
    @DrawableRes val image: Int?
  ) : TutorialSlidePart
}
