/*
 * The service field is package-private so ChatLauncherHelper_MembersInjector can assign it; it is
 * null until injection runs.
 */
package com.sellevex.translateconnect.app.push;

import com.sellevex.translateconnect.core.net.service.TranslateToAuthenticatedService;

import javax.inject.Inject;

/**
 * Opens a connect chat from a push message; the app component fills its service in place.
 */
public class ChatLauncherHelper {

    @Inject
    TranslateToAuthenticatedService mService;
}
