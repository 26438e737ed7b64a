/*
 * Parcelable input for the camera screen that holds no data: it writes a single int and reads one
 * int back, then discards it.
 */
package com.zenvafen.cameratranslator.common.launchers.image.camera

import android.os.Parcel
import android.os.Parcelable

class InputCameraActivity: Parcelable {

    constructor()

    constructor(parcel: Parcel) : this() {
        // The value is thrown away, but the read keeps the parcel position in line with the single
        // int that writeToParcel writes.
        parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<InputCameraActivity> {
        override fun createFromParcel(parcel: Parcel): InputCameraActivity {
            return InputCameraActivity(
                parcel
            )
        }

        override fun newArray(size: Int): Array<InputCameraActivity?> {
            return arrayOfNulls(size)
        }
    }
}
