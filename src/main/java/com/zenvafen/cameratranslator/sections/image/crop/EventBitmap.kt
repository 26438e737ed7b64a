/*
 * Sealed bitmap event whose only case, SaveTemp, can carry an optional finish result.
 */
package com.zenvafen.cameratranslator.sections.image.crop

sealed class EventBitmap{
    class SaveTemp(val result: Boolean? = null) : EventBitmap()
}
