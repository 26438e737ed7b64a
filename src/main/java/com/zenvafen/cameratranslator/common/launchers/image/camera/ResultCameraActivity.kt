/*
 * Parcelable result of the camera screen. It carries an optional translation id, written as a
 * presence flag followed by the value.
 */
package com.zenvafen.cameratranslator.common.launchers.image.camera

import android.os.Parcel
import android.os.Parcelable

class ResultCameraActivity(
    val idTranslation: Long?
    ): Parcelable {

    constructor(parcel: Parcel) :
            this(
                if (parcel.readInt() == 0) null else parcel.readLong()
            )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flag 0 means null, and nothing follows it. For id 42 this writes 1 and then 42L. The parcel
     * constructor reads the flag first and reads the long only when the flag is not 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(idTranslation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(idTranslation)
        }
    }

    companion object CREATOR : Parcelable.Creator<ResultCameraActivity> {
        override fun createFromParcel(parcel: Parcel): ResultCameraActivity {
            return ResultCameraActivity(
                parcel
            )
        }

        override fun newArray(size: Int): Array<ResultCameraActivity?> {
            return arrayOfNulls(size)
        }
    }
}
