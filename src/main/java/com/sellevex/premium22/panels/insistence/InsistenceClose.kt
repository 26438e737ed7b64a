/*
 * Carries a panel id, start and repeat counts and an optional Bundle across Android Parcels.
 * writeToParcel and Creator must use the same field order, because parcel reads are positional.
 */
package com.sellevex.premium22.panels.insistence

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class InsistenceClose(
    val panelId: String,
    val start: Int,
    val repeat: Int,
    val extraData: Bundle? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(panelId)
        dest.writeInt(start)
        dest.writeInt(repeat)
        dest.writeBundle(extraData)
    }

    class Creator : Parcelable.Creator<InsistenceClose> {
        override fun createFromParcel(parcel: Parcel): InsistenceClose {
            // The !! throws if the parcel holds a null panelId string.
            return InsistenceClose(
                panelId = parcel.readString()!!,
                start = parcel.readInt(),
                repeat = parcel.readInt(),
                extraData = parcel.readBundle(InsistenceClose::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<InsistenceClose?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsistenceClose> = Creator()
    }
}
