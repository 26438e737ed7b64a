/*
 * Moves the schema from version 1 to 2 by adding a deleted flag column to FROM_RESULT and creating
 * the SYNONYM table, then reports 2 as the resulting version.
 */
package com.zenvafen.cameratranslator.database.migrations

import android.database.sqlite.SQLiteDatabase

import com.zenvafen.cameratranslator.database.FromResultDao

internal class MigrationV1toV2: Migration {

    override fun getPreviousMigration(): Migration? {
        return null
    }

    override fun getTargetVersion(): Int {
        return 1
    }

    override fun applyMigration(db: SQLiteDatabase, currentVersion: Int): Int {

        // Existing rows get 0 in the new column through its default value.
        db.execSQL(("ALTER TABLE FROM_RESULT" +
                " ADD COLUMN " + FromResultDao.Properties.Deleted.columnName +
                " INTEGER DEFAULT 0"))

        createSynonymsTable(db)

        return getMigratedVersion()

    }

    override fun getMigratedVersion(): Int {
        return 2
    }

    private fun createSynonymsTable(db: SQLiteDatabase) {
        // IF NOT EXISTS keeps this step from failing when the table is already there.
        db.execSQL(("CREATE TABLE IF NOT EXISTS \"SYNONYM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"WORD\" TEXT," +
                "\"RESULT\" TEXT," +
                "\"LANGUAGE_CODE\" TEXT," +
                "\"TIMESTAMP\" INTEGER);")
        )
    }
}
