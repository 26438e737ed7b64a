/*
 * Bundles a section name and initial text for the new-text screen, made Parcelable so they can
 * travel as an Intent extra.
 */
package com.zenvafen.cameratranslator.common.launchers.newtext

import android.os.Parcel
import android.os.Parcelable

data class InputNewTextActivity(val section: String, val initText: String)
     : Parcelable {

    /**
     * With true, text longer than the shared limit is cut down before being stored; with false it
     * is kept whole.
     */
    constructor(section: String, initText: String, checkInitText: Boolean) : this(
        section,
        initText.checkInitText(checkInitText)
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(section)
        parcel.writeString(initText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InputNewTextActivity> {
        /**
         * Reads the strings in the order writeToParcel writes them, section then initText, and
         * throws if either is null.
         */
        override fun createFromParcel(parcel: Parcel) = InputNewTextActivity(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<InputNewTextActivity?> = arrayOfNulls(size)
    }
}
