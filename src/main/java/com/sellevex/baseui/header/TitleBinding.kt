/*
 * Holds the observable state of a header title: an icon id, a text given as a resource id and/or
 * string, and an editable mode with its typed value and hint. The icon and text are data-binding
 * observables set synchronously. The editable flag, value and hint are LiveData written with
 * postValue, so they can be set from any thread. The text and hint setters merge new parts into
 * the current value, and a sentinel string marks a part to keep.
 */
package com.sellevex.baseui.header

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sellevex.core.IntStringResource

class TitleBinding (titleIconInit: Int = 0, titleStringInit: IntStringResource) {
		val titleIcon = ObservableInt(titleIconInit)
    val titleString = ObservableField(titleStringInit)
    /**
     * Starts as an empty string rather than null, so bound views read text before any edit
     * happens.
     */
    val titleEditableValue = MutableLiveData<String>().apply { value = "" }
    private val _titleEditable = MutableLiveData<Boolean>()
    val titleEditable: LiveData<Boolean> = _titleEditable
    private val _titleEditableHint = MutableLiveData<IntStringResource>()
    val titleEditableHint: LiveData<IntStringResource> = _titleEditableHint


		// "#NO_CHANGED_STRING#" keeps the current string value
		fun setTitle(iconResource: Int, stringResourceValue: Int, stringValue: String? = null){
        // Ids of 0 or below leave the current icon in place.
        if(iconResource > 0) titleIcon.set(iconResource)
        // For example, setTitle(0, 0, "#NO_CHANGED_STRING#") changes nothing, while setTitle(0, 0)
        // with the default null still runs: it keeps the id and sets the string part to null.
        if(stringResourceValue > 0 || stringValue != "#NO_CHANGED_STRING#"){
            titleString.set(IntStringResource(
                    intValue = if(stringResourceValue > 0) stringResourceValue else titleString.get()?.intValue,
                    stringValue = if(stringValue == "#NO_CHANGED_STRING#") titleString.get()?.stringValue else stringValue))
        }
    }

    fun setTitleEditable(editable: Boolean, value: String = "#NO_CHANGED_STRING#"){
        _titleEditable.postValue(editable)
        // The default sentinel leaves the typed text untouched, and only the flag is posted.
        if(value != "#NO_CHANGED_STRING#") titleEditableValue.postValue(value)
    }

    fun setTitleEditableHint(stringResourceValue: Int = -1, stringValue: String? = "#NO_CHANGED_STRING#"){
        if(stringResourceValue > 0 || stringValue != "#NO_CHANGED_STRING#"){
            // This merges against the last delivered hint, so a hint that was posted but not yet
            // delivered is not seen here.
            _titleEditableHint.postValue(IntStringResource(
                    intValue = if(stringResourceValue > 0) stringResourceValue else _titleEditableHint.value?.intValue,
                    stringValue = if(stringValue == "#NO_CHANGED_STRING#") _titleEditableHint.value?.stringValue else stringValue))
        }
    }

}
