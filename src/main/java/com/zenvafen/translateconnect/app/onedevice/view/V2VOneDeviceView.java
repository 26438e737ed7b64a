/*
 * Defines the calls a Mosby MVP presenter makes on the one-device voice translation screen. They
 * cover history list changes, language and coin display, and status indicators for listening,
 * talking and translating. They also switch between the main, no-connection, error and permission
 * layouts. The interface also extends RunnerOnUiThread.
 */
package com.zenvafen.translateconnect.app.onedevice.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenvafen.helper.tts.TextToSpeechService;
import com.zenvafen.helper.utils.RunnerOnUiThread;
import com.zenvafen.translateconnect.app.views.AdviceType;
import com.zenvafen.translateconnect.core.model.V2VOneDeviceItem;

public interface V2VOneDeviceView extends MvpView, RunnerOnUiThread {
    void clearVoiceToVoiceCache();
    void initTTS(TextToSpeechService ttsService);
    void addVoiceToVoiceHistory(V2VOneDeviceItem model);
    void updateVoiceToVoiceHistory(V2VOneDeviceItem model);
    void removeLastVoiceToVoiceHistory();
    void removeAdviceType();
    void showAdvice(AdviceType advice);
    void showPremium(AdviceType advice);
    void showProgress();
    void hidePleaseWait();
    void showListening();
    /**
     * Credits arrive boxed as a Long, so an implementation may receive null.
     */
    void showLowCredit(Long credits);
    /**
     * Takes the language code and a drawable resource id for its flag; updateSecondLanguage has
     * the same shape.
     */
    void updateFirstLanguage(String asCodeFrom, int fromFlagResourceId);
    void updateSecondLanguage(String asCodeTo, int toFlagResourceId);
    void updateCoin(String coin);
    void showFirstLanguageSelection();
    void showSecondLanguageSelection();
    void setEnableMainLayout(boolean enabled);
    void setEnableNoConnectionLayout(boolean enabled);
    void setEnableSomethingWentWrong(boolean enabled);
    void hasUserBeenNotified();
    void showLogin();
    /**
     * The type is the same LEFT or RIGHT value that the list items carry.
     */
    void showTalking(V2VOneDeviceItem.Type type);
    void showTranslating();
    void setEnableRequestPermissionLayout(boolean enabled);
    void requestPermission();
    void userNotifiedPremiumAdvice();
    void finish();
    void clickHidePreviewText();
    void setStartAnimation(boolean canStartAnimation);
    void showSomethingWentWrong();
    void showMic();
    void showSpeakNow();
    void showAutomicNonStop();
    void updateAutomicStatus(boolean automicStatus);
    void showPleaseWait();
}
