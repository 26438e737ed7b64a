/*
 * A Parcelable reply from the OCR screen that holds an optional translation id.
 */
package com.zenvafen.cameratranslator.common.launchers.image.ocr

import android.os.Parcel
import android.os.Parcelable

class ResultOcrActivity(val idTranslation: Long?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Long needs a presence marker: null writes just 0, while 42 writes 1 then 42.
        // createFromParcel reads the long only after a nonzero marker.
        if(idTranslation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(idTranslation)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResultOcrActivity> {
            override fun createFromParcel(parcel: Parcel): ResultOcrActivity {
                return ResultOcrActivity(
                    if(parcel.readInt() == 0) null
                    else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<ResultOcrActivity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
