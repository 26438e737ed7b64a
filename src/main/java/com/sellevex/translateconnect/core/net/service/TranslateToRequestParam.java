/*
 * Holds the inputs the network layer needs for a request, filled through a nested builder. Static
 * factories each build one param for a specific call and wrap it in a Single for reactive chains.
 * A factory sets only the fields its call uses and leaves the rest null, false or 0;
 * TranslateToRequestGenerator then reads the relevant getters into a JSON body. Helpers compare
 * password with its confirmation, check the email format with Android's pattern and test for a
 * zero-length string.
 */
package com.sellevex.translateconnect.core.net.service;

import android.text.TextUtils;
import android.util.Patterns;

import io.reactivex.Single;

public class TranslateToRequestParam {
    
    /**
     * Unset fields stay null. TranslateToRequestGenerator reads no token, so the token set by
     * several factories never goes into a body it builds.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String password;
    /**
     * Compared with password by the two match helpers.
     */
    private String confirmPassword;
    /**
     * Ends up under coins_lot in the purchase body, not under productId.
     */
    private String productId;
    private String activationCode;
    private String speakIn;
    /**
     * Defaults to false; the builder sets it through checkTos.
     */
    private boolean tosChecked;
    /**
     * Only setPremium changes this; build() never touches it, so params made with the builder
     * carry 0.
     */
    private int premium;
    private String token;
    private String purchaseId;
    private String search;
    private String userId;
    /**
     * Serves both the create-chat and the talk-with-chat bodies as chat_id.
     */
    private String chatId;
    private String provider;
    private String providerId;
    private String packageName;
    /**
     * These two belong to purchase validation and are sent under token and productId.
     */
    private String purchaseToken;
    private String purchaseProductId;

    private String creatorUserId;

    public TranslateToRequestParam() {
    }

    /**
     * Returns a fresh builder on each call, so settings never carry between separate factory
     * calls.
     */
    public static TranslateToRequestParamBuilder builder() {
        return new TranslateToRequestParamBuilder();
    }

    public static Single<TranslateToRequestParam> createBuyCoinRequestParam(
            String email,
            String token,
            String productId,
            String purchaseId,
            String purchaseToken,
            String purchaseProductId,
            String packageName) {
        // Single.just builds the param as soon as the factory runs, not on subscription, and every
        // subscriber receives that same instance.
        return Single.just(builder()
                .email(email)
                .token(token)
                .productId(productId)
                .purchaseId(purchaseId)
                .purchaseToken(purchaseToken)
                .packageName(packageName)
                .purchaseProductId(purchaseProductId)
                .build());
    }

    public static Single<TranslateToRequestParam> createChangePasswordRequestParam(
            String token,
            String email,
            String password,
            String confirmPassword) {
        // Password and confirmation are stored as given; nothing compares them until
        // doPasswordsMatch is called.
        return Single.just(builder()
                .token(token)
                .email(email)
                .password(password)
                .confirmPassword(confirmPassword)
                .build());
    }

    public static Single<TranslateToRequestParam> createChangeProfileRequestParam(
            String token,
            String firstName,
            String lastName) {
        // The names go out as name and last_name through createChangeProfileRequestBody; the token
        // is only held on the param.
        return Single.just(builder()
                .token(token)
                .firstName(firstName)
                .lastName(lastName)
                .build());
    }

    public static Single<TranslateToRequestParam> createCreateChatRequestParam(String token, String chatId) {
        // The chatId set here is what createCreateChatRequestParameter sends as chat_id.
        return Single.just(builder()
                .token(token)
                .chatId(chatId)
                .build());
    }


    /**
     * provider is stored here, but createLoginRequestParameter sends only email and password.
     */
    public static Single<TranslateToRequestParam> createLoginRequestParam(
            String provider,
            String email,
            String password) {
        return Single.just(builder()
                .provider(provider)
                .email(email)
                .password(password)
                .build());
    }

    public static Single<TranslateToRequestParam> createRecoveryPasswordRequestParam(String email) {
        // Only email is set, matching the single key the recovery body sends.
        return Single.just(builder()
                .email(email)
                .build());
    }

    public static Single<TranslateToRequestParam> createSearchRequestParam(String token, String search) {
        // search is sent under the key search by createSearchUserRequestBody.
        return Single.just(builder()
                .token(token)
                .search(search)
                .build());
    }

    public static Single<TranslateToRequestParam> createSearchUserByIdRequestParam(String token, String userId) {
        // userId is sent under id_search by createSearchUserByIdRequestBody.
        return Single.just(builder()
                .token(token)
                .userId(userId)
                .build());
    }

    /**
     * The signature puts providerId before provider, while the builder chain sets provider first;
     * positional callers must follow the signature.
     */
    public static Single<TranslateToRequestParam> createSocialLoginRequestParam(
            String email,
            String firstName,
            String lastName,
            String providerId,
            String provider) {
        return Single.just(builder()
                .email(email)
                .firstName(firstName)
                .lastName(lastName)
                .provider(provider)
                .providerId(providerId)
                .build());
    }

    public static Single<TranslateToRequestParam> createTalkWithChatRequestParam(String token, String chat_id) {
        // Builds the same shape as createCreateChatRequestParam; only the factory's name differs.
        return Single.just(builder()
                .token(token)
                .chatId(chat_id)
                .build());
    }

    /**
     * Carries only a token; every other field stays null, false or 0.
     */
    public static Single<TranslateToRequestParam> createTokenRequestParam(String token) {
        return Single.just(builder()
                .token(token)
                .build());
    }


    /**
     * Throws NullPointerException if password is null; a null confirmPassword just gives false.
     * Example: password abc with confirmation abd gives false.
     */
    public boolean doPasswordsMatch() {
        return password.equals(confirmPassword);
    }

    /**
     * Same comparison as doPasswordsMatch, with the same behaviour on null.
     */
    public boolean doesPasswordMatch() {
        return password.equals(confirmPassword);
    }

    public String getActivationCode() {
        return activationCode;
    }

    public String getChatId() {
        return chatId;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPassword() {
        return password;
    }

    public int getPremium() {
        return premium;
    }

    public String getProductId() {
        return productId;
    }

    public String getProvider() {
        return provider;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getPurchaseProductId() {
        return purchaseProductId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getSearch() {
        return search;
    }

    public String getSpeakIn() {
        return speakIn;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * A null or empty email fails before the pattern runs, since TextUtils.isEmpty covers both.
     * Otherwise the whole string must match Patterns.EMAIL_ADDRESS.
     */
    public boolean isEmailValid() {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * True only for a non-null string of length zero; null returns false, and so does a string of
     * spaces.
     */
    public boolean isStringValueEmpty(String value) {
        return value != null && value.isEmpty();
    }

    public boolean isTosChecked() {
        return tosChecked;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setPurchaseProductId(String purchaseProductId) {
        this.purchaseProductId = purchaseProductId;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setSpeakIn(String speakIn) {
        this.speakIn = speakIn;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTosChecked(boolean tosChecked) {
        this.tosChecked = tosChecked;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Collects values in its own fields and copies all of them in build(), but has no step for
     * premium. Each step returns the same builder, so calls chain in any order, and a later call
     * for the same field wins.
     */
    public static class TranslateToRequestParamBuilder {

        /**
         * Mirrors the outer fields except premium and creatorUserId.
         */
        private String firstName;
        private String lastName;
        private String email;
        private String password;
        private String confirmPassword;
        private String productId;
        private String activationCode;
        private String speakIn;
        private boolean tosChecked;
        private String token;
        private String purchaseId;
        private String search;
        private String userId;
        private String packageName;
        private String chatId;
        private String provider;
        private String providerId;
        private String purchaseToken;
        private String purchaseProductId;

        public TranslateToRequestParamBuilder activationCode(String activationCode) {
            this.activationCode = activationCode;
            return this;
        }

        /**
         * Creates a new instance per call, so one builder can produce several independent params;
         * values set before an earlier build carry into later ones.
         */
        public TranslateToRequestParam build() {
            TranslateToRequestParam translateToRequestParam = new TranslateToRequestParam();
            translateToRequestParam.setFirstName(firstName);
            translateToRequestParam.setLastName(lastName);
            translateToRequestParam.setEmail(email);
            translateToRequestParam.setPassword(password);
            translateToRequestParam.setConfirmPassword(confirmPassword);
            translateToRequestParam.setActivationCode(activationCode);
            translateToRequestParam.setToken(token);
            translateToRequestParam.setProductId(productId);
            translateToRequestParam.setSpeakIn(speakIn);
            translateToRequestParam.setPurchaseId(purchaseId);
            translateToRequestParam.setSearch(search);
            translateToRequestParam.setUserId(userId);
            translateToRequestParam.setProvider(provider);
            translateToRequestParam.setProviderId(providerId);
            translateToRequestParam.setPackageName(packageName);
            translateToRequestParam.setPurchaseToken(purchaseToken);
            translateToRequestParam.setPurchaseProductId(purchaseProductId);
            translateToRequestParam.setChatId(chatId);
            // The order of these copies doesn't matter, because each setter writes a separate
            // field.
            translateToRequestParam.setTosChecked(tosChecked);
            return translateToRequestParam;
        }

        public TranslateToRequestParamBuilder chatId(String chatId) {
            this.chatId = chatId;
            return this;
        }

        /**
         * The only step whose name differs from its field: it sets tosChecked.
         */
        public TranslateToRequestParamBuilder checkTos(boolean value) {
            this.tosChecked = value;
            return this;
        }

        public TranslateToRequestParamBuilder confirmPassword(String confirmPassword) {
            this.confirmPassword = confirmPassword;
            return this;
        }

        public TranslateToRequestParamBuilder email(String email) {
            this.email = email;
            return this;
        }

        public TranslateToRequestParamBuilder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public TranslateToRequestParamBuilder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public TranslateToRequestParamBuilder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public TranslateToRequestParamBuilder password(String password) {
            this.password = password;
            return this;
        }

        public TranslateToRequestParamBuilder productId(String productId) {
            this.productId = productId;
            return this;
        }

        public TranslateToRequestParamBuilder provider(String provider) {
            this.provider = provider;
            return this;
        }

        public TranslateToRequestParamBuilder providerId(String providerId) {
            this.providerId = providerId;
            return this;
        }

        public TranslateToRequestParamBuilder purchaseId(String purchaseId) {
            this.purchaseId = purchaseId;
            return this;
        }

        public TranslateToRequestParamBuilder purchaseProductId(String purchaseProductId) {
            this.purchaseProductId = purchaseProductId;
            return this;
        }

        public TranslateToRequestParamBuilder purchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public TranslateToRequestParamBuilder search(String search) {
            this.search = search;
            return this;
        }

        public TranslateToRequestParamBuilder speakIn(String speakIn) {
            this.speakIn = speakIn;
            return this;
        }

        public TranslateToRequestParamBuilder token(String token) {
            this.token = token;
            return this;
        }

        public TranslateToRequestParamBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
