/*
 * Each call moves to Dispatchers.IO and gets the writable database from the helper, which creates
 * the table on first open. insertFav flattens a Favourite into one row, turning the point list and
 * the tap point into text with PointFConverters, and returns the new row id; deleteFavById removes
 * the row with that id.
 */
package com.sellevex.bbdd

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.sellevex.bbdd.converters.PointFConverters
import com.sellevex.model.objects.Favourite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * DBFavRepository over one SQLite table; the vertices and the tap are kept as JSON through
 * PointFConverters.
 */
class DBFavRepositoryImpl(context: Context, name: String? = DATABASE_NAME) : DBFavRepository {

    private val converters = PointFConverters()

    /**
     * Holds the application context, not the caller's; a null name, which the constructor allows,
     * gives SQLite an in-memory database.
     */
    private val helper = object : SQLiteOpenHelper(context.applicationContext, name, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            // Runs once, when the database has no table yet; AUTOINCREMENT keeps ids rising
            // without reusing a deleted one, so an old id can't match a later favourite.
            db.execSQL(
                "CREATE TABLE $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, imagePath TEXT NOT NULL, " +
                    "vertex TEXT NOT NULL, tap TEXT NOT NULL, sourceLanguageCode TEXT NOT NULL, " +
                    "sourceText TEXT NOT NULL, toLanguageCode TEXT NOT NULL, toText TEXT NOT NULL, " +
                    "date INTEGER NOT NULL)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    override suspend fun insertFav(favourite: Favourite): Long = withContext(Dispatchers.IO) {
        val values = ContentValues().apply {
            put("imagePath", favourite.imagePath)
            put("vertex", converters.listPointFToString(favourite.vertex))
            put("tap", converters.pointFToString(favourite.tap))
            put("sourceLanguageCode", favourite.sourceLanguageCode)
            put("sourceText", favourite.sourceText)
            put("toLanguageCode", favourite.toLanguageCode)
            put("toText", favourite.toText)
            put("date", favourite.date)
        }
        // insertOrThrow throws on failure instead of returning -1, so the result is always a real
        // row id.
        helper.writableDatabase.insertOrThrow(TABLE, null, values)
    }

    override suspend fun deleteFavById(id: Long) {
        withContext(Dispatchers.IO) {
            // The id is a bound argument; an id with no row deletes nothing and raises no error.
            helper.writableDatabase.delete(TABLE, "id = ?", arrayOf(id.toString()))
        }
    }

    companion object {
        const val DATABASE_NAME = "favourites_objects.db"
        private const val TABLE = "favourites"
    }
}
