/*
 * Describes a feature row through a string resource, display flags, padding, background and an
 * optional color resource, and makes it Parcelable by hand. writeToParcel and CREATOR must keep
 * the same field order, or every later field is read into the wrong slot. Booleans travel as the
 * ints 1 and 0, and the nullable color goes through writeValue and readValue.
 */
package com.sellevex.premium22.data

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import android.os.Parcel

data class Feature (val reasons: List<String> = emptyList(),
                    @StringRes val feature: Int,
                    val regular: Boolean = false,
                    val premium: Boolean = true,
                    val strong: Boolean = false,
                    @DimenRes val leftPadding: Int = 0,
                    @DimenRes val rightPadding: Int = 0,
                    @DrawableRes val backgroundDrawable: Int = 0,
                    @ColorRes val color: Int? = null) : Parcelable {

    /**
     * Wraps the single reason in a one-element list and passes every other argument through
     * unchanged.
     */
    constructor(reason: String,
                @StringRes feature: Int,
                regular: Boolean = false,
                premium: Boolean = true,
                strong: Boolean = false,
                @DimenRes leftPadding: Int = 0,
                @DimenRes rightPadding: Int = 0,
                @DrawableRes backgroundDrawable: Int = 0,
                @ColorRes color: Int? = null)
            : this(listOf(reason), feature, regular, premium, strong, leftPadding, rightPadding, backgroundDrawable, color)

    override fun describeContents(): Int = 0

    /**
     * Written in declaration order; CREATOR reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(reasons)
        dest.writeInt(feature)
        // Booleans are written as 1 or 0; createFromParcel treats only 1 as true.
        dest.writeInt(if (regular) 1 else 0)
        dest.writeInt(if (premium) 1 else 0)
        dest.writeInt(if (strong) 1 else 0)
        dest.writeInt(leftPadding)
        dest.writeInt(rightPadding)
        dest.writeInt(backgroundDrawable)
        // writeValue records a type tag along with the value, so a null color can be written and
        // read back as null.
        dest.writeValue(color)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Feature> {
            override fun createFromParcel(parcel: Parcel) = Feature(
                reasons = parcel.createStringArrayList().orEmpty(),
                feature = parcel.readInt(),
                regular = parcel.readInt() == 1,
                premium = parcel.readInt() == 1,
                strong = parcel.readInt() == 1,
                leftPadding = parcel.readInt(),
                rightPadding = parcel.readInt(),
                backgroundDrawable = parcel.readInt(),
                color = parcel.readValue(Int::class.java.classLoader) as Int?
            )

            override fun newArray(size: Int): Array<Feature?> = arrayOfNulls(size)
        }
    }
}
