/*
 * Parcelable pairing of a panel id with optional extra data, so it can be stored in fragment
 * arguments. writeToParcel and Creator must keep the same field order: string, then Bundle.
 */
package com.sellevex.premium22.panels.insistence

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * The panel shown when the user cancels the root panel.
 */
data class InsistenceCancel(
    val panelId: String,
    val extraData: Bundle? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(panelId)
        dest.writeBundle(extraData)
    }

    class Creator : Parcelable.Creator<InsistenceCancel> {
        /**
         * readString is asserted non-null, matching the non-null panelId that is written.
         */
        override fun createFromParcel(parcel: Parcel): InsistenceCancel = InsistenceCancel(
            panelId = parcel.readString()!!,
            extraData = parcel.readBundle(InsistenceCancel::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<InsistenceCancel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsistenceCancel> = Creator()
    }
}
