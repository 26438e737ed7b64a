/*
 * The contract a presenter uses to drive the one-device translation screen. It covers toggling the
 * main, permission, no-connection and error layouts, and updating the two language flags. It also
 * covers editing the chat history, showing the speak, listen, translate and talk states, and
 * showing coin, premium, login and progress prompts. Implementations also provide
 * RunnerOnUiThread, so callers on other threads have a way to hand view work to the UI thread.
 */
package com.sellevex.translateconnect.app.onedevice.view;

import com.sellevex.translateconnect.app.onedevice.view.adapter.ChatMessage;
import com.sellevex.translateconnect.app.views.AdviceType;
import com.sellevex.translateconnect.core.model.V2VOneDeviceItem;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenvafen.helper.utils.RunnerOnUiThread;

import java.util.List;

public interface V2VOneDeviceView extends MvpView, RunnerOnUiThread {

    void setEnableSomethingWentWrong(boolean enable);

    /**
     * flagId is handled as a drawable resource id, the same kind of value the chat rows pass to
     * setImageResource.
     */
    void updateFirstLanguage(int flagId);

    void updateSecondLanguage(int flagId);

    /**
     * Removes only the newest entry. An empty history is left as it is when the list adapter
     * handles the call.
     */
    void removeLastVoiceToVoiceHistory();

    /**
     * Replaces the whole displayed history, unlike addMessageToHistory, which appends one entry.
     */
    void setMessagesHistory(List<ChatMessage> history);

    void addMessageToHistory(ChatMessage message);

    void clearVoiceToVoiceCache();

    void setEnableMainLayout(boolean enable);

    void setEnableRequestPermissionLayout(boolean enable);

    void setEnableNoConnectionLayout(boolean enable);

    void updateCoin(String app_credit);

    void hasUserBeenNotified();

    void updateAutomicStatus(boolean enable);

    void requestPermission();

    void showSpeakNow();

    void showListening();

    void showTranslating();

    void showTalking(V2VOneDeviceItem.Type type);

    void showMic();

    void showPleaseWait();

    void hidePleaseWait();

    void clickHidePreviewText();

    void removeAdviceType();

    void showAdvice(AdviceType adviceType);

    void userNotifiedPremiumAdvice();

    void showPremium(AdviceType adviceType);

    void showLowCredit(Long credit);

    /**
     * consumeCoin travels with the updated message into its list item and replaces the flag it
     * carried before.
     */
    void updateMessageOnHistory(ChatMessage chatMessage, boolean consumeCoin);

    void showNetworkError();

    void showProgress();

    void showAutomicNonStop();

    void showLogin();

    void finish();

    void showSomethingWentWrong();
}
