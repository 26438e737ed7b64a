/*
 * Carries an optional URI into the documents activity as a Parcelable. writeToParcel writes the
 * uri as a nested parcelable, and CREATOR reads it back with this class's loader. A null uri
 * round-trips as null.
 */
package com.zenvafen.cameratranslator.common.launchers.documents

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class InputDocumentsActivity(val uri: Uri? = null) : Parcelable {

    companion object CREATOR : Parcelable.Creator<InputDocumentsActivity> {
        override fun createFromParcel(parcel: Parcel): InputDocumentsActivity {
            return InputDocumentsActivity(parcel.readParcelable(InputDocumentsActivity::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<InputDocumentsActivity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
    }

}
