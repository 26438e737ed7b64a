/*
 * Room database implementation with a single TalkMessage table at schema version 1.
 * createOpenHelper builds the SQLite open helper, whose callbacks create, drop, validate and open
 * the schema. createInvalidationTracker lets observers hear about TalkMessage changes.
 * clearAllTables empties the table and compacts the file, and getTalkMessagesDao hands out one
 * lazily built DAO that all callers share.
 */
package com.sellevex.translateconnect.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sellevex.translateconnect.data.dao.TalkMessagesDao;
import com.sellevex.translateconnect.data.dao.TalkMessagesDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class TalkDB_Impl extends TalkDB {
  /**
   * Volatile so that the unlocked first check in getTalkMessagesDao sees a fully built DAO
   * published by another thread.
   */
  private volatile TalkMessagesDao _talkMessagesDao;

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming are blocking disk work, so calls from the main thread are rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TalkMessage`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended first. The WAL checkpoint then writes pending pages back, and
      // VACUUM runs only outside any enclosing transaction because SQLite refuses VACUUM inside
      // one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so TalkMessage is the only table watched for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TalkMessage");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version handed to the open helper.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TalkMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `speaker` INTEGER NOT NULL, `text_src` TEXT NOT NULL, `text_dst` TEXT NOT NULL, `language_src` TEXT NOT NULL, `language_dst` TEXT NOT NULL, `date` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in a single fixed row. When the database opens, RoomOpenHelper
        // compares it with the hashes passed below to detect a schema that no longer matches.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c37c07ab0d5237603d06752f1beadbd5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TalkMessage`");
        // Listeners are told of the destructive migration after the table is gone, so they can
        // react to the lost data.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and the invalidation tracker are set before the callbacks run, so
        // callbacks see an initialized database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: every column NOT NULL, only id at primary key position 1, and no foreign
        // keys or indices. Equality with TableInfo.read decides whether the schema is valid.
        final HashMap<String, TableInfo.Column> _columnsTalkMessage = new HashMap<String, TableInfo.Column>(7);
        _columnsTalkMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkMessage.put("speaker", new TableInfo.Column("speaker", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkMessage.put("text_src", new TableInfo.Column("text_src", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkMessage.put("text_dst", new TableInfo.Column("text_dst", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkMessage.put("language_src", new TableInfo.Column("language_src", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkMessage.put("language_dst", new TableInfo.Column("language_dst", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkMessage.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTalkMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTalkMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTalkMessage = new TableInfo("TalkMessage", _columnsTalkMessage, _foreignKeysTalkMessage, _indicesTalkMessage);
        final TableInfo _existingTalkMessage = TableInfo.read(_db, "TalkMessage");
        if (! _infoTalkMessage.equals(_existingTalkMessage)) {
          // A mismatch reports both the expected and the found table, so the difference shows in
          // the error.
          return new RoomOpenHelper.ValidationResult(false, "TalkMessage(com.sellevex.translateconnect.data.entities.TalkMessage).\n"
                  + " Expected:\n" + _infoTalkMessage + "\n"
                  + " Found:\n" + _existingTalkMessage);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c37c07ab0d5237603d06752f1beadbd5", "5dd0cbfaa2a7c4507a0bed9ecff44595");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides the concrete SQLite helper; only the name and the
    // callback are set here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public TalkMessagesDao getTalkMessagesDao() {
    // Double-checked locking: the fast path skips the lock once the DAO is built, and the second
    // check inside the lock keeps two racing threads from creating two DAOs.
    if (_talkMessagesDao != null) {
      return _talkMessagesDao;
    } else {
      synchronized(this) {
        if(_talkMessagesDao == null) {
          _talkMessagesDao = new TalkMessagesDao_Impl(this);
        }
        return _talkMessagesDao;
      }
    }
  }
}
