/*
 * Acts as the home screen's presenter: it turns view events into calls on the attached HomeView,
 * runs the premium purchase flow, shows the missed-calls bubble, and translates text from object
 * recognition. Mosby's ifViewAttached runs each view action only while a view is attached, so
 * results that arrive after detach are dropped. The purchase, product-loading and translation
 * streams subscribe on the io scheduler, deliver on the main thread, and are collected in one
 * CompositeDisposable that stop() disposes. The resume() profile and chat-log lookups are
 * subscribed directly and are not held in that container.
 */
package com.zenvafen.cameratranslator.home.vp;

import android.net.Uri;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.subscription.PurchaseError;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.premium.visual.PremiumOptionBinding;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.net.response.ProfileData;
import com.sellevex.translateconnect.core.usermanager.TranslateToUserManager;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenvafen.cameratranslator.Database.DocumentDatabaseManagerHelper;
import com.zenvafen.cameratranslator.Database.DocumentHistory;
import com.zenvafen.cameratranslator.Database.TranslationDatabaseManagerHelper;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.home.vp.MainActivityContract.HomeView;
import com.zenvafen.cameratranslator.moreapp.randombutton.RandomMoreAppManager;
import com.zenvafen.cameratranslator.translation.OCRLanguageHelper;
import com.zenvafen.cameratranslator.translation.TranslationResultUtility;
import com.zenvafen.cameratranslator.vision.OCRVisionHelper;
import com.zenvafen.helper.config.AppConfigService;
import com.zenvafen.helper.speaker.Speaker;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.Translation;
import com.zenvafen.helper.translate.Translator;
import com.zenvafen.helper.tts.TextToSpeechService;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class MainActivityPresenter extends MvpBasePresenter<MainActivityContract.HomeView> implements MainActivityContract.HomePresenter {

    public static final String TAG = "MainActivityPresenter";
    /**
     * Shared by initPurchaseProcess, loadProducts and translateFromObjectRecognition. Once stop()
     * disposes it, RxJava disposes anything added later straight away, so those flows stop working
     * on this instance after stop().
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Injected fields are filled in only after the constructor returns, so none of them can be
     * used from the constructor.
     */
    @Inject
    OCRVisionHelper ocrVisionHelper;
    @Inject
    Translator translator;
    @Inject
    Speaker speaker;
    @Inject
    TranslationResultUtility translationResultUtility;
    @Inject
    LanguageHelper languageHelper;
    @Inject
    ApplicationPreferenceHelper applicationPreferenceHelper;
    @Inject
    TranslationDatabaseManagerHelper translationDatabaseManagerHelper;
    @Inject
    RandomMoreAppManager randomMoreAppManager;
    @Inject
    TextToSpeechService textToSpeechService;
    @Inject
    OCRLanguageHelper ocrLanguageHelper;
    @Inject
    AppConfigService appConfigService;
    @Inject
    TranslateToUserManager translateToUserManager;
    @Inject
    FbRealtimeDbService fbRealtimeDbService;

    @Inject
    PremiumHelper mPremiumHelper;
    @Inject
    SubscriptionListener subscriptionListener;

    /**
     * Left empty because every dependency arrives by field injection.
     */
    @Inject
    MainActivityPresenter() {
    }


    /**
     * Request code handed to initPurchaseFlow to tag the checkout started from this screen.
     */
    public static final int CHECKOUT_REQUEST = 11112;

    @Override
    public SubscriptionListener getSubscriptionListener() {
        return subscriptionListener;
    }

    /**
     * A purchase event is recorded in PremiumHelper before the thank-you is shown, so any later
     * isUserPremium check sees the new state. Errors are always logged.
     */
    private void initPurchaseProcess() {
        mCompositeDisposable.add(
                subscriptionListener.initPurchaseFlow(CHECKOUT_REQUEST)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                purchase -> {
                                    //when event -> PURCHASED
                                    mPremiumHelper.processPurchase(purchase);
                                    ifViewAttached(HomeView::showPurchaseThank);

                                },
                                error -> {
                                    //on error
                                    Timber.e(error, "OnError response %s", error.getMessage());
                                    // Only a PurchaseError carries a response code, so other
                                    // throwables go no further than the log line above.
                                    if (error instanceof PurchaseError) {
                                        PurchaseError purchaseError = (PurchaseError) error;
                                        processPurchaseError(purchaseError.getResponse(), purchaseError.getError());
                                    }
                                }
                        )
        );
    }

    /**
     * Wraps the one product id in single-element lists for the query. A null id skips the query
     * entirely. On success the id is logged, on error the failure is logged, and completion does
     * nothing.
     */
    private void loadProducts(String productId) {
        if (productId != null) {
            List<String> listSkuToQuery = Collections.singletonList(productId);
            List<PremiumOptionBinding> bundlePremiumOfferBinding = Collections.singletonList(new PremiumOptionBinding(productId));
            mCompositeDisposable.add(
                    subscriptionListener.loadProducts(listSkuToQuery, bundlePremiumOfferBinding)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    acc -> {
                                        Timber.i("Loaded product with id %s", productId);
                                    },
                                    error -> {
                                        Timber.e(error, "Error loading subscriptions");
                                        error.printStackTrace();
                                    },
                                    () -> {
                                    }
                            ));
        }
    }

    /**
     * Every code is logged first. Code 1 ends silently, while any other code, for example 3, makes
     * the view show that the purchase is not available.
     */
    private void processPurchaseError(final int response, Throwable error) {
        Timber.e(error, "Error al realizar la compra (codigo: " + response + ") [ActivityConversationPanel]");
        switch (response) {
            //canceled
            case 1:

                break;

            default:
                ifViewAttached(HomeView::showPurchaseIsNotAvailable);
                break;
        }
    }

    /**
     * The purchase listener is subscribed before the dialog opens, so a result from that dialog
     * has a subscriber waiting. Products are requested before the dialog is shown.
     */
    @Override
    public void onResubscription(String productId) {
        initPurchaseProcess();
        loadProducts(productId);
        showSubscriptionDialog(productId);

    }

    /**
     * Opens the purchase UI for this id. The purchase outcome comes back through the stream
     * subscribed in initPurchaseProcess.
     */
    private void showSubscriptionDialog(String productId) {
        subscriptionListener.openPurchase(productId);
    }


    /**
     * Stores the image Uri as a string on a new DocumentHistory record and inserts it.
     * documentImageUri must not be null, because toString() is called on it.
     */
    public void insertDocumentOnHistory(DocumentDatabaseManagerHelper documentDatabaseManagerHelper, Uri documentImageUri) {

        DocumentHistory documentHistory = new DocumentHistory();
        documentHistory.setUri(documentImageUri.toString());
        documentDatabaseManagerHelper.insertDocumentHistory(documentHistory);
        documentHistory.setExtension(".pdf");
    }

    @Override
    public void onClickCamera() {
        ifViewAttached(HomeView::openCamera);
    }

    @Override
    public void onClickDocument() {
        // Document selection is offered only when the view reports that internet is available;
        // otherwise it shows the no-internet message instead.
        ifViewAttached(view -> {
            if (!view.isInternetAvailable()) {
                view.showInternetIsNotAvailable();
            } else {
                view.showDocumentSelection();
            }
        });
    }

    @Override
    public void onReceiveImageFromPDF(Uri pdfImage) {
        ifViewAttached(view -> view.openCrop(pdfImage));
    }

    @Override
    public void onReceiveTxtFromPDF(String pdfTxt) {
        ifViewAttached(view -> view.updateInputText(pdfTxt));
    }

    @Override
    public void onFinishSelectImage(Uri imageUri) {
        ifViewAttached(view -> view.showImageCropping(imageUri));
    }

    @Override
    public void onHistoryItemStarClicked() {
        ifViewAttached(HomeView::showFavoriteColorPickerDialog);
    }

    @Override
    public void updateActionBar() {
        // Uses the same premium check as the start of resume(), so both paths show the same
        // toolbar logo.
        ifViewAttached(view -> {
            if (!mPremiumHelper.isUserPremium()) {
                view.showNonPremiumToolbarLogo();
            } else {
                view.showPremiumToolbarLogo();
            }
        });
    }

    @Override
    public void resume() {
        ifViewAttached(view -> {
            if (!mPremiumHelper.isUserPremium()) {
                view.showNonPremiumToolbarLogo();
            } else {
                view.showPremiumToolbarLogo();
            }

            // No schedulers are applied here, so callbacks arrive on whatever thread each source
            // emits on. They use the view captured when resume() ran.
            translateToUserManager.getProfile().subscribe(new SingleObserver<ProfileData>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(ProfileData profileData) {
                    fbRealtimeDbService.getMissedChatLogCountObservable(String.valueOf(profileData.getId())).subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Integer integer) {

                            // The bubble count is the missed chat logs plus 1 when the
                            // welcome-panel flag is explicitly false. A null flag adds nothing.
                            // For example, 2 missed with the flag false shows 3, and 0 missed with
                            // the flag true shows no bubble.
                            int missingCalls = integer;

                            if (applicationPreferenceHelper.getV2VWelcomePanelShowed() != null && !applicationPreferenceHelper.getV2VWelcomePanelShowed()) {
                                missingCalls++;
                            }

                            if (missingCalls > 0) {
                                view.showV2VMissingCallsBubble(missingCalls);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed count lookup passes -1 to the bubble instead of a count.
                            view.showV2VMissingCallsBubble(-1);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }

                @Override
                public void onError(Throwable e) {
                    // When the profile cannot be loaded, only the welcome-panel flag counts: if it
                    // is explicitly false the bubble shows 1, otherwise nothing is shown.
                    if (applicationPreferenceHelper.getV2VWelcomePanelShowed() != null && !applicationPreferenceHelper.getV2VWelcomePanelShowed()) {
                        view.showV2VMissingCallsBubble(1);
                    }
                }
            });

        });
    }

    @Override
    public void stop() {
        // Cancels every stream held in the container; see the note on the field for what happens
        // to later additions.
        mCompositeDisposable.dispose();
    }

    @Override
    public void onTalkClick() {
        // Non-premium users are sent to the premium offer for talk instead of the talk screen.
        if (mPremiumHelper.isUserPremium()) {
            ifViewAttached(HomeView::showTalk);
        } else {
            ifViewAttached(HomeView::showGoPremiumForTalk);
        }
    }

    @Override
    public void onPremiumFromTalkResult() {
        // Shows talk without checking premium status again.
        ifViewAttached(HomeView::showTalk);
    }

    @Override
    public void translateFromObjectRecognition(String toLanguage,
                                               int toLanguageDrawable,
                                               String toLanguageCode,
                                               String fromLanguage,
                                               int fromLanguageDrawable,
                                               String fromLanguageCode,
                                               String objectRecognitionText) {

        // Read before the branch below but used only on the translation path, where it reaches the
        // fallback translator.
        final Map<String, String> keys = applicationPreferenceHelper.getApisKeys();

        // An English source skips translation: the recognised text goes to the view unchanged, and
        // no wait indicator is shown.
        if (fromLanguageCode.equals(languageHelper.getEnglish())) {
            ifViewAttached(view -> view.updateFromOcr(toLanguage,
                    toLanguageDrawable,
                    toLanguageCode,
                    fromLanguage,
                    fromLanguageDrawable,
                    fromLanguageCode,
                    objectRecognitionText));
            return;
        }


        // Shown before the async work starts. Both onSuccess and onError hide it again, so a
        // failure does not leave it up.
        ifViewAttached(HomeView::showPleaseWait);

        mCompositeDisposable.add(priridexTranslate(keys,
                fromLanguageCode,
                toLanguageCode,
                objectRecognitionText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Translation>() {
                    @Override
                    public void onSuccess(Translation translation) {
                        // The result replaces the recognised text, while every language argument
                        // is passed back exactly as it came in.
                        ifViewAttached(view -> {
                            view.hidePleaseWait();
                            view.updateFromOcr(toLanguage,
                                    toLanguageDrawable,
                                    toLanguageCode,
                                    fromLanguage,
                                    fromLanguageDrawable,
                                    fromLanguageCode,
                                    translation.getToText()
                            );
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        ifViewAttached(view -> {
                            view.hidePleaseWait();
                            view.showSomethingWentWrong();
                        });
                    }
                }));
    }

    /**
     * Tries the priridex translation first and falls back to regularTranslation on any error, so
     * onError below fires only if both attempts fail. The keys are read again from preferences
     * here, and the keys parameter is used only by the fallback.
     */
    private Single<Translation> priridexTranslate(Map<String, String> keys,
                                                String fromLanguageCode,
                                                String toLanguageCode,
                                                String objectRecognitionText) {
        return translator.translateWithPriridex((String) applicationPreferenceHelper.getApisKeys().get("priridex_client"),
                (String) applicationPreferenceHelper.getApisKeys().get("microsoft"),
                false,
                fromLanguageCode,
                toLanguageCode,
                objectRecognitionText
        )
                .map(priridex -> {
                    return priridex;
                })
                .onErrorResumeNext(error -> {
                    Timber.e(error, "Camera Translator - Error en la traducción de priridex");
                    return regularTranslation(
                            keys,
                            fromLanguageCode,
                            toLanguageCode,
                            objectRecognitionText);
                });
    }

    private Single<Translation> regularTranslation(Map<String, String> keys,
                                                   String fromLanguageCode,
                                                   String toLanguageCode,
                                                   String objectRecognitionText) {
        // Adapts the callback-based translate call into a Single: onFailure becomes an error with
        // a fixed message, and onSuccess emits the translation. The priridex flag is read from the
        // app config each time this runs.
        return Single.create(emitter -> translator.translate(keys,
                false,
                applicationPreferenceHelper.getAppConfig().getUsePriridexTranslations(),
                languageHelper.getEnglish(),
                fromLanguageCode,
                objectRecognitionText,
                new Translator.TranslatorListener() {
                    @Override
                    public void onFailure() {
                        emitter.onError(new Exception("Camera Translator - Error durante la traducción normal"));
                    }

                    @Override
                    public void onSuccess(Translation translation) {
                        emitter.onSuccess(translation);
                    }
                }));
    }

}
