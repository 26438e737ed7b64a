/*
 * Implements the service by building request bodies with TranslateToRequestGenerator and sending
 * them through a TranslateToRestService proxy created from the injected Retrofit. Listener-based
 * calls run on the io scheduler and deliver their callbacks on the android scheduler. Errors are
 * sorted by reading the server's JSON error body with Gson: errorStatusCode extracts a status code
 * from an ErrorResponse, and parseTalkWithChatResponse reads a chat reply from a 404 body.
 * Authenticated calls send "bearer " plus the param's token. The two Single-returning methods
 * apply no schedulers; of the two, login goes through AutenticatorService instead of the Retrofit
 * proxy.
 */
package com.sellevex.translateconnect.core.net.service;

import com.sellevex.translateconnect.core.net.response.ErrorResponse;
import com.sellevex.translateconnect.core.net.response.LoginResponse;
import com.sellevex.translateconnect.core.net.response.ProfileResponse;
import com.sellevex.translateconnect.core.net.response.TalkWithChatResponse;
import com.google.gson.Gson;
import com.zenvafen.helper.rx.RxScheduler;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Retrofit;

import timber.log.Timber;

public class TranslateToServiceImpl implements TranslateToService {

    /**
     * Sent as the Content-Type header on every request; the bodies produced by the generator are
     * expected to be JSON to match.
     */
    public static final String CONTENT_TYPE__APPLICATION_JSON = "application/json";

    /**
     * Each request method calls create on this instance to obtain a TranslateToRestService proxy,
     * rather than keeping one proxy in a field.
     */
    private Retrofit retrofitTranslateVoiceToVoice;

    /**
     * Supplies io() for running network calls and android() for delivering listener callbacks.
     */
    private RxScheduler rxScheduler;

    private TranslateToRequestGenerator translateToRequestGenerator;

    private Gson gson;

    /**
     * Used only by the Single-returning login, which posts credentials through this service
     * instead of the Retrofit proxy.
     */
    private final AutenticatorService mAuthenticatorService;

    public TranslateToServiceImpl(
            Retrofit retrofitTranslateVoiceToVoice,
            TranslateToRequestGenerator translateToRequestGenerator,
            RxScheduler rxScheduler,
            Gson gson,
            AutenticatorService mAuthenticatorService
    ) {
        this.retrofitTranslateVoiceToVoice = retrofitTranslateVoiceToVoice;
        this.translateToRequestGenerator = translateToRequestGenerator;
        this.rxScheduler = rxScheduler;
        this.gson = gson;
        this.mAuthenticatorService = mAuthenticatorService;
    }

    /**
     * Builds the Authorization header value, for example token "abc" gives "bearer abc". By Java
     * string concatenation, a null token yields "bearer null".
     */
    private String prepareToken(String token){
        return "bearer " + token;
    }

    /**
     * Reads the status code from an error body, or -1 when the body cannot be read or parsed.
     */
    private int errorStatusCode(ResponseBody errorBody) {
        // ResponseBody.string() consumes the body, and an OkHttp body can be read once, so each
        // error branch reads it through exactly one helper. Any exception lands in the catch and
        // returns -1, including bad JSON or a missing error object that makes getError() return
        // null. Callers therefore treat -1 as an unreadable body.
        try {
            ErrorResponse errorResponse = gson.fromJson(errorBody.string(), ErrorResponse.class);
            return errorResponse.getError().getStatusCode();
        } catch (Exception e) {
            Timber.e(e, "Unexpected error body");
            return -1;
        }
    }

    /**
     * Parses a chat reply from an error body, or returns null when it cannot be read or parsed.
     */
    private TalkWithChatResponse parseTalkWithChatResponse(ResponseBody errorBody) {
        // Reads the body once as a full chat reply. Gson returns null for an empty body, so an
        // empty 404 body leads to the same null result as a parse failure.
        try {
            return gson.fromJson(errorBody.string(), TalkWithChatResponse.class);
        } catch (Exception e) {
            Timber.e(e, "Unexpected chat error body");
            return null;
        }
    }

    @Override
    public void buyValid(TranslateToRequestParam param, BuyCoinListener buyCoinListener) {

        // The body comes from the injected generator instance, built from the purchase fields
        // carried in param.
        RequestBody body = translateToRequestGenerator.createBuyValidRequestBody(param);

        // Every listener-based method repeats this chain: build the call, subscribe on io so the
        // network work leaves the calling thread, and observe on android so the listener runs on
        // that scheduler.
        retrofitTranslateVoiceToVoice
                .create(TranslateToRestService.class)
                .buyValid(CONTENT_TYPE__APPLICATION_JSON, prepareToken(param.getToken()), body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(
                        buyCoinListener::onSuccess,
                        e->{
                            // No status inspection here: any error, whether HTTP or I/O, ends in
                            // the single onFailure callback.
                            e.printStackTrace();
                            buyCoinListener.onFailure();
                        });
    }

    @Override
    public void changePassword(TranslateToRequestParam param, ChangePasswordListener changePasswordListener) {

        // Sent to /api/auth/reset with the bearer token. As with buyValid, every error collapses
        // into onFailure.
        RequestBody body = translateToRequestGenerator.createChangePasswordRequestBody(param);

        retrofitTranslateVoiceToVoice
                .create(TranslateToRestService.class)
                .changePassword(CONTENT_TYPE__APPLICATION_JSON, prepareToken(param.getToken()), body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(
                        changePasswordListener::onSuccess,
                        e-> {
                            e.printStackTrace();
                            changePasswordListener.onFailure();
                        });
    }

    @Override
    public void changeProfile(TranslateToRequestParam param, ChangeProfileListener changeProfileListener) {

        // Any error, including an expired token, reaches the listener only as onFailure; no
        // refresh signal is given here.
        RequestBody body = translateToRequestGenerator.createChangeProfileRequestBody(param);

        retrofitTranslateVoiceToVoice
                .create(TranslateToRestService.class)
                .changeProfile(CONTENT_TYPE__APPLICATION_JSON, prepareToken(param.getToken()), body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(
                        changeProfileListener::onSuccess,
                        e-> {
                            e.printStackTrace();
                            changeProfileListener.onFailure();
                        });
    }

    @Override
    public void coinList(TranslateToRequestParam param, CoinListListener coinListListener) {

        // This GET carries no body, so only the bearer token determines the coin list that comes
        // back.
        retrofitTranslateVoiceToVoice
                .create(TranslateToRestService.class)
                .coinList(CONTENT_TYPE__APPLICATION_JSON, prepareToken(param.getToken()))
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(
                        coinListListener::onSuccess,
                        e-> {
                            e.printStackTrace();
                            coinListListener.onFailure();
                        });
    }

    @Override
    public void createChat(TranslateToRequestParam param, CreateChatListener createChatListener) {

        // The chat creation body comes from the generator; the result the listener sees depends on
        // the status field of the response, not only on the HTTP status.
        RequestBody body = translateToRequestGenerator.createCreateChatRequestParameter(param);

        retrofitTranslateVoiceToVoice
                .create(TranslateToRestService.class)
                .createChat(CONTENT_TYPE__APPLICATION_JSON, prepareToken(param.getToken()), body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(
                        createChatResponse -> {
                            // A 2xx reply can still mean failure: only the exact, case-sensitive
                            // status "success" calls onSuccess, and any other value calls
                            // onFailure.
                            if (createChatResponse.getStatus().equals("success")) {
                                createChatListener.onSuccess();
                            } else {
                                createChatListener.onFailure();
                            }
                        }, e -> {
                            e.printStackTrace();
                            createChatListener.onFailure();
                        });
    }

    @Override
    public Single<ProfileResponse> getProfile(TranslateToRequestParam params) {

        // Returns a cold Single, so nothing is sent until it is subscribed, and the subscriber
        // decides the threads and handles HttpException itself.
        return retrofitTranslateVoiceToVoice
                .create(TranslateToRestService.class)
                .profile(CONTENT_TYPE__APPLICATION_JSON, prepareToken(params.getToken()));
    }

    @Override
    public Single<String> login(String email, String encryptedPassword, String deviceToken) {

        // createLoginRequestParam yields the params as a Single. flatMap then builds the login
        // body and posts it through AutenticatorService, so no request starts until this Single is
        // subscribed.
        return TranslateToRequestParam.createLoginRequestParam(email, encryptedPassword, deviceToken)
                .flatMap(new Function<TranslateToRequestParam, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(TranslateToRequestParam param) throws Exception {
                        RequestBody body = TranslateToRequestGenerator.createLoginRequestParameter(param);

                        return mAuthenticatorService.login(CONTENT_TYPE__APPLICATION_JSON, body)
                                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends LoginResponse>>() {
                                    @Override
                                    public SingleSource<? extends LoginResponse> apply(Throwable throwable) throws Exception {

                                        if (throwable instanceof HttpException) {
                                            ResponseBody errorBody = ((HttpException) throwable).response().errorBody();

                                            if (errorBody != null) {

                                                // For example, an error body with status 403 makes
                                                // the Single fail with BadCredentialsException,
                                                // while status 500 passes the original HttpException
                                                // through.
                                                if (errorStatusCode(errorBody) == 403) {
                                                    return Single.error(new BadCredentialsException());
                                                }
                                            }
                                        }

                                        return Single.error(throwable);
                                    }
                                })
                                .map(new Function<LoginResponse, String>() {
                                    @Override
                                    public String apply(LoginResponse loginResponse) throws Exception {
                                        // Only the token survives this map; the rest of
                                        // LoginResponse is dropped, so the caller receives a plain
                                        // String.
                                        return loginResponse.getToken();
                                    }
                                });
                    }
                });
    }

    @Override
    public void login(TranslateToRequestParam params, LoginListener loginListener) {

        // The login body comes from a static generator method, as in the Single-returning login,
        // while most other bodies use the injected generator instance.
        RequestBody body = TranslateToRequestGenerator.createLoginRequestParameter(params);

        retrofitTranslateVoiceToVoice
                .create(TranslateToRestService.class)
                .login(CONTENT_TYPE__APPLICATION_JSON, body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(loginListener::onSuccess,
                        e -> {
                            e.printStackTrace();
                            // The outcome depends on the status inside the JSON error body, not on
                            // the HTTP code. Status 403 calls onPasswordIsNotCorrect. Any other
                            // status, a missing body or a non-HTTP error such as a timeout calls
                            // onFailure.
                            if (e instanceof HttpException) {
                                ResponseBody errorBody = ((HttpException) e).response().errorBody();
                                if (errorBody != null) {
                                    // A body that cannot be read or parsed goes to onFailure.
                                    int statusCode = errorStatusCode(errorBody);
                                    // The 404, 401 and 500 labels fall through to default and get
                                    // the same onFailure as any other code, including -1.
                                    switch (statusCode) {
                                        case 403:
                                            loginListener.onPasswordIsNotCorrect();
                                            break;
                                        case 404:
                                        case 401:
                                        case 500:
                                        default:
                                            loginListener.onFailure();
                                    }
                                } else {
                                    loginListener.onFailure();
                                }
                            } else {
                                loginListener.onFailure();
                            }
                        });
    }

    @Override
    public void profile(TranslateToRequestParam params, GetProfileListener getProfileListener) {
        // The profile request has no body; only the bearer token identifies the account.
        retrofitTranslateVoiceToVoice
                .create(TranslateToRestService.class)
                .profile(CONTENT_TYPE__APPLICATION_JSON, prepareToken(params.getToken()))
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(
                        getProfileListener::onSuccess,
                        e -> {
                            e.printStackTrace();
                            if (e instanceof HttpException) {
                                ResponseBody errorBody = ((HttpException) e).response().errorBody();
                                if (errorBody != null) {
                                    int statusCode = errorStatusCode(errorBody);
                                    // Status 401 from the body calls onRefreshNewToken so the
                                    // caller can obtain a new token, and -1, meaning an unreadable
                                    // body, calls onFailure with the original error. For example,
                                    // a body with status 401 triggers the refresh path even if the
                                    // HTTP code differs.
                                    if (statusCode == 401) {
                                        getProfileListener.onRefreshNewToken();
                                    } else if (statusCode == -1) {
                                        getProfileListener.onFailure(e);
                                    }
                                } else {
                                    // With no error body there is no status to read, so the
                                    // original throwable goes to onFailure.
                                    getProfileListener.onFailure(e);
                                }
                            } else {
                                getProfileListener.onFailure(e);
                            }
                        });
    }

    @Override
    public void recoveryPassword(TranslateToRequestParam param, RecoveryPasswordListener recoveryPasswordListener) {

        // The recovery request goes out without an Authorization header, since it is meant for
        // users who cannot log in. Every error becomes onFailure.
        RequestBody body = translateToRequestGenerator.createRecoveryPasswordRequestBody(param);

        retrofitTranslateVoiceToVoice
                .create(TranslateToRestService.class)
                .recoveryPassword(CONTENT_TYPE__APPLICATION_JSON, body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(
                        recoveryPasswordListener::onSuccess,
                        e-> {
                            e.printStackTrace();
                            recoveryPasswordListener.onFailure();
                        });
    }

    @Override
    public void searchUser(TranslateToRequestParam params, SearchUserListener searchUserListener) {

        // The search criteria come from params through the generator, and the call sends the
        // bearer token. Every error maps to onFailure.
        RequestBody body = translateToRequestGenerator.createSearchUserRequestBody(params);

        retrofitTranslateVoiceToVoice
                .create(TranslateToRestService.class)
                .searchUser(CONTENT_TYPE__APPLICATION_JSON, prepareToken(params.getToken()), body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(
                        searchUserListener::onSuccess,
                        e-> {
                            e.printStackTrace();
                            searchUserListener.onFailure();
                        });
    }

    @Override
    public void searchUserById(TranslateToRequestParam params, SearchUserByIdListener searchUserByIdListener) {

        // Same shape as searchUser, but posts to the by-id endpoint and returns a
        // SearchUserByIdResponse.
        RequestBody body = translateToRequestGenerator.createSearchUserByIdRequestBody(params);

        retrofitTranslateVoiceToVoice
                .create(TranslateToRestService.class)
                .searchUserById(CONTENT_TYPE__APPLICATION_JSON, prepareToken(params.getToken()), body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(
                        searchUserByIdListener::onSuccess,
                        e-> {
                            e.printStackTrace();
                            searchUserByIdListener.onFailure();
                        });
    }

    @Override
    public void signUp(TranslateToRequestParam params, SignUpListener signUpListener) {

        // The sign-up body comes from the injected generator, and the call sends no token because
        // the account does not exist yet.
        RequestBody body = translateToRequestGenerator.createSignUpRequestParameter(params);

        retrofitTranslateVoiceToVoice
                .create(TranslateToRestService.class)
                .signUp(CONTENT_TYPE__APPLICATION_JSON, body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(
                        signUpListener::onSuccess, e -> {
                            // Inside the HttpException branch, the status read from the body
                            // chooses the callback. 500 means onEmailAlreadyExist, 422 means
                            // onCheckInformation, and any other code, including -1 from an
                            // unreadable body, means onFailure.
                            if (e instanceof HttpException) {
                                e.printStackTrace();
                                ResponseBody errorBody = ((HttpException) e).response().errorBody();
                                if (errorBody != null) {
                                    int statusCode = errorStatusCode(errorBody);
                                    switch (statusCode) {
                                        case 500: {
                                            signUpListener.onEmailAlreadyExist();
                                            break;
                                        }
                                        case 422: {
                                            signUpListener.onCheckInformation();
                                            break;
                                        }
                                        default:
                                            signUpListener.onFailure();
                                    }
                                } else {
                                    // With no error body the status cannot be read, so onFailure
                                    // is called.
                                    signUpListener.onFailure();
                                }
                            }});
    }

    @Override
    public void socialLogin(TranslateToRequestParam params, LoginListener loginListener) {

        // The body comes from the social-login generator method. Error handling then matches
        // login, so a 403 status in the body becomes onPasswordIsNotCorrect.
        RequestBody body = translateToRequestGenerator.createSocialLoginRequestParameter(params);

        retrofitTranslateVoiceToVoice
                .create(TranslateToRestService.class)
                .socialLogin(CONTENT_TYPE__APPLICATION_JSON, body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(loginListener::onSuccess,
                        e -> {
                            e.printStackTrace();
                            if (e instanceof HttpException) {
                                ResponseBody errorBody = ((HttpException) e).response().errorBody();
                                if (errorBody != null) {
                                    // A -1 from an unreadable body takes the default branch, so it
                                    // ends in onFailure like 404, 401 and 500.
                                    int statusCode = errorStatusCode(errorBody);
                                    switch (statusCode) {
                                        case 403:
                                            loginListener.onPasswordIsNotCorrect();
                                            break;
                                        case 404:
                                        case 401:
                                        case 500:
                                        default:
                                            loginListener.onFailure();
                                    }
                                } else {
                                    loginListener.onFailure();
                                }
                            } else {
                                loginListener.onFailure();
                            }
                        });
    }

    @Override
    public void talk(TranslateToRequestParam params, TalkListener talkListener) {

        // Like profile, this call has no body and identifies the user only by the bearer token.
        retrofitTranslateVoiceToVoice
                .create(TranslateToRestService.class)
                .talk(CONTENT_TYPE__APPLICATION_JSON, prepareToken(params.getToken()))
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(
                        talkListener::onSuccess,
                        e-> {
                            e.printStackTrace();
                            if (e instanceof HttpException) {
                                ResponseBody errorBody = ((HttpException) e).response().errorBody();
                                if (errorBody != null) {
                                    int statusCode = errorStatusCode(errorBody);
                                    // Status 401 from the body calls onRefreshNewToken, and -1
                                    // calls onFailure. The mapping matches profile, but onFailure
                                    // takes no argument here.
                                    if (statusCode == 401) {
                                        talkListener.onRefreshNewToken();
                                    } else if (statusCode == -1) {
                                        talkListener.onFailure();
                                    }
                                } else {
                                    talkListener.onFailure();
                                }
                            } else {
                                talkListener.onFailure();
                            }
                        });
    }

    @Override
    public void talkPremiumWitchChat(TranslateToRequestParam params, TalkWithChatListener talkListener) {

        // Built by the same static generator method as talkWithChat; only the endpoint differs.
        RequestBody body = TranslateToRequestGenerator.createTalkWithChatRequestParameter(params);

        retrofitTranslateVoiceToVoice
                .create(TranslateToRestService.class)
                .talkPremiumWithChat(CONTENT_TYPE__APPLICATION_JSON, prepareToken(params.getToken()), body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(
                        talkListener::onSuccess,
                        e -> {
                            // Logs through Timber at debug level instead of printing the stack
                            // trace as the sibling methods do.
                            Timber.d(e, "Error during talkPremiumWithChat call");
                            if (e instanceof HttpException) {
                                // The cast gives access to code(), the HTTP status line, which
                                // picks the 404 branch. Other branches read the status from the
                                // JSON body instead.
                                HttpException httpException = (HttpException) e;
                                ResponseBody errorBody = httpException.response().errorBody();
                                if (errorBody != null) {

                                    // A 404 still carries a chat response in its body
                                    if (httpException.code() == 404) {
                                        // The body is read here only, not in errorStatusCode as
                                        // well. For example, a 404 whose body is a valid chat JSON
                                        // object reaches onSuccess as if the call had succeeded,
                                        // while an empty or malformed body reaches onFailure.
                                        TalkWithChatResponse errorResponse = parseTalkWithChatResponse(errorBody);
                                        if (errorResponse != null) {
                                            talkListener.onSuccess(errorResponse);
                                        } else {
                                            talkListener.onFailure();
                                        }
                                    } else {
                                        // On any code other than 404, the JSON status decides: 401
                                        // calls onRefreshNewToken, and -1 calls onFailure.
                                        int statusCode = errorStatusCode(errorBody);
                                        if (statusCode == 401) {
                                            talkListener.onRefreshNewToken();
                                        } else if (statusCode == -1) {
                                            talkListener.onFailure();
                                        }
                                    }
                                } else {
                                    talkListener.onFailure();
                                }
                            } else {
                                talkListener.onFailure();
                            }
                        });
    }

    @Override
    public void talkWithChat(TranslateToRequestParam params, TalkWithChatListener talkListener) {

        // This body is built the same way as for the premium call; the only differences are the
        // endpoint and that errors are printed instead of logged.
        RequestBody body = TranslateToRequestGenerator.createTalkWithChatRequestParameter(params);

        retrofitTranslateVoiceToVoice
                .create(TranslateToRestService.class)
                .talkWithChat(CONTENT_TYPE__APPLICATION_JSON, prepareToken(params.getToken()), body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(
                        talkListener::onSuccess,
                        e->{
                            e.printStackTrace();
                            if (e instanceof HttpException) {
                                // The cast is needed to read the HTTP code for the 404 check
                                // before the body is consumed.
                                HttpException httpException = (HttpException) e;
                                ResponseBody errorBody = httpException.response().errorBody();
                                if (errorBody != null) {
                                    // A 404 still carries a chat response in its body
                                    if (httpException.code() == 404) {
                                        // As in the premium call, a parseable 404 body is passed
                                        // to onSuccess, and a null from the helper becomes
                                        // onFailure.
                                        TalkWithChatResponse errorResponse = parseTalkWithChatResponse(errorBody);
                                        if (errorResponse != null) {
                                            talkListener.onSuccess(errorResponse);
                                        } else {
                                            talkListener.onFailure();
                                        }
                                    } else {
                                        // The body status decides as in talk: 401 calls
                                        // onRefreshNewToken and -1 calls onFailure.
                                        int statusCode = errorStatusCode(errorBody);
                                        if (statusCode == 401) {
                                            talkListener.onRefreshNewToken();
                                        } else if (statusCode == -1) {
                                            talkListener.onFailure();
                                        }
                                    }
                                } else {
                                    talkListener.onFailure();
                                }
                            }else{
                                // Errors that are not HTTP errors, such as network failures, carry
                                // no body to inspect and go straight to onFailure.
                                talkListener.onFailure();
                            }
                        });
    }
}
