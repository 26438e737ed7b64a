/*
 * Pairs one image part with one text part, so a slide's picture and caption stay matched by index.
 */
package com.zenvafen.cameratranslator.features.tutorial.adapter

import com.zenvafen.cameratranslator.features.tutorial.adapter.TutorialSlidePart.TutorialImage
import com.zenvafen.cameratranslator.features.tutorial.adapter.TutorialSlidePart.TutorialText

data class TutorialSlide(
  val image: TutorialImage,
  val text: TutorialText
)
