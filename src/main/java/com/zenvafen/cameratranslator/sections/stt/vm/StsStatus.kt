/*
 * Holds observable speech-input state for data binding: a smoothed level, a peak that decays
 * toward it, the recognized text, a speech-started flag and a language label. setRms smooths each
 * new level before updateRms stores it and adjusts the peak.
 */
package com.zenvafen.cameratranslator.sections.stt.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import java.util.ArrayList

class StsStatus {
    private val mAlpha = 0.5f
    val rms = ObservableInt()
    val priorRms = ObservableInt()
    val text = ObservableField<String>()
    val beginningOfSpeech = ObservableBoolean()
    val languageDisplay = ObservableField<String>()

    private fun updateRms(rms: Int) {
        val prior = priorRms.get()
        if (rms >= prior) priorRms.set(rms)
        else {
            // Below the peak, the peak moves halfway down: prior 80 and new 40 give 60.
            priorRms.set((prior + rms) / 2)
        }
        this.rms.set(rms)
    }

    fun reset() {
        priorRms.set(0)
        rms.set(0)
    }

    // Exponential smoothing of the incoming level against the previous one
    fun setRms(rms: Int) {
        // With a previous level of 40 and an input of 80, this gives 0.5*80 + 0.5*40 = 60.
        updateRms((mAlpha * rms + (1 - mAlpha) * this.rms.get()).toInt())
    }

    fun updateText(newText: ArrayList<String>?) {
        // A null or empty list clears the text; otherwise only the first hypothesis is shown.
        if ((newText?.size ?: 0) > 0) {
            text.set(newText?.get(0))
        } else {
            text.set(null)
        }
    }
}
