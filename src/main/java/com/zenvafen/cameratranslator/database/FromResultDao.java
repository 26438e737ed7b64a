/*
 * Moves FromResult objects to and from FROM_RESULT rows for greenDAO. Writes go through
 * bindValues, which fills statement parameters 1 to 6 from the getters; reads go through
 * readEntity, which takes cursor columns offset to offset+5 in the same order. Column order in
 * createTable, the bind indices, the cursor offsets and the Properties ordinals all describe one
 * layout and must change together.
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
 * Maps FromResult to FROM_RESULT; DELETED came with schema version 2 (MigrationV1toV2). The
 * in-memory list of ToResult rows is not a column.
 */
public class FromResultDao extends AbstractDao<FromResult, Long> {

    public static final String TABLENAME = "FROM_RESULT";

    public FromResultDao(DaoConfig config) {
        super(config);
    }

    public FromResultDao(DaoConfig config,
            DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS an existing table is left as it is, and any column it lacks is not
        // added.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FROM_RESULT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LANGUAGE_CODE\" TEXT,"  + // 1: languageCode
                "\"TEXT\" TEXT,"  + // 2: text
                "\"LIST_POSITION\" INTEGER,"  + // 3: listPosition
                "\"STAR_COLOR\" INTEGER,"  + // 4: starColor
                "\"DELETED\" INTEGER);"); // 5: deleted
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FROM_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FromResult entity) {
        // Statements are reused between entities, so without this clear a null field would keep
        // the previous entity's value instead of writing NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indices start at 1 while property ordinals start at 0, so column k is bound at
            // k+1. A null id binds nothing, the column gets NULL and SQLite assigns the next id.
            stmt.bindLong(1, id);
        }

        String languageCode = entity.getLanguageCode();
        if (languageCode != null) {
            stmt.bindString(2, languageCode);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(3, text);
        }

        Long listPosition = entity.getListPosition();
        if (listPosition != null) {
            stmt.bindLong(4, listPosition);
        }

        Integer starColor = entity.getStarColor();
        if (starColor != null) {
            stmt.bindLong(5, starColor);
        }

        Boolean deleted = entity.getDeleted();
        if (deleted != null) {
            // Stored as 1 or 0; null leaves the column NULL, a third state distinct from false.
            stmt.bindLong(6, deleted ? 1L : 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FromResult entity) {
        // Same binding for the platform SQLiteStatement; the two overloads must stay identical in
        // index and order.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String languageCode = entity.getLanguageCode();
        if (languageCode != null) {
            stmt.bindString(2, languageCode);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(3, text);
        }

        Long listPosition = entity.getListPosition();
        if (listPosition != null) {
            stmt.bindLong(4, listPosition);
        }

        Integer starColor = entity.getStarColor();
        if (starColor != null) {
            stmt.bindLong(5, starColor);
        }

        Boolean deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(6, deleted ? 1L : 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start: 0 for a plain query, later when the cursor
        // joins other tables.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FromResult readEntity(Cursor cursor, int offset) {
        // Any nonzero DELETED value reads as true: 1 gives true, 0 gives false and NULL gives
        // null.
        FromResult entity = new FromResult(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FromResult entity, int offset) {
        // Refreshes an existing object in place, field by field, with the same null rules as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLanguageCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setListPosition(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setStarColor(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setDeleted(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(FromResult entity, long rowId) {
        // Writes the new rowid back so that the object has its key right after insert and later
        // updates find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FromResult entity) {
        // A null entity gives a null key, while hasKey below expects a non-null entity.
        if (entity != null) {
            return entity.getId();
        }
        else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FromResult entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO update existing rows through this DAO, not only insert and delete
        // them.
        return true;
    }

    public static class Properties {

        /**
         * Each ordinal matches its column index, and the last argument is the column name used
         * when building queries; Id is the one marked as primary key.
         */
        public final static Property Id =
                new Property(0, Long.class, "id", true, "_id");
        public final static Property LanguageCode =
                new Property(1, String.class, "languageCode", false, "LANGUAGE_CODE");
        public final static Property Text =
                new Property(2, String.class, "text", false, "TEXT");
        public final static Property ListPosition =
                new Property(3, Long.class, "listPosition", false, "LIST_POSITION");
        public final static Property StarColor =
                new Property(4, Integer.class, "starColor", false, "STAR_COLOR");
        public final static Property Deleted =
                new Property(5, Boolean.class, "deleted", false, "DELETED");
    }

}
