/*
 * Builds AR label views in two steps. generateView inflates a LabelArBinding tied to a fragment's
 * lifecycle, and setVM later attaches the object's view model and applies it straight away.
 */
package com.sellevex.app.sections.ar.objectdetection.render.label

import android.content.Context
import android.view.LayoutInflater

import androidx.fragment.app.Fragment

import com.sellevex.app.sections.ar.objectdetection.databinding.LabelArBinding
import com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected

/**
 * Makes the views of the labels placed in the scene.
 */
object LabelGenerator {

    /**
     * A label view bound to the fragment's lifecycle, still without an object.
     */
    fun generateView(context: Context, fragment: Fragment): LabelArBinding =
        LabelArBinding.inflate(LayoutInflater.from(context)).apply {
            lifecycleOwner = fragment
        }

    fun setVM(binding: LabelArBinding, vm: VMObjectDetected) {
        binding.vm = vm
        // Applies the new vm now instead of on the next frame, so the view already shows the
        // object's data when setVM returns.
        binding.executePendingBindings()
    }
}
