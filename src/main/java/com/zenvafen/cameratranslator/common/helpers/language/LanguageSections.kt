/*
 * Defines five section-name string constants, each holding exactly its own identifier as its text
 * value.
 */
package com.zenvafen.cameratranslator.common.helpers.language

object LanguageSections {
  const val AR_TEXT_SECTION = "AR_TEXT_SECTION"
  const val AR_OBJECT_DETECTOR_SECTION = "AR_OBJECT_DETECTOR_SECTION"
  const val NEW_TEXT_SECTION = "NEW_TEXT_SECTION"
  const val CAMERA_TRANSLATION_SECTION = "CAMERA_TRANSLATION_SECTION"
  const val OTHERS_SECTION = "OTHERS_SECTION"
}
