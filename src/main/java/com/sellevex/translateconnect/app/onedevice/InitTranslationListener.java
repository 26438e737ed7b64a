package com.sellevex.translateconnect.app.onedevice;

import com.sellevex.translateconnect.core.model.V2VOneDeviceItem;

/**
 * Callback for starting a voice translation of one item on a single device.
 */
public interface InitTranslationListener {
    public void onInitVoiceTranslation(V2VOneDeviceItem v2VOneDeviceItem);
}
