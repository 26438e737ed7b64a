/*
 * Keeps a greenDAO-backed history of opened documents and a cached, newest-first list of it for
 * display. Inserts are keyed by URI, so reopening a known document only refreshes its date. Each
 * reload prunes entries whose source can no longer be opened and whose derived PDF is also
 * missing, then puts a blank first-item marker at the head. getInstance returns null until init
 * has run.
 */
package com.zenvafen.cameratranslator.database;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.zenvafen.cameratranslator.FileUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.database.Database;

public class DocumentDatabaseManager {

    private static final String LOG_TAG = "TranslationDatabase";

    private static DocumentDatabaseManager instance;
    private DaoSession daoSession;
    private Context context;
    private List<DocumentHistory> documentHistories = new ArrayList<>();

    private DocumentDatabaseManager(Context context){
        // DevOpenHelper drops and recreates all tables when the schema version changes, so stored
        // history does not survive a schema upgrade.
        DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context, "document-history-db");
        Database db = helper.getWritableDb();
        this.daoSession = new DaoMaster(db).newSession();
        this.context = context;
    }

    private boolean fileExist(Uri uri){
        // Tests the URI by opening it through the content resolver. Only FileNotFoundException
        // counts as missing, and any runtime exception passes to the caller.
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            // The file could be opened, only closing it failed
            return true;
        }
    }

    private boolean fileExist(String fileName) {
        // Drops only the last extension before looking up the PDF, so "scan.v2.jpg" becomes
        // "scan.v2". A name with no dot is used whole.
        int extensionIndex = fileName.lastIndexOf('.');
        String trimedExtension = extensionIndex >= 0 ? fileName.substring(0, extensionIndex) : fileName;
        File myPDFile = FileUtil.getPDFFile(context, trimedExtension);
        Log.d("pdf", myPDFile.getAbsolutePath());

        return myPDFile.exists();
    }


    public static DocumentDatabaseManager getInstance(){
        return instance;
    }

    public static void init(Context context){
        // Each call builds a new manager and database session, replacing any earlier instance.
        instance = new DocumentDatabaseManager(context);
    }

    public void clearDocumentHistory(){
        DocumentHistoryDao documentHistoryDao = daoSession.getDocumentHistoryDao();
        // Deletes rows only. The cached list keeps its entries until the next reload.
        documentHistoryDao.deleteAll();
    }

    public List<DocumentHistory> getDocumentHistories(){
        // Reloads on every call, which re-checks every file, and returns the live cached list,
        // whose index 0 is the placeholder.
        reloadDatabase();
        return this.documentHistories;
    }

    public void insertDocumentHistory(DocumentHistory newDocumentHistory){
        DocumentHistoryDao documentHistoryDao = daoSession.getDocumentHistoryDao();

        List<DocumentHistory> docs = documentHistoryDao.queryBuilder().where(DocumentHistoryDao.Properties.Uri.eq(newDocumentHistory.getUri())).list();
        if(docs.isEmpty()){
            Log.d(LOG_TAG, "insert doc history");
            documentHistoryDao.insert(newDocumentHistory);
        }else{
            Log.d(LOG_TAG, "update doc history");
            // Only the first match is refreshed, and only its date changes. Other fields of the
            // new entry are discarded.
            DocumentHistory oldDocument = docs.get(0);
            oldDocument.setDate(new Date());
            updateDocumentHistory(oldDocument);
        }
        reloadDatabase();

    }

    public void reloadDatabase(){
        Log.d(LOG_TAG, "reload database");
        // Clearing empties the list object handed out by earlier calls before the field is
        // replaced by a fresh query result.
        documentHistories.clear();

        DocumentHistoryDao documentHistoryDao = daoSession.getDocumentHistoryDao();
        documentHistories = documentHistoryDao.queryBuilder().orderDesc(DocumentHistoryDao.Properties.Date).list();

        // Drop entries whose document and generated PDF are both gone
        List<DocumentHistory> documentsToRemove = new ArrayList<>();

        for (DocumentHistory d: documentHistories){
            Uri documentUri = Uri.parse(d.getUri());
            if (!(fileExist(documentUri) || fileExist(documentUri.getLastPathSegment()))) documentsToRemove.add(d);
        }

        for(DocumentHistory d: documentsToRemove){
            removeDocumentHistory(d);
        }

        // Queried again so the list reflects the deletions just made.
        documentHistories = documentHistoryDao.queryBuilder().orderDesc(DocumentHistoryDao.Properties.Date).list();

        // Placeholder entry shown at the top of the list
        DocumentHistory defaultHistory = new DocumentHistory();
        defaultHistory.setIsFirstItem(true);
        documentHistories.add(0, defaultHistory);

    }

    public void removeDocumentHistory(DocumentHistory deleteDocumentHistory){
        DocumentHistoryDao documentHistoryDao = daoSession.getDocumentHistoryDao();
        documentHistoryDao.delete(deleteDocumentHistory);
    }

    public void updateDocumentHistory(DocumentHistory updateDocumentHistory){
        DocumentHistoryDao documentHistoryDao = daoSession.getDocumentHistoryDao();
        documentHistoryDao.update(updateDocumentHistory);
    }

}
