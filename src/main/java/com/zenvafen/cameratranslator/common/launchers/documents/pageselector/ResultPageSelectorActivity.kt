/*
 * Carries only a nullable translation id back from the page selector as a Parcelable. It uses the
 * same encoding as ResultDocumentsActivity: an int presence flag, then the long only when the id
 * is non-null. createFromParcel reads them in that order.
 */
package com.zenvafen.cameratranslator.common.launchers.documents.pageselector

import android.os.Parcel
import android.os.Parcelable

class ResultPageSelectorActivity(
    val idTranslation: Long?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ResultPageSelectorActivity> {
        override fun createFromParcel(parcel: Parcel): ResultPageSelectorActivity {
            // A null id writes just 0, so no long is read; otherwise flag 1 is followed by the id.
            return ResultPageSelectorActivity(if (parcel.readInt() == 0) null else parcel.readLong())
        }

        override fun newArray(size: Int): Array<ResultPageSelectorActivity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (idTranslation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(idTranslation)
        }
    }

}
