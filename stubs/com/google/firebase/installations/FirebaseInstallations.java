// Stand-in for Firebase Installations (com.google.firebase:firebase-installations), which the
// registry does not serve: a local installation token.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstallations {

    private static FirebaseInstallations instance;

    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) instance = new FirebaseInstallations();
        return instance;
    }

    public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        // forceRefresh is ignored, so the same local token always comes back, while Firebase
        // fetches a fresh token when it is true.
        return Tasks.forResult(new InstallationTokenResult(token));
    }
}
