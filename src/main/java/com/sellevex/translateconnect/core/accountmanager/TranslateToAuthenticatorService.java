/*
 * Hands the system account framework a TranslateToAuthenticator's binder, building a new
 * authenticator on each bind.
 */
package com.sellevex.translateconnect.core.accountmanager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TranslateToAuthenticatorService extends Service {
    @Override
    public IBinder onBind(Intent intent) {

        TranslateToAuthenticator authenticator = new TranslateToAuthenticator(this);

        return authenticator.getIBinder();
    }
}
