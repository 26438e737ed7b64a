/*
 * Room type converters that store PointF values and lists of them as JSON text through one shared
 * Gson instance and read them back. A null column, or JSON that parses to null, becomes an empty
 * list or the point (0, 0) rather than null.
 */
package com.sellevex.bbdd.converters

import android.graphics.PointF
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PointFConverters {
    private val gson = Gson()

    @TypeConverter
    fun listPointFToString(data: List<PointF>): String {
        return gson.toJson(data)
    }

    @TypeConverter
    fun pointFToString(data: PointF): String {
        return gson.toJson(data)
    }

    @TypeConverter
    fun stringToListPointF(data: String?): List<PointF> {
        return data?.let {
            gson.fromJson<List<PointF>?>(it, object : TypeToken<List<PointF?>?>() {}.type) ?: listOf()
        } ?: listOf()
    }

    @TypeConverter
    fun stringToPointF(data: String?): PointF {
        return data?.let {
            gson.fromJson<PointF?>(it, object : TypeToken<PointF?>() {}.type) ?: PointF(0f, 0f)
        } ?: PointF(0f, 0f)
    }
}
