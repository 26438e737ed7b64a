/*
 * Keeps a history of opened documents in the DOCUMENT_HISTORY table of the document-history-db
 * database. The constructor opens a writable database and a single session that every method
 * reuses. Lookups match on URI. Listing returns the newest entries first and drops any entry whose
 * URI the app can no longer access. insert stamps the current time on the entity before saving it.
 */
package com.zenvafen.cameratranslator.database;

import android.content.Context;
import android.net.Uri;

import com.sellevex.extensions.UriHelperKt;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import kotlin.Pair;

import org.greenrobot.greendao.database.Database;

import timber.log.Timber;

public class DocumentDatabaseManagerHelper {

    private static final String LOG_TAG = "TranslationDatabase";

    private final DaoSession daoSession;

    private final Context context;

    public DocumentDatabaseManagerHelper(Context context) {
        this.context = context;

        DaoMaster.DevOpenHelper devOpenHelper =
                new DaoMaster.DevOpenHelper(context, "document-history-db");

        Database db = devOpenHelper.getWritableDb();

        daoSession = new DaoMaster(db).newSession();
    }

    private boolean documentExists(Uri uri) {
        // The pair holds an optional message and whether the URI is readable; the message is
        // logged only when access fails.
        Pair<String, Boolean> result = UriHelperKt.haveAccess(uri, context);

        if (result.component2() == false && result.component1() != null) {
            Timber.d(result.component1());
        }

        return result.component2();
    }

    public DocumentHistory checkDocumentHistory(DocumentHistory documentHistory) {
        DaoSession daoSession = this.daoSession;

        // Returns the first stored row with the same URI, or null when none matches; any further
        // rows with that URI are ignored.
        List<DocumentHistory> documentHistoryList =
                daoSession.getDocumentHistoryDao().queryBuilder().where(DocumentHistoryDao.Properties.Uri
                        .eq(documentHistory.getUri())).list();

        if (documentHistoryList != null && documentHistoryList.size() > 0) {
            return documentHistoryList.get(0);
        }

        return null;
    }

    public void clearDocumentHistory() {
        DaoSession daoSession = this.daoSession;

        daoSession.getDocumentHistoryDao().deleteAll();
    }

    public List<DocumentHistory> getDocumentHistories() {
        DaoSession daoSession = this.daoSession;

        List<DocumentHistory> documentHistories =
                daoSession.getDocumentHistoryDao()
                .queryBuilder()
                .orderDesc(DocumentHistoryDao.Properties.Date)
                .list();

        // Entries that fail the access check are left out of the result but stay in the table, so
        // they reappear if access comes back.
        List<DocumentHistory> validHistories = new LinkedList<>();

        for (DocumentHistory documentHistory :
                documentHistories) {

            if (documentExists(Uri.parse(documentHistory.getUri()))) {
                validHistories.add(documentHistory);
            }
        }

        return validHistories;
    }

    public void insertDocumentHistory(DocumentHistory documentHistory) {
        DaoSession daoSession = this.daoSession;

        DocumentHistoryDao historyDao = daoSession.getDocumentHistoryDao();

        // Overwrites any date already on the entity, so the list order reflects insertion time;
        // insert then fills in the id.
        documentHistory.setDate(new Date());

        historyDao.insert(documentHistory);
    }

    public void removeDocumentHistory(DocumentHistory documentHistory) {
        DaoSession daoSession = this.daoSession;

        daoSession.getDocumentHistoryDao().delete(documentHistory);
    }

    public void updateDocumentHistory(DocumentHistory documentHistory) {
        DaoSession daoSession = this.daoSession;

        daoSession.getDocumentHistoryDao().update(documentHistory);
    }
}
