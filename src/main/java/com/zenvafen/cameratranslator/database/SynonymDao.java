/*
 * Moves Synonym objects to and from SYNONYM rows. bindValues writes parameters 1 to 5 from the
 * getters, readEntity reads columns offset to offset+4 back in that order, and
 * updateKeyAfterInsert copies the new rowid into the object. The SQL column list, the bind
 * indices, the cursor offsets and the Properties ordinals share one layout.
 */
package com.zenvafen.cameratranslator.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps Synonym to SYNONYM, the table MigrationV1toV2 creates on upgraded databases.
 */
public class SynonymDao extends AbstractDao<Synonym, Long> {

    public static final String TABLENAME = "SYNONYM";

    public SynonymDao(DaoConfig config) {
        super(config);
    }

    public SynonymDao(DaoConfig config,
            DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is empty when ifNotExists is false, so a second create on an existing table
        // throws.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column comments give the property ordinal each column holds; the table has no
        // uniqueness rule, so the same word and language can be stored in several rows.
        db.execSQL("CREATE TABLE " + constraint + "\"SYNONYM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WORD\" TEXT,"  + // 1: word
                "\"RESULT\" TEXT,"  + // 2: result
                "\"LANGUAGE_CODE\" TEXT,"  + // 3: languageCode
                "\"TIMESTAMP\" INTEGER);"); // 4: timestamp
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYNONYM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Synonym entity) {
        // Cleared first because a reused statement keeps its old values; a null getter result must
        // reach the row as NULL, not as the last entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(2, word);
        }

        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(3, result);
        }

        String languageCode = entity.getLanguageCode();
        if (languageCode != null) {
            stmt.bindString(4, languageCode);
        }

        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            // timestamp is written as a plain integer; a null one leaves the column NULL.
            stmt.bindLong(5, timestamp);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Synonym entity) {
        // Same mapping for the raw SQLiteStatement path; the two overloads must stay in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(2, word);
        }

        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(3, result);
        }

        String languageCode = entity.getLanguageCode();
        if (languageCode != null) {
            stmt.bindString(4, languageCode);
        }

        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(5, timestamp);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Synonym readEntity(Cursor cursor, int offset) {
        // Builds a new object from columns offset to offset+4; at offset 0, for example, column 3
        // fills languageCode and column 4 fills timestamp.
        Synonym entity = new Synonym(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Synonym entity, int offset) {
        // Overwrites every field of an existing object, nulls included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWord(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setResult(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLanguageCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTimestamp(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(Synonym entity, long rowId) {
        // Copies the rowid from the insert into the object, so hasKey is true afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Synonym entity) {
        if (entity != null) {
            return entity.getId();
        }
        else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Synonym entity) {
        // True once an id is set, whether by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls on existing rows.
        return true;
    }

    public static class Properties {

        /**
         * The arguments are the ordinal, type, property name, primary-key flag and column name, in
         * that order, used for query building.
         */
        public final static Property Id =
                new Property(0, Long.class, "id", true, "_id");
        public final static Property Word =
                new Property(1, String.class, "word", false, "WORD");
        public final static Property Result =
                new Property(2, String.class, "result", false, "RESULT");
        public final static Property LanguageCode =
                new Property(3, String.class, "languageCode", false, "LANGUAGE_CODE");
        public final static Property Timestamp =
                new Property(4, Long.class, "timestamp", false, "TIMESTAMP");
    }

}
