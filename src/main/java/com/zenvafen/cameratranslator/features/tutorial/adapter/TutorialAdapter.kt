/*
 * Picks a layout per slide part: image parts and text parts each get their own row, bound through
 * BR.item.
 */
package com.zenvafen.cameratranslator.features.tutorial.adapter

import com.sellevex.baseui.adapters.BaseAdapter
import com.zenvafen.cameratranslator.features.tutorial.BR
import com.zenvafen.cameratranslator.features.tutorial.R
import com.zenvafen.cameratranslator.features.tutorial.adapter.TutorialSlidePart.TutorialImage
import com.zenvafen.cameratranslator.features.tutorial.adapter.TutorialSlidePart.TutorialText

class TutorialAdapter : BaseAdapter<TutorialSlidePart>(BR.item) {

  override fun getLayoutIdForPosition(position: Int): Int {
    // The when is exhaustive over the sealed type, so a new part type won't compile until it gets
    // a layout here.
    return when (val obj: TutorialSlidePart = getObjForPosition(position)) {
      is TutorialImage -> R.layout.feat_tutorial_item_image
      is TutorialText -> R.layout.feat_tutorial_item_tutorial_text
    }
  }
}
