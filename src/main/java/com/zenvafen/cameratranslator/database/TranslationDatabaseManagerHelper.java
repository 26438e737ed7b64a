/*
 * Keeps translation history as FromResult rows that own ToResult rows, plus Synonym rows cached
 * per word and language, all through the one DaoSession built in the constructor. Readers first
 * query FromResult rows, then withToResults fills each row's translations with a second query.
 * insertTranslation and deleteTranslationResults each run in a transaction, so both tables change
 * together or not at all. Deletes end by emptying the session's identity scope, so later loads
 * read the database instead of returning cached entities.
 */
package com.zenvafen.cameratranslator.database;

import android.content.Context;

import com.zenvafen.cameratranslator.database.migrations.MigrationHelper;

import java.util.List;

import org.greenrobot.greendao.database.Database;

/**
 * Translation history, favourites and cached synonyms in the "translation-db" database, opened
 * once per instance; upgrades go through MigrationHelper, so stored history survives them.
 */
public class TranslationDatabaseManagerHelper {

    /**
     * Renaming this opens a different database file, and rows stored under the old name are no
     * longer read.
     */
    private static final String DATABASE_NAME = "translation-db";

    private final DaoSession daoSession;

    public TranslationDatabaseManagerHelper(Context context) {
        MigrationHelper helper = new MigrationHelper(context, DATABASE_NAME);

        Database db = helper.getWritableDb();

        daoSession = new DaoMaster(db).newSession();
    }

    /**
     * Loads the translations of each source, in translation order.
     */
    private List<FromResult> withToResults(List<FromResult> fromResults) {
        // Each source costs one extra query, so 20 sources cost 21 queries. The list is cleared
        // first because the identity scope can hand back the same cached instance twice, and
        // adding again would repeat its translations.
        for (FromResult fromResult : fromResults) {
            fromResult.toResultList.clear();
            fromResult.toResultList.addAll(daoSession.getToResultDao().queryBuilder()
                    .where(ToResultDao.Properties.FromResultId.eq(fromResult.getId()))
                    .orderAsc(ToResultDao.Properties.TranslationOrder)
                    .list());
        }
        return fromResults;
    }

    public FromResult getFromResultById(long id) {
        FromResult fromResult = daoSession.getFromResultDao().load(id);
        if (fromResult == null) {
            return null;
        }
        fromResult.toResultList.clear();
        withToResults(java.util.Collections.singletonList(fromResult));
        return fromResult;
    }

    /**
     * Newest first.
     */
    public List<FromResult> getAllTranslations() {
        // Id order stands for insertion order: ids 3, 4 and 5 come back as 5, 4, 3.
        return withToResults(daoSession.getFromResultDao().queryBuilder()
                .orderDesc(FromResultDao.Properties.Id)
                .list());
    }

    public List<FromResult> getAllTranslationsFav() {
        // A row whose StarColor is NULL is left out too, since an SQL comparison with NULL is
        // never true. insertTranslation stores NO_FAVOURITE instead of leaving the colour null.
        return withToResults(daoSession.getFromResultDao().queryBuilder()
                .where(FromResultDao.Properties.StarColor.notEq(FromResult.NO_FAVOURITE))
                .orderDesc(FromResultDao.Properties.Id)
                .list());
    }

    public List<FromResult> getAllTranslationsNotDeleted() {
        FromResultDao dao = daoSession.getFromResultDao();
        // A NULL Deleted counts as not deleted, so such rows stay listed.
        return withToResults(dao.queryBuilder()
                .whereOr(FromResultDao.Properties.Deleted.isNull(), FromResultDao.Properties.Deleted.eq(false))
                .orderDesc(FromResultDao.Properties.Id)
                .list());
    }

    /**
     * Stores the source, then each of its translations linked to the id it got.
     */
    public void insertTranslation(FromResult fromResult) {
        daoSession.runInTx(() -> {
            if (fromResult.getStarColor() == null) {
                fromResult.setStarColor(FromResult.NO_FAVOURITE);
            }
            // insert sets the generated id on the entity, and the loop below needs that id to link
            // each translation.
            daoSession.getFromResultDao().insert(fromResult);
            for (ToResult toResult : fromResult.getToResultList()) {
                toResult.setFromResultId(fromResult.getId());
                daoSession.getToResultDao().insert(toResult);
            }
        });
    }

    public void updateFromResult(FromResult fromResult) {
        daoSession.getFromResultDao().update(fromResult);
    }

    public void updateToResult(ToResult toResult) {
        daoSession.getToResultDao().update(toResult);
    }

    /**
     * Removes the source and its translations.
     */
    public void deleteTranslationResults(FromResult fromResult) {
        daoSession.runInTx(() -> {
            // This bulk delete leaves the removed ToResult objects in the identity scope; the
            // clear() after the transaction drops them.
            daoSession.getToResultDao().queryBuilder()
                    .where(ToResultDao.Properties.FromResultId.eq(fromResult.getId()))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            daoSession.getFromResultDao().delete(fromResult);
        });
        daoSession.clear();
    }

    public boolean isFav(long id) {
        FromResult fromResult = daoSession.getFromResultDao().load(id);
        // An unknown id or a null colour answers false before isFav() is reached.
        return fromResult != null && fromResult.getStarColor() != null && fromResult.isFav();
    }

    /**
     * Removes for good the entries that were marked deleted (the undo window is over).
     */
    public void cleanDeleted() {
        // Each marked row is removed in its own transaction, so an exception midway leaves the
        // earlier rows already gone.
        List<FromResult> deleted = daoSession.getFromResultDao().queryBuilder()
                .where(FromResultDao.Properties.Deleted.eq(true))
                .list();
        for (FromResult fromResult : deleted) {
            deleteTranslationResults(fromResult);
        }
    }

    /**
     * Every favourite goes back to a plain history entry.
     */
    public void clearFavourites() {
        // When there are no favourites, updateInTx is given an empty list and writes nothing.
        List<FromResult> favourites = getAllTranslationsFav();
        for (FromResult fromResult : favourites) {
            fromResult.setStarColor(FromResult.NO_FAVOURITE);
        }
        daoSession.getFromResultDao().updateInTx(favourites);
    }

    /**
     * Deletes the whole history, favourites included.
     */
    public void clear() {
        daoSession.getToResultDao().deleteAll();
        daoSession.getFromResultDao().deleteAll();
        daoSession.clear();
    }

    /**
     * The newest stored synonyms of the word, or null when there are none younger than
     * expireTimeStamp milliseconds.
     */
    public Synonym getSynonymsByWordAndLanguage(String word, String languageCode, long expireTimeStamp) {
        // With expireTimeStamp 86400000 and the clock at T, only rows stamped after T - 86400000
        // qualify, and gt leaves out a row stamped exactly at that bound. The descending sort and
        // limit 1 keep the newest match.
        List<Synonym> synonyms = daoSession.getSynonymDao().queryBuilder()
                .where(SynonymDao.Properties.Word.eq(word),
                        SynonymDao.Properties.LanguageCode.eq(languageCode),
                        SynonymDao.Properties.Timestamp.gt(System.currentTimeMillis() - expireTimeStamp))
                .orderDesc(SynonymDao.Properties.Timestamp)
                .limit(1)
                .list();
        return synonyms.isEmpty() ? null : synonyms.get(0);
    }

    /**
     * Replaces what was stored for the word and language.
     */
    public void insertSynonym(String word, String languageCode, String result) {
        daoSession.runInTx(() -> {
            // The delete runs in the same transaction as the insert, which leaves one fresh row
            // for the word and language. A null language needs isNull, because an SQL equality
            // with NULL matches nothing.
            daoSession.getSynonymDao().queryBuilder()
                    .where(SynonymDao.Properties.Word.eq(word),
                            languageCode == null ? SynonymDao.Properties.LanguageCode.isNull()
                                    : SynonymDao.Properties.LanguageCode.eq(languageCode))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            daoSession.getSynonymDao().insert(
                    new Synonym(null, word, result, languageCode, System.currentTimeMillis()));
        });
    }
}
