/*
 * Carries an optional text and translation id back from the documents activity. The id is written
 * as an int presence flag, followed by the long only when it is present. createFromParcel must
 * read in exactly the same order: text, flag, then long.
 */
package com.zenvafen.cameratranslator.common.launchers.documents

import android.os.Parcel
import android.os.Parcelable

class ResultDocumentsActivity(
        val text: String? = null,
        val idTranslation: Long? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ResultDocumentsActivity> {
        override fun createFromParcel(parcel: Parcel): ResultDocumentsActivity {
            // A flag of 0 means null. For example, id 42 is written as 1 then 42 and read back as
            // 42.
            return ResultDocumentsActivity(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readLong())
        }

        override fun newArray(size: Int): Array<ResultDocumentsActivity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        if (idTranslation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(idTranslation)
        }
    }

}
