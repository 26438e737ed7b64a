/*
 * A Parcelable bundle of what another app shared: an optional Uri, text and MIME type, any of
 * which may be null.
 */
package com.zenvafen.cameratranslator.common.launchers.main

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class InputMainActivity(
    val incomingUri: Uri?,
    val incomingText: String?,
    val incomingType: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable accepts null and records the Uri's class, which readParcelable resolves
        // with this class's loader. The two strings follow in the order they are read back.
        parcel.writeParcelable(incomingUri, flags)
        parcel.writeString(incomingText)
        parcel.writeString(incomingType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InputMainActivity> {
            override fun createFromParcel(parcel: Parcel): InputMainActivity {
                return InputMainActivity(
                    parcel.readParcelable(InputMainActivity::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<InputMainActivity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
