/*
 * Declares the client contract for the translate-connect backend. A nested Retrofit interface maps
 * JSON calls on paths under /api/auth and /api/chat to RxJava Singles. A set of listener
 * interfaces lets an implementation report each call's outcome, either as a success carrying the
 * parsed response or as one of a few named error cases. Callers hand over a
 * TranslateToRequestParam with either a listener or nothing, and get back a Single. The
 * implementation builds the body, sends it and picks the listener method. BadCredentialsException
 * marks a credential rejection in the Single-returning login.
 */
package com.sellevex.translateconnect.core.net.service;

import com.sellevex.translateconnect.core.net.response.BuyCoinResponse;
import com.sellevex.translateconnect.core.net.response.ChangePasswordResponse;
import com.sellevex.translateconnect.core.net.response.ChangeProfileResponse;
import com.sellevex.translateconnect.core.net.response.CoinListResponse;
import com.sellevex.translateconnect.core.net.response.CreateChatResponse;
import com.sellevex.translateconnect.core.net.response.LoginResponse;
import com.sellevex.translateconnect.core.net.response.ProfileResponse;
import com.sellevex.translateconnect.core.net.response.RecoveryPasswordResponse;
import com.sellevex.translateconnect.core.net.response.RefreshTokenResponse;
import com.sellevex.translateconnect.core.net.response.SearchUserByIdResponse;
import com.sellevex.translateconnect.core.net.response.SearchUserResponse;
import com.sellevex.translateconnect.core.net.response.TalkResponse;
import com.sellevex.translateconnect.core.net.response.TalkWithChatResponse;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface TranslateToService {

    /**
     * Retrofit turns each annotated method into an HTTP call on the given path. Content-Type is
     * supplied per call, and Authorization carries the token string exactly as passed in. With the
     * RxJava adapter, each Single emits the deserialized body on a 2xx status and errors with an
     * HttpException otherwise, which is where the error-body parsing in the implementation starts.
     */
    interface TranslateToRestService {
        @POST("/api/auth/signup")
        Single<LoginResponse> signUp(@Header("Content-Type") String contentType, @Body RequestBody body);

        @POST("/api/auth/login")
        Single<LoginResponse> login(@Header("Content-Type") String contentType, @Body RequestBody body);

        @POST("/api/auth/social-login")
        Single<LoginResponse> socialLogin(@Header("Content-Type") String contentType, @Body RequestBody body);

        @POST("/api/chat/create")
        Single<CreateChatResponse> createChat(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Body RequestBody body);

        /**
         * Sent as a POST with no body, so the Authorization header alone identifies whose profile
         * is returned.
         */
        @POST("/api/auth/profile")
        Single<ProfileResponse> profile(@Header("Content-Type") String contentType, @Header("Authorization") String token);

        @POST("/api/chat/talk")
        Single<TalkWithChatResponse> talkWithChat(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Body RequestBody body);

        /**
         * Like profile, this POST has no body and depends only on the Authorization header.
         */
        @POST("/api/auth/talk")
        Single<TalkResponse> talk(@Header("Content-Type") String contentType, @Header("Authorization") String token);

        @POST("/api/chat/talk-premium")
        Single<TalkWithChatResponse> talkPremiumWithChat(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Body RequestBody body);

        /**
         * The only GET in this interface; it has no body, and the token selects the account whose
         * coin list is returned.
         */
        @GET("/api/auth/coins-list")
        Single<CoinListResponse> coinList(@Header("Content-Type") String contentType, @Header("Authorization") String token);

        @POST("/api/auth/buy-valid")
        Single<BuyCoinResponse> buyValid(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Body RequestBody body);

        @POST("/api/auth/change-profile")
        Single<ChangeProfileResponse> changeProfile(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Body RequestBody body);

        /**
         * Despite the reset path, this call requires Authorization, unlike recoveryPassword.
         */
        @POST("/api/auth/reset")
        Single<ChangePasswordResponse> changePassword(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Body RequestBody body);

        @POST("/api/auth/search-user")
        Single<SearchUserResponse> searchUser(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Body RequestBody body);


        @POST("/api/auth/search-user-id")
        Single<SearchUserByIdResponse> searchUserById(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Body RequestBody body);


        /**
         * Like signUp, login and socialLogin, this call has no Authorization header, so it can be
         * made before the user holds a token.
         */
        @POST("/api/auth/recovery")
        Single<RecoveryPasswordResponse> recoveryPassword(@Header("Content-Type") String contentType, @Body RequestBody body);
    }

    /**
     * Has no fields or message; the Single-returning login emits it when the error body's status
     * code is 403, so subscribers can tell a rejected password from other errors by type.
     */
    class BadCredentialsException extends Exception {

    }

    /**
     * Three outcomes of a token refresh: a new token pair, an expired refresh token, or any other
     * failure.
     */
    interface RefreshTokenListener {

        void onSuccess(RefreshTokenResponse refreshTokenResponse);

        void onTokenExpired();

        void onFailure();
    }

    /**
     * The implementation maps status 500 in the error body to onEmailAlreadyExist and 422 to
     * onCheckInformation; any other readable status goes to onFailure.
     */
    interface SignUpListener {

        void onSuccess(LoginResponse loginResponse);

        void onEmailAlreadyExist();

        void onCheckInformation();

        void onFailure();
    }

    /**
     * Shared by login and socialLogin; a 403 status in the error body selects
     * onPasswordIsNotCorrect, and the other outcomes seen in the implementation select onFailure.
     */
    interface LoginListener {

        void onSuccess(LoginResponse loginResponse);

        void onPasswordIsNotCorrect();

        void onFailure();

    }

    /**
     * Activation outcomes: a token pair on success, or an expired or incorrect activation.
     */
    interface ActivationListener {

        void onSuccess(String token, String refreshToken);

        void onActivationIsExpired();

        void onActivationIsNotCorrect();

        void onFailure();
    }

    interface CheckActivationListener {

        void onActivated();

        void onNotActivated();

        void onFailure();
    }

    /**
     * onRefreshNewToken signals a 401 status read from the error body; onFailure receives the
     * original throwable so the caller can inspect it.
     */
    interface GetProfileListener {

        void onSuccess(ProfileResponse profileResponse);

        void onRefreshNewToken();

        void onFailure(Throwable e);
    }

    interface TalkListener {

        void onSuccess(TalkResponse talkResponse);

        void onRefreshNewToken();

        void onFailure();
    }

    /**
     * Shared by talkWithChat and talkPremiumWitchChat; onSuccess can also receive a response
     * parsed from a 404 error body, not just from a 2xx reply.
     */
    interface TalkWithChatListener {

        void onSuccess(TalkWithChatResponse talkWithChatResponse);

        void onRefreshNewToken();

        void onFailure();
    }

    /**
     * Carries no payload, because success is decided inside the implementation from the response's
     * status string.
     */
    interface CreateChatListener {

        void onSuccess();

        void onFailure();
    }

    interface CoinListListener {
        void onSuccess(CoinListResponse coinListResponse);

        void onFailure();
    }

    interface BuyCoinListener {

        void onSuccess(BuyCoinResponse buyCoinResponse);

        void onFailure();
    }

    interface ChangeProfileListener {

        void onSuccess(ChangeProfileResponse changeProfileResponse);

        void onFailure();
    }

    interface ChangePasswordListener {

        void onSuccess(ChangePasswordResponse changePasswordResponse);

        void onFailure();
    }

    interface RecoveryPasswordListener {

        void onSuccess(RecoveryPasswordResponse recoveryPasswordResponse);

        void onFailure();
    }

    interface SearchUserListener {

        void onSuccess(SearchUserResponse searchUserResponse);

        void onFailure();
    }

    interface SearchUserByIdListener {

        void onSuccess(SearchUserByIdResponse searchUserByIdResponse);

        void onFailure();
    }

    /**
     * Resolves to the token string from the login response, and errors with
     * BadCredentialsException on a 403 error status. No schedulers are applied, so the subscriber
     * picks the threads.
     */
    Single<String> login(String email, String encryptedPassword, String deviceToken);

    /**
     * Runs on the io scheduler and calls the listener back on the android scheduler, like every
     * listener-based method here.
     */
    void login(TranslateToRequestParam params, LoginListener loginListener);

    void socialLogin(TranslateToRequestParam params, LoginListener loginListener);

    void signUp(TranslateToRequestParam params, SignUpListener signUpListener);

    void profile(TranslateToRequestParam params, GetProfileListener getProfileListener);

    /**
     * Returns the raw Retrofit Single with no scheduler and no error mapping, unlike profile,
     * which sorts errors into listener calls.
     */
    Single<ProfileResponse> getProfile(TranslateToRequestParam params);

    void talk(TranslateToRequestParam params, TalkListener talkListener);

    /**
     * Uses the premium chat endpoint with the same request body as talkWithChat.
     */
    void talkPremiumWitchChat(TranslateToRequestParam params, TalkWithChatListener talkListener);

    void talkWithChat(TranslateToRequestParam params, TalkWithChatListener talkListener);

    void createChat(TranslateToRequestParam params, CreateChatListener createChatListener);

    void coinList(TranslateToRequestParam params, CoinListListener coinListListener);

    void buyValid(TranslateToRequestParam param, BuyCoinListener buyCoinListener);

    void changeProfile(TranslateToRequestParam translateToRequestParam, ChangeProfileListener changeProfileListener);

    void changePassword(TranslateToRequestParam translateToRequestParam, ChangePasswordListener changePasswordListener);

    void searchUser(TranslateToRequestParam params, SearchUserListener searchUserListener);

    void searchUserById(TranslateToRequestParam params, SearchUserByIdListener searchUserByIdListener);

    void recoveryPassword(TranslateToRequestParam param, RecoveryPasswordListener recoveryPasswordListener);
}
