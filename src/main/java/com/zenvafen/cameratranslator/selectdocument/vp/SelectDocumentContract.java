/*
 * Defines the two sides of a Mosby MVP screen for choosing a document. The presenter decides what
 * happens and calls the view's methods to show pages, dialogs, the history list and ads. The view
 * reports user actions back through the presenter's methods.
 */
package com.zenvafen.cameratranslator.selectdocument.vp;

import android.net.Uri;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenvafen.cameratranslator.database.DocumentHistory;

import java.util.List;

public interface SelectDocumentContract {

    /**
     * getExtension is the only view method that returns a value; the presenter uses it to find
     * each stored document's type.
     */
    interface SelectDocumentView extends MvpView {
        void clickSelectDocument();
        void checkPermission();
        String getExtension(Uri uri);
        void updateDocumentHistories(List<DocumentHistory> documentHistories);
        void finishSelectPDFPage(Uri uri);
        void clickDocumentHistory(DocumentHistory documentHistory);
        void showSomethingWentWrong();
        void showPleaseWait();
        void hidePleaseWait();
        void showSelectDocument();
        void showSelectedPDF(Uri uri);
        void showSelectedPDFFromConversion(Uri uri);
        void showSelectedPDFUri(Uri uri);
        void finishSelectText(Uri uri);
        void loadAd();
        void insertNewDocument(DocumentHistory documentHistory);
    }

    /**
     * insertSelectedDocument is the only presenter method with a result: the stored history entry,
     * which the presenter then hands to the view's insertNewDocument.
     */
    interface SelectDocumentPresenter {
        void onCheckPermission();
        void onClickDocumentHistory(DocumentHistory documentHistory, String extension);
        void onClickedSelectDocument();
        void onFinishSelectPage(Uri uri);
        void onSelectedDocument(Uri uri, String extension);
        void start();
        DocumentHistory insertSelectedDocument(Uri uri, String extension);
    }

}
