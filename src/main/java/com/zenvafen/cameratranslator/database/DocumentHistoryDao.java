/*
 * Maps DocumentHistory objects to the DOCUMENT_HISTORY table. The column order (id, URI, date,
 * first-item flag) is shared by the CREATE statement, the 1-based bind positions, the 0-based
 * cursor offsets and the Properties ordinals, so all four must change together. Dates are stored
 * as epoch milliseconds and the flag as 1 or 0. A null id marks an entity that has not been
 * inserted yet; after insert, its id is filled from the row id.
 */
package com.zenvafen.cameratranslator.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DocumentHistoryDao extends AbstractDao<DocumentHistory, Long> {

    public static final String TABLENAME = "DOCUMENT_HISTORY";

    public DocumentHistoryDao(DaoConfig config) {
        super(config);
    }

    public DocumentHistoryDao(DaoConfig config,
            DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set to true, an existing table is left alone instead of causing an
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOCUMENT_HISTORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"URI\" TEXT," + // 1: uri
                "\"DATE\" INTEGER," + // 2: date
                "\"IS_FIRST_ITEM\" INTEGER NOT NULL );"); // 3: isFirstItem
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOCUMENT_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DocumentHistory entity) {
        // Statements are reused, so old values are cleared first; a field left unbound because it
        // is null is then written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(2, uri);
        }

        Date date = entity.getDate();
        if (date != null) {
            // For example, a Date 1000 ms after the epoch is stored as 1000 and read back as the
            // same instant.
            stmt.bindLong(3, date.getTime());
        }
        // The column is NOT NULL, so the flag is always bound, as either 1 or 0.
        stmt.bindLong(4, entity.getIsFirstItem() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DocumentHistory entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(2, uri);
        }

        Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date.getTime());
        }
        stmt.bindLong(4, entity.getIsFirstItem() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row slice that starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DocumentHistory readEntity(Cursor cursor, int offset) {
        DocumentHistory entity = new DocumentHistory(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)),
                cursor.getShort(offset + 3) != 0
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DocumentHistory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUri(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)));
        entity.setIsFirstItem(cursor.getShort(offset + 3) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(DocumentHistory entity, long rowId) {
        // Writes the generated row id back so the entity can be updated or deleted by key
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DocumentHistory entity) {
        if (entity != null) {
            return entity.getId();
        }
        else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DocumentHistory entity) {
        // A null id means the entity has no row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    public static class Properties {

        /**
         * The first argument is the column ordinal and must match the cursor offset used in
         * readEntity.
         */
        public final static Property Id =
                new Property(0, Long.class, "id", true, "_id");
        public final static Property Uri =
                new Property(1, String.class, "uri", false, "URI");
        public final static Property Date =
                new Property(2, java.util.Date.class, "date", false, "DATE");
        public final static Property IsFirstItem =
                new Property(3, boolean.class, "isFirstItem", false, "IS_FIRST_ITEM");
    }

}
