/*
 * Presenter for choosing a document to translate, which sends each chosen file down one of three
 * paths by its extension. A "pdf" or "txt" file is stored in the document history at once and
 * opened. Any other type is first converted remotely: the app config is loaded or downloaded, the
 * file is prepared and uploaded, and only after the conversion succeeds is it stored and shown.
 * Pending Rx work is held in one CompositeDisposable that destroy clears. start loads the stored
 * history and keeps only the entries whose type the view can read.
 */
package com.zenvafen.cameratranslator.selectdocument.vp;

import android.net.Uri;

import com.sellevex.premium.PremiumHelper;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenvafen.cameratranslator.Database.DocumentDatabaseManagerHelper;
import com.zenvafen.cameratranslator.database.DocumentHistory;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.service.cloundconvert.CloudConvert;
import com.zenvafen.helper.config.AppConfigService;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SelectDocumentPresenter extends MvpBasePresenter<SelectDocumentContract.SelectDocumentView> implements SelectDocumentContract.SelectDocumentPresenter {

    @Inject
    DocumentDatabaseManagerHelper documentDatabaseManagerHelper;
    @Inject
    CloudConvert cloudConvertService;
    @Inject
    AppConfigService appConfigService;
    @Inject
    ApplicationPreferenceHelper applicationPreferenceHelper;
    @Inject
    PremiumHelper premiumHelper;

    @Inject
    public SelectDocumentPresenter() { }

    /**
     * Holds the config check that onSelectedDocument starts, so destroy can cancel it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Clearing before super.destroy disposes a pending config download, so its onComplete no
     * longer starts an upload; clear leaves the composite usable for later adds.
     */
    @Override
    public void destroy() {
        mDisposables.clear();
        super.destroy();
    }

    /**
     * defer reads isAppConfigReady when the chain is subscribed, which onSelectedDocument does on
     * the io scheduler, and not when the chain is built. A ready config completes at once;
     * otherwise the result is the download.
     */
    private Completable checkOrDownloadAppConfig() {
        return Single.defer(() -> Single.just(applicationPreferenceHelper.isAppConfigReady()))
                .flatMapCompletable(isAppConfigReady -> {
                    if (isAppConfigReady) {
                        return Completable.complete();
                    } else {
                        return downloadAppConfig();
                    }
                });
    }

    /**
     * Turns the service's callback into a Completable: success completes it, failure ends it with
     * an error that becomes showSomethingWentWrong in onSelectedDocument.
     */
    private Completable downloadAppConfig() {
        return Completable.create(emitter -> appConfigService.downloadAppConfig(applicationPreferenceHelper, new AppConfigService.AppConfigCallback() {
            @Override
            public void onSuccess() {
                emitter.onComplete();
            }

            @Override
            public void onFailure() {
                emitter.onError(new Exception("No se ha podido descargar el archivo de confgiuración de la aplicación"));
            }
        }));
    }

    @Override
    public void onFinishSelectPage(Uri uri) {
        ifViewAttached(view -> view.finishSelectPDFPage(uri));
    }

    /**
     * Picks the screen by extension: "txt" finishes with the text, "pdf" opens the PDF, and any
     * other value, for example "docx", opens the converted view. extension must not be null, since
     * extension.equals would throw NullPointerException.
     */
    @Override
    public void onClickDocumentHistory(DocumentHistory documentHistory, String extension) {
        ifViewAttached(view -> {
            Uri uri = Uri.parse(documentHistory.getUri());
            if (extension.equals("txt")) {
                view.finishSelectText(uri);
            } else if (extension.equals("pdf")) {
                view.showSelectedPDF(uri);
            } else {
                view.showSelectedPDFFromConversion(uri);
            }
        });
    }

    /**
     * Stores a new entry that holds only the uri string. The extension is set on the returned
     * object after the insert call, so a caller of this method gets it back.
     */
    @Override
    public DocumentHistory insertSelectedDocument(Uri uri, String extension) {
        DocumentHistory documentHistory = new DocumentHistory();
        documentHistory.setUri(uri.toString());
        documentDatabaseManagerHelper.insertDocumentHistory(documentHistory);
        documentHistory.setExtension(extension);
        return documentHistory;
    }

    /**
     * Comparing with "pdf".equals(extension) lets a null extension fall through to the conversion
     * branch rather than throw.
     */
    @Override
    public void onSelectedDocument(Uri uri, String extension) {
        ifViewAttached(view -> {
            if ("pdf".equals(extension)) {
                view.insertNewDocument(insertSelectedDocument(uri, extension));
                view.showSelectedPDFUri(uri);
            } else if ("txt".equals(extension)) {
                view.insertNewDocument(insertSelectedDocument(uri, extension));
                view.finishSelectText(uri);
            } else {
                // Other formats are converted remotely, which needs the app config keys
                mDisposables.add(checkOrDownloadAppConfig()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCompletableObserver() {
                            @Override
                            public void onComplete() {
                                prepareUploadFile(uri, extension);
                            }

                            @Override
                            public void onError(Throwable e) {
                                view.showSomethingWentWrong();
                            }
                        }));
            }
        });
    }

    /**
     * Shows the wait dialog, then makes two nested service calls: prepareUploadFile yields the
     * local input file, and createConversionProcess converts it. A failure in either step hides
     * the dialog and shows the error.
     */
    final void prepareUploadFile(Uri uri, String extension) {
        ifViewAttached(view -> { view.showPleaseWait();
            cloudConvertService.prepareUploadFile(uri, new CloudConvert.PrepareUploadingFileCallback() {

                @Override
                public void onSuccess(String outfile, File infile) {
                    // The key is read from the stored app config that checkOrDownloadAppConfig
                    // made ready before this method ran.
                    String cloudConvertApiKey = applicationPreferenceHelper.getAppConfig().getKeys().getCloudConvertKey();
                    cloudConvertService.createConversionProcess(cloudConvertApiKey, extension, infile, new CloudConvert.CloudConvertListener() {
                        @Override
                        public void onSuccess(File localFile) {
                            Timber.d("cloudConvertService %s", localFile.getAbsolutePath());
                            // The history records the uri the user chose; the converted localFile
                            // is only logged.
                            DocumentHistory documentHistory = insertSelectedDocument(uri, extension);
                            view.hidePleaseWait();
                            view.insertNewDocument(documentHistory);
                            view.showSelectedPDFFromConversion(uri);
                        }

                        @Override
                        public void onFailure() {
                            Timber.d("cloudConvertService %s", "onFailure");
                            view.hidePleaseWait();
                            view.showSomethingWentWrong();
                        }
                    });
                }

                @Override
                public void onFailure() {
                    Timber.d("cloudConvertService %s", "onFailure");
                    view.hidePleaseWait();
                    view.showSomethingWentWrong();
                }
            }); });
    }

    /**
     * Builds the history list by asking the view for the extension of each stored uri. Entries
     * with a null extension are left out, so a store with three rows, one of them unreadable,
     * shows two. An empty result also asks the view to check permission, and users who are not
     * premium get an ad.
     */
    @Override
    public void start() {
        ifViewAttached(view -> {
            List<DocumentHistory> documentHistoryAux = documentDatabaseManagerHelper.getDocumentHistories();
            LinkedList<DocumentHistory> documentHistories = new LinkedList<>();
            for (DocumentHistory documentHistory: documentHistoryAux) {
                Uri uri = Uri.parse(documentHistory.getUri());
                String extension = view.getExtension(uri);
                if (extension != null) {
                    documentHistory.setExtension(extension);
                    documentHistories.add(documentHistory);
                }
            }
            view.updateDocumentHistories(documentHistories);
            if (documentHistories.isEmpty()) {
                view.checkPermission();
            }
            if (!premiumHelper.isUserPremium()) {
                view.loadAd();
            }
        });
    }

    @Override
    public void onClickedSelectDocument() {
        ifViewAttached(SelectDocumentContract.SelectDocumentView::showSelectDocument);
    }

    @Override
    public void onCheckPermission() {
        ifViewAttached(SelectDocumentContract.SelectDocumentView::checkPermission);
    }
}
