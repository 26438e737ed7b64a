/*
 * Moves ToResult objects to and from TO_RESULT rows. Writing binds parameters 1 to 5 in column
 * order and reading takes columns offset to offset+4 in the same order, so the SQL, the bind
 * indices, the cursor reads and the Properties ordinals must change together. Finding the
 * translations of one FromResult means querying by FromResultId.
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
 * Maps ToResult to TO_RESULT; FROM_RESULT_ID links each row to its FromResult.
 */
public class ToResultDao extends AbstractDao<ToResult, Long> {

    public static final String TABLENAME = "TO_RESULT";

    public ToResultDao(DaoConfig config) {
        super(config);
    }

    public ToResultDao(DaoConfig config,
            DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists only adds IF NOT EXISTS; the column set of an existing table is never
        // checked.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // FROM_RESULT_ID is a plain INTEGER with no REFERENCES clause, so SQLite does not check
        // that the FromResult exists, and it does not remove these rows along with it.
        db.execSQL("CREATE TABLE " + constraint + "\"TO_RESULT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FROM_RESULT_ID\" INTEGER,"  + // 1: fromResultId
                "\"LANGUAGE_CODE\" TEXT,"  + // 2: languageCode
                "\"TEXT\" TEXT,"  + // 3: text
                "\"TRANSLATION_ORDER\" INTEGER);"); // 4: translationOrder
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TO_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ToResult entity) {
        // Clearing first means a null field writes NULL instead of the value a previous entity
        // left bound on the reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long fromResultId = entity.getFromResultId();
        if (fromResultId != null) {
            // The link to the FromResult goes in parameter 2; a null fromResultId leaves the row
            // unlinked.
            stmt.bindLong(2, fromResultId);
        }

        String languageCode = entity.getLanguageCode();
        if (languageCode != null) {
            stmt.bindString(3, languageCode);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(4, text);
        }

        Integer translationOrder = entity.getTranslationOrder();
        if (translationOrder != null) {
            // The Integer widens to long for binding; reading back uses getInt, which holds every
            // value written from this field.
            stmt.bindLong(5, translationOrder);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ToResult entity) {
        // Raw SQLiteStatement twin of the method above, with the same indices.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long fromResultId = entity.getFromResultId();
        if (fromResultId != null) {
            stmt.bindLong(2, fromResultId);
        }

        String languageCode = entity.getLanguageCode();
        if (languageCode != null) {
            stmt.bindString(3, languageCode);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(4, text);
        }

        Integer translationOrder = entity.getTranslationOrder();
        if (translationOrder != null) {
            stmt.bindLong(5, translationOrder);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first so that a NULL _id gives a null key rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ToResult readEntity(Cursor cursor, int offset) {
        // For a cursor whose ToResult columns start at offset 5, _id is read from column 5 and
        // TRANSLATION_ORDER from column 9.
        ToResult entity = new ToResult(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ToResult entity, int offset) {
        // Reuses an existing object; every field is overwritten, and a NULL column sets its field
        // to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFromResultId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLanguageCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setText(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTranslationOrder(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(ToResult entity, long rowId) {
        // The rowid from the insert becomes the id, so a following update or delete through this
        // DAO finds the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ToResult entity) {
        // Returns null for a null entity instead of failing.
        if (entity != null) {
            return entity.getId();
        }
        else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ToResult entity) {
        // True once id is set, whether by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    public static class Properties {

        /**
         * Ordinals 0 to 4 must equal the cursor offsets used in readEntity; FromResultId is the
         * property to filter on when fetching one FromResult's translations.
         */
        public final static Property Id =
                new Property(0, Long.class, "id", true, "_id");
        public final static Property FromResultId =
                new Property(1, Long.class, "fromResultId", false, "FROM_RESULT_ID");
        public final static Property LanguageCode =
                new Property(2, String.class, "languageCode", false, "LANGUAGE_CODE");
        public final static Property Text =
                new Property(3, String.class, "text", false, "TEXT");
        public final static Property TranslationOrder =
                new Property(4, Integer.class, "translationOrder", false, "TRANSLATION_ORDER");
    }

}
