/*
 * Carries a required URI and the Section the page selector was started from as a Parcelable. The
 * section travels as its enum name and is rebuilt with Section.valueOf. Renaming a constant
 * therefore breaks any parcel that still holds the old name. Reading uses !!, so a missing uri or
 * name throws.
 */
package com.zenvafen.cameratranslator.common.launchers.documents.pageselector

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.zenvafen.cameratranslator.common.launchers.Section

class InputPageSelectorActivity(
    val uri: Uri,
    val section: Section
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<InputPageSelectorActivity> {
        override fun createFromParcel(parcel: Parcel): InputPageSelectorActivity {
            return InputPageSelectorActivity(
                parcel.readParcelable<Uri>(InputPageSelectorActivity::class.java.classLoader)!!,
                Section.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<InputPageSelectorActivity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeString(section.name);
    }

}
