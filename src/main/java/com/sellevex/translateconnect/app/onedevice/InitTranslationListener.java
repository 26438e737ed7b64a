/*
 * Callback contract with one method that hands a ChatMessage to whatever implements it.
 */
package com.sellevex.translateconnect.app.onedevice;

import com.sellevex.translateconnect.app.onedevice.view.adapter.ChatMessage;

public interface InitTranslationListener {
    public void onInitVoiceTranslation(ChatMessage chatMessage);
}
