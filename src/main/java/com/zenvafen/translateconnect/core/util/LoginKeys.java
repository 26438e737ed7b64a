/*
 * Holds login string constants: names for three providers and keys for requesting and reading a
 * Facebook profile. The private constructor stops instances from being created.
 */
package com.zenvafen.translateconnect.core.util;

public class LoginKeys {

    public static final String PROVIDER_FACEBOOK = "FACEBOOK";
    public static final String PROVIDER_GOOGLE = "GOOGLE";

    public static final String PROVIDER_PRIRIDEX = "PRIRIDEX";

    public static final String FACEBOOK_KEY_FIELDS = "fields";
    public static final String FACEBOOK_PUBLIC_PROFILE = "public_profile";
    public static final String FACEBOOK_PROVIDER_ID = "id";
    public static final String FACEBOOK_EMAIL = "email";
    public static final String FACEBOOK_NAME = "first_name";
    public static final String FACEBOOK_LAST_NAME = "last_name";

    private LoginKeys() {

    }
}
