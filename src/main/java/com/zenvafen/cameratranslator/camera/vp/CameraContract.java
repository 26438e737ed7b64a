/*
 * Declares the two sides of the camera screen's Mosby MVP pairing. The presenter receives user
 * actions and photo results, and the view shows translations, dialogs, language choices and sound
 * controls. The presenter is typed to this view through MvpPresenter<CameraView>, so these view
 * methods are the only ones it can call. The contract holds no code; it fixes the set of methods
 * that both sides must implement.
 */
package com.zenvafen.cameratranslator.camera.vp;

import android.net.Uri;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.Translation;
import com.sellevex.sound.tts.TextToSpeechService;

import io.reactivex.Single;

import java.io.File;
import java.util.List;

public interface CameraContract {

    /**
     * The Mosby base interface adds attachView and detachView, so the view a presenter calls may
     * be absent outside those calls.
     */
    interface CameraPresenter extends MvpPresenter<CameraView> {
        void start();

        void stop();

        void onProcessPhoto(boolean selectFile, boolean fromGallery);

        /**
         * Carries the same selectFile and fromGallery flags as onProcessPhoto, plus the path of
         * the captured or chosen file.
         */
        void onPictureTaken(String filePath, boolean selectFile, boolean fromGallery);

        void onTakePhotoClick(boolean isOpenGallery);

        void onClickedSwapLanguages();
        public void onFinishSwapLanguages();

        void onClickFromLanguage();
        void onClickToLanguage();

        void playSound(File path);

        void onClickGallery();

        void onClickGoPremium();

        void onClickShare();

        void onClickShareText(Translation translation);
        void onClickShareSound(boolean shortAudio, Translation translation);
        void onClickToSpeaker(boolean shortAudio, Translation translation);

        void shareSound(boolean shortAudio, Translation translation);
        void fileToShareDontExists(boolean shortAudio, Translation translation);

        void onClickToStop();
        
        void cancelOCRProcess();
    }

    interface CameraView extends MvpView {

        boolean isInternetAvailable();

        void showResult(List<Translation> mValues);

        void hideResults();

        void openSelectFromLanguage();

        void openSelectToLanguage();

        void showPleaseWait(int message);
        
        void hidePleaseWait();
        
        void cancelPleaseWait();

        void showTextToSpeechIsNotSupport();

        boolean doesSoundFileExist(String fileName, String currentLanguage);

        void initTTS(TextToSpeechService textToSpeechService);

        void getSoundFileToShare(String fileName, String currentLanguage);

        void showShareSound(String link, String message);

        void updateFromLanguage(ExtendedLocale extendedLocale);

        void updateToLanguage(ExtendedLocale extendedLocale);

        void playSwapAnimation();

        void showGoogleOCRError();

        void showNeedPremiumToTTs();

        void showShareLoading();

        void hideShareLoading();

        void showInternetIsNotAvailable();

        void showSomethingWentWrong();

        void showReachLimitTranslations(boolean isTranslation, boolean isTranslationPremium, int charactersCount);

        void showOCRLimit(int charactersCount, boolean isPremium);

        /**
         * Overload of the no-argument showSomethingWentWrong that takes an Android string resource
         * id for the message.
         */
        void showSomethingWentWrong(int stringResource);

        void showGoPremium();

        void showShareOptions();

        void speakFromFile(String message, Translation translation);
        /**
         * Returns a File for the same file name and language pair that doesSoundFileExist and
         * getSoundFileToShare take.
         */
        File getFile(String fileName, String currentLanguage);

        void showToSpeakerLoading();

        void showSpeakerPlaying();

        void hideSpeakerPlaying();

        void hideOtherValues();

        void showOtherValues();

        void selectItem(Translation value, int position);

        /**
         * Returns an RxJava Single, so the caller receives the photo bytes later as one success
         * value or one error, not as a direct return value.
         */
        Single<byte[]> takePhotoFromCamera();

        void photoTaken(Uri imageUri);

        void setImageUri(Uri imageUri);

        Uri getImageUri();

        void showGalleryImage();

        void setSelectedImage(Uri imageData);

        void goToCropActivity(Uri imageUri);

        void setFlashOff();
    }

}
