/*
 * Describes one schema migration step: its target version, how to apply it and the version it
 * produces.
 */
package com.zenvafen.cameratranslator.database.migrations

import android.database.sqlite.SQLiteDatabase

internal interface Migration {

     fun getPreviousMigration(): Migration?

     fun getTargetVersion(): Int

     fun applyMigration(db: SQLiteDatabase, currentVersion: Int): Int

     fun getMigratedVersion(): Int

}
