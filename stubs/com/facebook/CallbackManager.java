package com.facebook;

import android.content.Intent;

/**
 * Stand-in for the Facebook SDK's CallbackManager: holds the login callback registered with the
 * LoginManager stand-in, which answers at once, so activity results carry nothing for it.
 */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            // Always false here, while the SDK's manager handles login results.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
