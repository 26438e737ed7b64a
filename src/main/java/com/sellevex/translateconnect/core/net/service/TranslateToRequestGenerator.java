/*
 * Builds request bodies by putting fields of a TranslateToRequestParam into a Gson JsonObject
 * under fixed keys, then wrapping its JSON text in an OkHttp RequestBody typed text/plain. Each
 * method reads only the getters it needs, and none reads the token. The login and talk-with-chat
 * builders are static and use only static key constants; the others need an instance. JsonObject
 * keeps insertion order, so the JSON text follows the order of the addProperty calls.
 */
package com.sellevex.translateconnect.core.net.service;

import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TranslateToRequestGenerator {

    /**
     * Instance constants are reachable only from the non-static builders; the static builders rely
     * on the static ones.
     */
    private final String PARAM_FIRST_NAME = "name";
    private final String PARAM_LAST_NAME = "last_name";
    private static final String PARAM_EMAIL = "email";
    private static final String PARAM_PASSWORD = "password";
    private final String PARAM_PASSWORD_CONFIRMATION = "password_confirmation";
    private final String PARAM_COIN_LOT = "coins_lot";
    private final String PARAM_PURCHASE_ID = "code_purchase";
    private static final String PARAM_CHAT_ID = "chat_id";
    private final String PARAM_PREMIUM = "premium";
    private final String PARAM_ACTIVATION_CODE = "activation_code_in";
    private final String PARAM_PRODUCT_ID = "product_id";
    private final String PARAM_SPEAK_IN = "speak_in";
    private final String TOKEN = "token";
    private final String PARAM_SEARCH = "search";
    private final String PARAM_ID_SEARCH = "id_search";
    private final String PARAM_PROVIDER = "provider";
    private final String PARAM_PROVIDER_ID = "provider_id";
    private final String PARAM_PACKAGE_NAME = "packageName";
    /**
     * Same key string as TOKEN, so in the purchase-validation body the purchase token is what
     * appears under token.
     */
    private final String PARAM_PURCHASE_TOKEN = "token";
    private final String PARAM_PURCHASE_PRODUCT_ID = "productId";

    public TranslateToRequestGenerator() {
    }

    /**
     * Example: email E and password P give the body {"email":"E","password":"P"}; a provider set
     * on the param is not sent.
     */
    public static RequestBody createLoginRequestParameter(TranslateToRequestParam parameter) {
        JsonObject requestParameter = new JsonObject();
        requestParameter.addProperty(PARAM_EMAIL, parameter.getEmail());
        requestParameter.addProperty(PARAM_PASSWORD, parameter.getPassword());

        // In Retrofit, a Content-Type header passed with the call, as AutenticatorService.login
        // takes, replaces this text/plain type.
        return RequestBody.create(MediaType.parse("text/plain"), requestParameter.toString());
    }

    public static RequestBody createTalkWithChatRequestParameter(TranslateToRequestParam parameter) {
        JsonObject requestParameter = new JsonObject();
        requestParameter.addProperty(PARAM_CHAT_ID, parameter.getChatId());

        return RequestBody.create(MediaType.parse("text/plain"), requestParameter.toString());
    }

    /**
     * The key productId carries purchaseProductId, coins_lot carries productId, code_purchase
     * carries purchaseId, and token carries purchaseToken rather than the session token. Swapping
     * the getters sends each value under the wrong key.
     */
    public RequestBody createBuyValidRequestBody(TranslateToRequestParam parameter) {
        JsonObject requestParameter = new JsonObject();
        requestParameter.addProperty(PARAM_PACKAGE_NAME, parameter.getPackageName());
        requestParameter.addProperty(PARAM_PURCHASE_PRODUCT_ID, parameter.getPurchaseProductId());
        requestParameter.addProperty(PARAM_PURCHASE_TOKEN, parameter.getPurchaseToken());
        requestParameter.addProperty(PARAM_EMAIL, parameter.getEmail());
        requestParameter.addProperty(PARAM_COIN_LOT, parameter.getProductId());
        requestParameter.addProperty(PARAM_PURCHASE_ID, parameter.getPurchaseId());

        return RequestBody.create(MediaType.parse("text/plain"), requestParameter.toString());
    }

    /**
     * No match check happens here; TranslateToRequestParam.doPasswordsMatch is where that
     * comparison lives.
     */
    public RequestBody createChangePasswordRequestBody(TranslateToRequestParam parameter) {
        JsonObject requestParameter = new JsonObject();
        requestParameter.addProperty(PARAM_EMAIL, parameter.getEmail());
        requestParameter.addProperty(PARAM_PASSWORD, parameter.getPassword());
        requestParameter.addProperty(PARAM_PASSWORD_CONFIRMATION, parameter.getConfirmPassword());

        return RequestBody.create(MediaType.parse("text/plain"), requestParameter.toString());
    }

    public RequestBody createChangeProfileRequestBody(TranslateToRequestParam parameter) {
        JsonObject requestParameter = new JsonObject();
        requestParameter.addProperty(PARAM_FIRST_NAME, parameter.getFirstName());
        requestParameter.addProperty(PARAM_LAST_NAME, parameter.getLastName());

        return RequestBody.create(MediaType.parse("text/plain"), requestParameter.toString());
    }


    /**
     * Produces the same single chat_id body as the static talk-with-chat builder.
     */
    public RequestBody createCreateChatRequestParameter(TranslateToRequestParam parameter) {
        JsonObject requestParameter = new JsonObject();
        requestParameter.addProperty(PARAM_CHAT_ID, parameter.getChatId());

        return RequestBody.create(MediaType.parse("text/plain"), requestParameter.toString());
    }

    public RequestBody createRecoveryPasswordRequestBody(TranslateToRequestParam parameter) {
        JsonObject requestParameter = new JsonObject();
        requestParameter.addProperty(PARAM_EMAIL, parameter.getEmail());

        return RequestBody.create(MediaType.parse("text/plain"), requestParameter.toString());
    }

    /**
     * The param's userId is sent under id_search, the same key UserSearchById uses.
     */
    public RequestBody createSearchUserByIdRequestBody(TranslateToRequestParam parameter) {
        JsonObject requestParameter = new JsonObject();
        requestParameter.addProperty(PARAM_ID_SEARCH, parameter.getUserId());

        return RequestBody.create(MediaType.parse("text/plain"), requestParameter.toString());
    }

    public RequestBody createSearchUserRequestBody(TranslateToRequestParam parameter) {
        JsonObject requestParameter = new JsonObject();
        requestParameter.addProperty(PARAM_SEARCH, parameter.getSearch());

        return RequestBody.create(MediaType.parse("text/plain"), requestParameter.toString());
    }

    /**
     * premium goes in as a JSON number. A param made with builder() keeps the int default 0 unless
     * setPremium is called after build, since the builder has no premium step.
     */
    public RequestBody createSignUpRequestParameter(TranslateToRequestParam parameter) {
        JsonObject requestParameter = new JsonObject();
        requestParameter.addProperty(PARAM_FIRST_NAME, parameter.getFirstName());
        requestParameter.addProperty(PARAM_LAST_NAME, parameter.getLastName());
        requestParameter.addProperty(PARAM_EMAIL, parameter.getEmail());
        requestParameter.addProperty(PARAM_PASSWORD, parameter.getPassword());
        requestParameter.addProperty(PARAM_PREMIUM, parameter.getPremium());

        return RequestBody.create(
                MediaType.parse("text/plain"), requestParameter.toString());
    }

    /**
     * The keys name and last_name are shared with the profile and sign-up bodies; provider and
     * providerId travel under provider and provider_id.
     */
    public RequestBody createSocialLoginRequestParameter(TranslateToRequestParam parameter) {
        JsonObject requestParameter = new JsonObject();
        requestParameter.addProperty(PARAM_EMAIL, parameter.getEmail());
        requestParameter.addProperty(PARAM_FIRST_NAME, parameter.getFirstName());
        requestParameter.addProperty(PARAM_LAST_NAME, parameter.getLastName());
        requestParameter.addProperty(PARAM_PROVIDER, parameter.getProvider());
        requestParameter.addProperty(PARAM_PROVIDER_ID, parameter.getProviderId());

        return RequestBody.create(
                MediaType.parse("text/plain"), requestParameter.toString());
    }

}
