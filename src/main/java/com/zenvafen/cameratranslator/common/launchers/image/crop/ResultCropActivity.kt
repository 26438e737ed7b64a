/*
 * Parcelable result of the crop screen. It carries an optional translation id, written as a
 * presence flag followed by the value.
 */
package com.zenvafen.cameratranslator.common.launchers.image.crop

import android.os.Parcel
import android.os.Parcelable

class ResultCropActivity(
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
     * A null id writes only 0. Id 7 writes 1 and then 7L, and the parcel constructor reads them
     * back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(idTranslation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(idTranslation)
        }
    }

    companion object CREATOR : Parcelable.Creator<ResultCropActivity> {
        override fun createFromParcel(parcel: Parcel): ResultCropActivity {
            return ResultCropActivity(
                parcel
            )
        }

        override fun newArray(size: Int): Array<ResultCropActivity?> {
            return arrayOfNulls(size)
        }
    }
}
