/*
 * Defines the client-side contract for the translation backend. Most operations take a
 * TranslateToRequestParam and report through a small listener interface, which splits the outcome
 * into success, a signal to refresh the token, specific error cases and generic failure. Two
 * operations return RxJava Singles instead, so the caller decides when to subscribe and on which
 * threads. The nested TranslateToRestService is the Retrofit interface that maps each call to an
 * HTTP endpoint, and an implementation creates it from a Retrofit instance. Requests carry a JSON
 * body and a Content-Type header, and authenticated calls also carry a fully formed Authorization
 * header.
 */
package com.zenvafen.translateconnect.core.net.service;

import com.zenvafen.translateconnect.core.net.response.BuyCoinResponse;
import com.zenvafen.translateconnect.core.net.response.ChangePasswordResponse;
import com.zenvafen.translateconnect.core.net.response.ChangeProfileResponse;
import com.zenvafen.translateconnect.core.net.response.CoinListResponse;
import com.zenvafen.translateconnect.core.net.response.CreateChatResponse;
import com.zenvafen.translateconnect.core.net.response.LoginResponse;
import com.zenvafen.translateconnect.core.net.response.ProfileResponse;
import com.zenvafen.translateconnect.core.net.response.RecoveryPasswordResponse;
import com.zenvafen.translateconnect.core.net.response.RefreshTokenResponse;
import com.zenvafen.translateconnect.core.net.response.SearchUserByIdResponse;
import com.zenvafen.translateconnect.core.net.response.SearchUserResponse;
import com.zenvafen.translateconnect.core.net.response.TalkResponse;
import com.zenvafen.translateconnect.core.net.response.TalkWithChatResponse;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface TranslateToService {

    /**
     * Has no fields or message, so callers recognise rejected credentials only by its type, with
     * an instanceof check on the error the Single login emits.
     */
    class BadCredentialsException extends Exception {

    }

    /**
     * Has three outcomes: a refreshed token response, a generic failure, and a separate case for a
     * token that is already expired.
     */
    interface RefreshTokenListener {

        void onSuccess(RefreshTokenResponse response);

        void onFailure();

        void onTokenExpired();

    }

    /**
     * Shared by login and socialLogin. The implementation calls onPasswordIsNotCorrect only when
     * the error body reports status 403, and uses onFailure for every other error.
     */
    interface LoginListener {
        void onSuccess(LoginResponse response);

        void onPasswordIsNotCorrect();

        void onFailure();
    }

    /**
     * The implementation calls onEmailAlreadyExist when the error body reports status 500 and
     * onCheckInformation when it reports 422. Every other error goes to onFailure.
     */
    interface SignUpListener {
        void onSuccess(LoginResponse response);

        void onEmailAlreadyExist();

        void onCheckInformation();

        void onFailure();
    }

    /**
     * Unlike the other listeners, onFailure here receives the original throwable, so the caller
     * can inspect the cause.
     */
    interface GetProfileListener {
        void onSuccess(ProfileResponse response);

        /**
         * Called when the error body reports status 401, so the caller can get a new token before
         * calling again.
         */
        void onRefreshNewToken();

        void onFailure(Throwable throwable);
    }

    /**
     * Its onRefreshNewToken follows the same 401 rule as GetProfileListener. No other error is
     * told apart.
     */
    interface TalkListener {
        void onSuccess(TalkResponse talkResponse);

        void onRefreshNewToken();

        void onFailure();
    }

    /**
     * This listener and the ones below that have only onSuccess and onFailure get no detail on
     * errors: every error reaches onFailure.
     */
    interface CoinListListener {
        void onSuccess(CoinListResponse coinListResponse);

        void onFailure();
    }

    interface BuyCoinListener {
        void onSuccess(BuyCoinResponse buyCoinResponse);

        void onFailure();
    }

    interface ChangeProfileListener{
        void onSuccess(ChangeProfileResponse changeProfileResponse);
        void onFailure();
    }

    interface ChangePasswordListener{
        void onSuccess(ChangePasswordResponse changePasswordResponse);
        void onFailure();
    }

    interface RecoveryPasswordListener{
        void onSuccess(RecoveryPasswordResponse recoveryPasswordResponse);
        void onFailure();
    }


    interface SearchUserByIdListener{
        void onSuccess(SearchUserByIdResponse searchUserByIdResponse);
        void onFailure();
    }

    /**
     * Callback variant: the result is delivered on the Android scheduler, and there is no return
     * value to cancel the request with.
     */
    void login(TranslateToRequestParam translateToRequestParam, LoginListener loginListener);

    /**
     * Reactive variant: emits only the token string from the login response, or fails with
     * BadCredentialsException when the server reports status 403.
     */
    Single<String> login(String username, String password, String dialingCode);

    /**
     * Same request body and listener as talkWithChat but a different endpoint. A 404 whose body
     * parses as a chat reply reaches onSuccess, not onFailure.
     */
    void talkPremiumWitchChat(TranslateToRequestParam param, TranslateToService.TalkWithChatListener listener);

    void profile(TranslateToRequestParam param, GetProfileListener getProfileListener);

    /**
     * Returns the Retrofit Single without subscribing and without schedulers. HTTP errors,
     * including 401, reach the subscriber as a raw HttpException.
     */
    Single<ProfileResponse> getProfile(TranslateToRequestParam getProfileParam);

    void socialLogin(TranslateToRequestParam translateToRequestParam, LoginListener loginListener);

    void talk(TranslateToRequestParam translateToRequestParam, TranslateToService.TalkListener talkListener);

    void searchUser(TranslateToRequestParam param, TranslateToService.SearchUserListener listener);

    void talkWithChat(TranslateToRequestParam param, TranslateToService.TalkWithChatListener listener);

    void createChat(TranslateToRequestParam param, TranslateToService.CreateChatListener listener);

    void coinList(TranslateToRequestParam param, TranslateToService.CoinListListener listener);

    void buyValid(TranslateToRequestParam param, TranslateToService.BuyCoinListener listener);

    void changeProfile(TranslateToRequestParam param, TranslateToService.ChangeProfileListener listener);

    void changePassword(TranslateToRequestParam param, TranslateToService.ChangePasswordListener listener);

    void recoveryPassword(TranslateToRequestParam param, TranslateToService.RecoveryPasswordListener listener);

    void searchUserById(TranslateToRequestParam param, TranslateToService.SearchUserByIdListener listener);

    void signUp(TranslateToRequestParam param, TranslateToService.SignUpListener listener);

    interface SearchUserListener{
        void onSuccess(SearchUserResponse searchUserResponse);
        void onFailure();
    }

    interface TalkWithChatListener{
        void onSuccess(TalkWithChatResponse talkWithChatResponse);
        void onRefreshNewToken();
        void onFailure();
    }

    /**
     * onSuccess has no argument, because success is decided from the response's status field and
     * not passed on.
     */
    interface CreateChatListener {
        void onSuccess();
        void onFailure();

    }

    interface CheckActivationListener {
        void onActivated();
        void onNotActivated();
        void onFailure();
    }

    interface ActivationListener {
        void onSuccess(String message, String token);
        void onActivationIsNotCorrect();
        void onActivationIsExpired();
        void onFailure();
    }

    /**
     * Retrofit builds this interface's proxy. Paths are resolved against the base URL of the
     * Retrofit instance, and each method returns a cold Single that sends the request only when
     * subscribed. Non-2xx responses fail that Single with HttpException. Callers pass the
     * Content-Type value and the complete Authorization value, including its "bearer " prefix.
     */
    interface TranslateToRestService {
        /**
         * The only GET endpoint, and it sends no request body.
         */
        @GET("/api/auth/coins-list")
        Single<CoinListResponse> coinList(@Header("Content-Type") String contentType,
                                          @Header("Authorization") String authorization);

        @POST("/api/auth/buy-valid")
        Single<BuyCoinResponse> buyValid(@Header("Content-Type") String contentType,
                                         @Header("Authorization") String authorization,
                                          @Body RequestBody body);

        @POST("/api/chat/talk")
        Single<TalkWithChatResponse> talkWithChat(@Header("Content-Type") String contentType,
                                                  @Header("Authorization") String authorization,
                                                  @Body RequestBody body);

        @POST("/api/chat/talk-premium")
        Single<TalkWithChatResponse> talkPremiumWithChat(@Header("Content-Type") String contentType,
                                                         @Header("Authorization") String authorization,
                                                         @Body RequestBody body);

        @POST("/api/chat/create")
        Single<CreateChatResponse> createChat(@Header("Content-Type") String contentType,
                                              @Header("Authorization") String authorization,
                                              @Body RequestBody body);

        @POST("/api/auth/login")
        Single<LoginResponse> login(@Header("Content-Type") String contentType,
                                    @Body RequestBody body);

        /**
         * A POST with no request body: the user is identified by the Authorization header alone.
         */
        @POST("/api/auth/profile")
        Single<ProfileResponse> profile(@Header("Content-Type") String contentType,
                                        @Header("Authorization") String authorization);


        @POST("/api/auth/social-login")
        Single<LoginResponse> socialLogin(@Header("Content-Type") String contentType,
                                          @Body RequestBody body);

        @POST("/api/auth/change-profile")
        Single<ChangeProfileResponse> changeProfile(@Header("Content-Type") String contentType,
                                            @Header("Authorization") String authentication,
                                            @Body RequestBody body);

        /**
         * Password changes go to the "reset" path. recoveryPassword below uses a separate path.
         */
        @POST("/api/auth/reset")
        Single<ChangePasswordResponse> changePassword(@Header("Content-Type") String contentType,
                                            @Header("Authorization") String authentication,
                                            @Body RequestBody body);

        /**
         * Sent without an Authorization header, like login, socialLogin and signUp.
         */
        @POST("/api/auth/recovery")
        Single<RecoveryPasswordResponse> recoveryPassword(@Header("Content-Type") String contentType,
                                            @Body RequestBody body);


        @POST("/api/auth/signup")
        Single<LoginResponse> signUp(@Header("Content-Type") String contentType,
                                     @Body RequestBody body);

        /**
         * A POST with no body under /api/auth, unlike the chat calls, which live under /api/chat.
         */
        @POST("/api/auth/talk")
        Single<TalkResponse> talk(@Header("Content-Type") String contentType,
                                  @Header("Authorization") String authentication);

        @POST("/api/auth/search-user")
        Single<SearchUserResponse> searchUser(@Header("Content-Type") String contentType,
                                              @Header("Authorization") String authentication,
                                              @Body RequestBody body);

        @POST("/api/auth/search-user-id")
        Single<SearchUserByIdResponse> searchUserById(@Header("Content-Type") String contentType,
                                              @Header("Authorization") String authentication,
                                              @Body RequestBody body);
    }
    
    

}
