/*
 * Open helper whose onUpgrade runs MigrationV1toV2 only when upgrading from version 1 to 2; any
 * other version pair makes no schema change here.
 */
package com.zenvafen.cameratranslator.database.migrations

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.zenvafen.cameratranslator.database.DaoMaster

class MigrationHelper(context: Context, name: String) : DaoMaster.OpenHelper(context, name) {

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if (oldVersion == 1 && newVersion == 2){
            val migration1to2 = MigrationV1toV2()
            migration1to2.applyMigration(db, oldVersion)

        }
    }
}
