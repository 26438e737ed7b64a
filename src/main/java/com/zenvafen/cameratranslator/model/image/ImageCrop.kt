/*
 * Holds an image file, an optional cropped file and four crop corners, and remembers the corners
 * saved last so that callers can tell whether a new crop is needed. The bitmap is cached only
 * weakly and is never parcelled, so it reads null after unparcelling.
 */
package com.zenvafen.cameratranslator.model.image

import android.graphics.Bitmap
import android.graphics.Point
import android.os.Parcel
import android.os.Parcelable

import java.lang.ref.WeakReference

import kotlinx.parcelize.IgnoredOnParcel

/**
 * Parcelled by hand (the build has no parcelize plugin): files, current and last saved corners.
 */
class ImageCrop(
    val file: java.io.File,
    var cropFile: java.io.File? = null,
    var points: Array<Point?>?= null,
    private val lastSavedPoints: ArrayList<Point> = ArrayList()
) : Parcelable {

    // Held weakly so the cached bitmap can be reclaimed; not parcelled
    @IgnoredOnParcel
    private var bitmapReference: WeakReference<Bitmap?>? = null
    var bitmap: Bitmap?
        get() = bitmapReference?.get()
        set(value) {
            bitmapReference = WeakReference(value)
        }

    /**
     * A fresh object with four set corners gives true. After setLastSavedPoints it gives false,
     * until one corner moves by even one pixel, because Point equality compares x and y.
     */
    fun needNewCrop() : Boolean{
        val points = points
        val lastSavedPoints = lastSavedPoints.toTypedArray()
        val checkPoints = checkPoints(points)
        if(!checkPoints(lastSavedPoints) && checkPoints )
            return true
        // Incomplete current corners never call for a crop, whatever was saved.
        if(!checkPoints)
            return false

        if(
            lastSavedPoints[0] != points?.get(0) ||
            lastSavedPoints[1] != points?.get(1) ||
            lastSavedPoints[2] != points?.get(2) ||
            lastSavedPoints[3] != points?.get(3)
        ){
            return true
        }

        return false
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel, or the fields come back mixed
     * up.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(file)
        parcel.writeSerializable(cropFile)
        parcel.writeTypedArray(points, flags)
        parcel.writeTypedList(lastSavedPoints)
    }

    fun setLastSavedPoints(){
        lastSavedPoints.clear()
        // Copies each corner into a new Point, so later edits to points leave the saved set alone.
        // Null corners are skipped, which leaves fewer than four saved, so needNewCrop treats the
        // next full set as new.
        points?.forEach { if (it!=null) lastSavedPoints.add(Point(it)) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageCrop> {
            override fun createFromParcel(parcel: Parcel): ImageCrop = ImageCrop(
                parcel.readSerializable() as java.io.File,
                parcel.readSerializable() as java.io.File?,
                parcel.createTypedArray(Point.CREATOR),
                parcel.createTypedArrayList(Point.CREATOR) ?: ArrayList()
            )

            override fun newArray(size: Int): Array<ImageCrop?> = arrayOfNulls(size)
        }

        /**
         * True only for a non-null array of exactly four non-null points.
         */
        fun checkPoints(points: Array<out Point?>?): Boolean {
            return points != null && points.size == 4 && points[0] != null && points[1] != null && points[2] != null && points[3] != null
        }
    }
}
