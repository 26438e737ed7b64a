/*
 * Binding adapters that let layouts fill the object detail views from view model data. Two
 * RecyclerView setters build their adapter on first use and reuse it afterwards, and a TextView
 * setter maps an anchor status to a message or hides the view.
 */
package com.sellevex.app.sections.ar.objectdetection

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sellevex.app.sections.ar.objectdetection.model.AnchorStatus
import com.sellevex.app.sections.ar.objectdetection.vm.VMDefinition
import com.sellevex.app.sections.ar.objectdetection.vm.VMLabel
import com.sellevex.baseui.adapters.SingleLayoutAdapter

/**
 * The detail's dictionary definitions, one row each.
 */
@BindingAdapter("definitions")
fun bindDefinitions(view: RecyclerView, definitions: List<VMDefinition>?) {
    // Generic types are erased, so the as? only checks the adapter class; a new adapter is made
    // and attached only when the view has none of that class.
    @Suppress("UNCHECKED_CAST")
    val adapter = view.adapter as? SingleLayoutAdapter<VMDefinition>
        ?: SingleLayoutAdapter<VMDefinition>(R.layout.item_definition, BR.vmItem).also {
            view.adapter = it
        }
    adapter.setNewData(definitions)
}

/**
 * The other names found for the object; tapping one selects it.
 */
@BindingAdapter("labels")
fun bindLabels(view: RecyclerView, labels: List<VMLabel>?) {
    // Keeps any layout manager already on the view, for example one set in XML; otherwise rows run
    // horizontally and unreversed.
    if (view.layoutManager == null) {
        view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
    }
    @Suppress("UNCHECKED_CAST")
    val adapter = view.adapter as? SingleLayoutAdapter<VMLabel>
        ?: SingleLayoutAdapter<VMLabel>(R.layout.item_label_detail, BR.vmItem).also {
            view.adapter = it
        }
    adapter.setNewData(labels)
}

/**
 * The message of a label that found nothing or failed; other states show no text.
 */
@BindingAdapter("status")
fun bindStatus(view: TextView, status: AnchorStatus?) {
    // Any status not listed, including null, yields null and hides the view; for example
    // AnchorStatus.NothingFound yields R.string.object_nothing_found and shows it.
    val message = when (status) {
        is AnchorStatus.NothingFound -> R.string.object_nothing_found
        is AnchorStatus.Fail.RecognitionFail -> R.string.object_recognition_fail
        is AnchorStatus.Fail.TranslationFail -> R.string.object_translation_fail
        else -> null
    }
    if (message == null) {
        // Clearing the text keeps an old message from lingering in the hidden view.
        view.text = null
        view.visibility = View.GONE
    } else {
        view.setText(message)
        view.visibility = View.VISIBLE
    }
}
