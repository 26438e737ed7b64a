/*
 * Parcelable input for the crop screen. It holds either a list of images or a single uri, together
 * with an OCR flag and a section. The private primary constructor is reached through the two
 * public ones, which fill the other source with an empty list or null. It is also reached through
 * the parcel constructor, whose reads follow writeToParcel field by field.
 */
package com.zenvafen.cameratranslator.common.launchers.image.crop

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.zenvafen.cameratranslator.common.launchers.Section
import com.zenvafen.cameratranslator.model.image.ImageCrop

class InputCropActivity private constructor(
    val images: List<ImageCrop>,
    val isObjectOcr: Boolean,
    val section: Section,
    val uri: Uri?
    ): Parcelable {

    constructor(
        uri: Uri,
        isObjectOcr: Boolean,
        section: Section
    ): this(
        images = emptyList(),
        isObjectOcr = isObjectOcr,
        section = section,
        uri = uri
    )

    constructor(
        images: List<ImageCrop>,
        isObjectOcr: Boolean,
        section: Section
    ): this(
            images = images,
            isObjectOcr = isObjectOcr,
            section = section,
            uri = null
    )

    /**
     * Arguments are evaluated left to right, so the reads run in the same order writeToParcel
     * writes them: count, images, flag, section name, uri.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) :
            this(
                parcel.let {
                    val size = it.readInt()
                    val imageCrops = ArrayList<ImageCrop?>(size)
                    for(i in 0 until size) {
                        imageCrops.add(it.readParcelable(InputCropActivity::class.java.classLoader))
                    }
                    imageCrops as List<ImageCrop>
                },
                parcel.readInt() != 0,
                parcel.let {
                    // Throws if the stored name is null or does not match a Section constant.
                    Section.valueOf(parcel.readString()!!)
                },
                parcel.readParcelable(InputCropActivity::class.java.classLoader)
            )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * With two images, true and a null uri, this writes 2, then two parcelables, then 1, then the
     * section name, then a null parcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(images.size)
        images.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(if (isObjectOcr) 1 else 0)
        parcel.writeString(section.name)
        parcel.writeParcelable(uri, flags)
    }

    companion object CREATOR : Parcelable.Creator<InputCropActivity> {
        override fun createFromParcel(parcel: Parcel): InputCropActivity {
            return InputCropActivity(
                parcel
            )
        }

        override fun newArray(size: Int): Array<InputCropActivity?> {
            return arrayOfNulls(size)
        }
    }
}
