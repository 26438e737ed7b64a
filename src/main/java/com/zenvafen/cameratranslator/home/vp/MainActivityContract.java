/*
 * Presenter–view contract for the main activity hosting camera, document, talk and premium flows,
 * built on Mosby's MvpView. Its nested interfaces share the names HomePresenter and HomeView with
 * HomeContract and with the HomePresenter class in this package. Code here must therefore qualify
 * them by their outer interface.
 */
package com.zenvafen.cameratranslator.home.vp;

import android.net.Uri;

import com.sellevex.premium.subscription.SubscriptionListener;
import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface MainActivityContract {

    interface HomePresenter {

        void onHistoryItemStarClicked();

        void onFinishSelectImage(Uri downloadUri);

        void updateActionBar();

        void onClickCamera();

        /**
         * Passes seven recognition values by position. Two are ints, for the top safe area and
         * stroke width, and five are strings.
         */
        void translateFromObjectRecognition(String extraText, int selectedTopSafeArea, String extraTextLanguage1, String extraTextLanguage2, int strokeWidth, String language1, String language2);

        void onResubscription(String productID);

        void onPremiumFromTalkResult();

        void stop();

        void resume();

        void onTalkClick();

        /**
         * The only presenter method returning a value. The view gets a listener from it to receive
         * subscription events.
         */
        SubscriptionListener getSubscriptionListener();

        void onClickDocument();

        void onReceiveTxtFromPDF(String txt);

        void onReceiveImageFromPDF(Uri editUri);
    }

    interface HomeView extends MvpView {

        //loader
        void showPleaseWait();
        void hidePleaseWait();

        void showPurchaseIsNotAvailable();

        void openCrop(Uri downloadUri);

        void openCamera();

        void showInterstitial(boolean increaseValue);

        void updateFromOcr(String extraText, int strokeWidth, String stringExtra, String languageCodeTo, int selectedTopSafeArea, String transliterations, String languageCode);

        void showPremiumToolbarLogo();

        void showNonPremiumToolbarLogo();

        void showGoPremiumForTalk();

        void showTalk();

        /**
         * The only non-void view method, letting the presenter check connectivity before showing
         * showInternetIsNotAvailable.
         */
        boolean isInternetAvailable();

        void showInternetIsNotAvailable();

        void showPurchaseThank();

        void showV2VMissingCallsBubble(int missingCalls);

        void onClickCamera();

        void showImageCropping(Uri downloadUri);

        void showDocumentSelection();

        void showSelectImageFromGallery();

        void showSelectImageFromCamera();

        void updateInputText(String txtExtra);

        void showSomethingWentWrong();

        void showFavoriteColorPickerDialog();
    }
}
