/*
 * Room DAO implementation for TalkMessage rows, built on the RoomDatabase passed in. The
 * constructor prepares one insertion adapter and two reusable delete statements. Each write method
 * runs its statement in its own transaction, and listMessages maps every row of a full-table query
 * into TalkMessage objects. clearMessages wraps the superclass's clearing logic in one outer
 * transaction.
 */
package com.sellevex.translateconnect.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sellevex.translateconnect.data.entities.TalkMessage;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TalkMessagesDao_Impl extends TalkMessagesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TalkMessage> __insertionAdapterOfTalkMessage;

  /**
   * Shared statements are compiled once and lent out through acquire and release, so each use must
   * give its statement back.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllMessages;

  private final SharedSQLiteStatement __preparedStmtOfResetAutoincrement;

  public TalkMessagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTalkMessage = new EntityInsertionAdapter<TalkMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns the next autoincrement id. For
        // example, id 0 gets a fresh id, while id 7 is inserted as 7. OR ABORT makes an insert
        // with a duplicate id fail.
        return "INSERT OR ABORT INTO `TalkMessage` (`id`,`speaker`,`text_src`,`text_dst`,`language_src`,`language_dst`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TalkMessage value) {
        // Bind positions 1 to 7 follow the column order in the query above, so reordering one
        // requires reordering the other.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSpeaker());
        // Null strings are bound as SQL NULL rather than passed to bindString.
        if (value.getTextSource() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTextSource());
        }
        if (value.getTextTarget() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTextTarget());
        }
        if (value.getLanguageSource() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguageSource());
        }
        if (value.getLanguageTarget() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLanguageTarget());
        }
        stmt.bindLong(7, value.getDate());
      }
    };
    this.__preparedStmtOfRemoveAllMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TalkMessage";
        return _query;
      }
    };
    this.__preparedStmtOfResetAutoincrement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'TalkMessage'";
        return _query;
      }
    };
  }

  @Override
  public void clearMessages() {
    __db.beginTransaction();
    try {
      // One transaction around the superclass logic means its steps commit together or, if it
      // throws, are all rolled back.
      super.clearMessages();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertMessage(final TalkMessage... messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All messages go in under one transaction. The returned ids follow the argument order, and
      // a failure on any message leaves none inserted because setTransactionSuccessful is skipped.
      List<Long> _result = __insertionAdapterOfTalkMessage.insertAndReturnIdsList(messages);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void removeAllMessages() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllMessages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, on success or failure, so it
      // returns for reuse.
      __preparedStmtOfRemoveAllMessages.release(_stmt);
    }
  }

  @Override
  protected void resetAutoincrement() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetAutoincrement.acquire();
    __db.beginTransaction();
    try {
      // Deleting the table's sqlite_sequence row makes SQLite restart AUTOINCREMENT from the
      // largest remaining id plus one, which is 1 for an empty table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetAutoincrement.release(_stmt);
    }
  }

  @Override
  public List<TalkMessage> listMessages() {
    final String _sql = "SELECT * FROM TalkMessage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop; a missing column throws instead
      // of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSpeaker = CursorUtil.getColumnIndexOrThrow(_cursor, "speaker");
      final int _cursorIndexOfTextSource = CursorUtil.getColumnIndexOrThrow(_cursor, "text_src");
      final int _cursorIndexOfTextTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "text_dst");
      final int _cursorIndexOfLanguageSource = CursorUtil.getColumnIndexOrThrow(_cursor, "language_src");
      final int _cursorIndexOfLanguageTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "language_dst");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // There is no ORDER BY, so rows come in whatever order SQLite returns; an empty table yields
      // an empty list.
      final List<TalkMessage> _result = new ArrayList<TalkMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TalkMessage _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpSpeaker;
        _tmpSpeaker = _cursor.getInt(_cursorIndexOfSpeaker);
        final String _tmpTextSource;
        // A NULL text column becomes a null field rather than an error.
        if (_cursor.isNull(_cursorIndexOfTextSource)) {
          _tmpTextSource = null;
        } else {
          _tmpTextSource = _cursor.getString(_cursorIndexOfTextSource);
        }
        final String _tmpTextTarget;
        if (_cursor.isNull(_cursorIndexOfTextTarget)) {
          _tmpTextTarget = null;
        } else {
          _tmpTextTarget = _cursor.getString(_cursorIndexOfTextTarget);
        }
        final String _tmpLanguageSource;
        if (_cursor.isNull(_cursorIndexOfLanguageSource)) {
          _tmpLanguageSource = null;
        } else {
          _tmpLanguageSource = _cursor.getString(_cursorIndexOfLanguageSource);
        }
        final String _tmpLanguageTarget;
        if (_cursor.isNull(_cursorIndexOfLanguageTarget)) {
          _tmpLanguageTarget = null;
        } else {
          _tmpLanguageTarget = _cursor.getString(_cursorIndexOfLanguageTarget);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item = new TalkMessage(_tmpId,_tmpSpeaker,_tmpTextSource,_tmpTextTarget,_tmpLanguageSource,_tmpLanguageTarget,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
