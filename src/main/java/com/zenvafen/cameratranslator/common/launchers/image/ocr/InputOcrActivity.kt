/*
 * Packs the OCR screen's input (image file, object-OCR flag, Section) into a Parcel and rebuilds
 * it through CREATOR, reading fields in the exact order writeToParcel wrote them.
 */
package com.zenvafen.cameratranslator.common.launchers.image.ocr

import android.os.Parcel
import android.os.Parcelable
import com.zenvafen.cameratranslator.common.launchers.Section
import java.io.File

class InputOcrActivity(
    val image: File,
    val isObjectOcr: Boolean,
    val section: Section
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(image)
        // The flag travels as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if(isObjectOcr) 1 else 0)
        // Only the enum name is sent, and enumValueOf throws if it matches no Section constant.
        parcel.writeString(section.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InputOcrActivity> {
            override fun createFromParcel(parcel: Parcel): InputOcrActivity {
                return InputOcrActivity(
                    parcel.readSerializable()!! as File,
                    parcel.readInt() != 0,
                    enumValueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<InputOcrActivity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
