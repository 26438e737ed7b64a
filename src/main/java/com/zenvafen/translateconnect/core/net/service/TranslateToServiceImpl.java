/*
 * Implements the translation service by building a Retrofit proxy for each call.
 * TranslateToRequestGenerator produces the JSON body, and the headers are the JSON content type
 * and a "bearer <token>" Authorization value. Callback methods subscribe right away, run the
 * request on rxScheduler.io() and call the listener on rxScheduler.android(). For an HttpException
 * with an error body, most of them route the error by the status code inside the JSON error
 * object, read through errorStatusCode, and not by the HTTP code. The two Single-returning methods
 * don't subscribe. The String-based login goes through AutenticatorService and reduces the
 * response to its token.
 */
package com.zenvafen.translateconnect.core.net.service;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenvafen.helper.rx.RxScheduler;
import com.zenvafen.translateconnect.core.net.response.ErrorResponse;
import com.zenvafen.translateconnect.core.net.response.LoginResponse;
import com.zenvafen.translateconnect.core.net.response.ProfileResponse;
import com.zenvafen.translateconnect.core.net.response.TalkWithChatResponse;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Every callback method ignores the Disposable that subscribe() returns, which the CheckResult
 * lint check would otherwise flag each time. As a result, no request can be cancelled from here.
 */
@SuppressLint("CheckResult")
public class TranslateToServiceImpl implements TranslateToService {

    /**
     * Used only by the Single-returning login. Every other call goes through the Retrofit proxy.
     */
    private final AutenticatorService mAuthenticatorService;

    /**
     * create() is called on this instance for every request, so each call gets a fresh
     * TranslateToRestService proxy.
     */
    private Retrofit retrofitTranslateVoiceToVoice;
    private TranslateToRequestGenerator translateToRequestGenerator;
    private RxScheduler rxScheduler;
    private Gson gson;

    /**
     * Sent as the Content-Type header on every endpoint, whether or not the endpoint has a body.
     */
    public static final String CONTENT_TYPE__APPLICATION_JSON = "application/json";

    public TranslateToServiceImpl(Retrofit retrofitTranslateVoiceToVoice,
                                  TranslateToRequestGenerator translateToRequestGenerator,
                                  RxScheduler rxScheduler,
                                  Gson gson, AutenticatorService authenticatorService){
        this.retrofitTranslateVoiceToVoice = retrofitTranslateVoiceToVoice;
        this.translateToRequestGenerator = translateToRequestGenerator;
        this.rxScheduler = rxScheduler;
        this.gson = gson;
        this.mAuthenticatorService = authenticatorService;

    }

    /**
     * For example, token "abc" becomes "bearer abc". Methods that build the prefix inline produce
     * the same header value.
     */
    private String prepareToken(String token) {
        return "bearer " + token;
    }

    /**
     * Reads the status code from an error body, or -1 when the body cannot be read or parsed.
     */
    private int errorStatusCode(ResponseBody errorBody) {
        // Catching Exception covers an IOException while reading, malformed JSON, a null result
        // from an empty body, and a missing error object. Since -1 never equals 401, 403, 422 or
        // 500, callers then take their generic failure branch.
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
        // Gson returns null for an empty body, so an empty 404 body takes the same onFailure path
        // as one that can't be parsed.
        try {
            return gson.fromJson(errorBody.string(), TalkWithChatResponse.class);
        } catch (Exception e) {
            Timber.e(e, "Unexpected chat error body");
            return null;
        }
    }

    /**
     * Treats the 404 response body as a normal chat reply. Other HTTP errors are routed by the
     * status code in the body's error object.
     */
    @Override
    public void talkPremiumWitchChat(TranslateToRequestParam param, final TranslateToService.TalkWithChatListener listener) {
        RequestBody body = translateToRequestGenerator.createTalkWithChatRequestParameter(param);

        retrofitTranslateVoiceToVoice.create(TranslateToRestService.class)
                .talkPremiumWithChat(CONTENT_TYPE__APPLICATION_JSON, prepareToken(param.getToken()), body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(listener::onSuccess,
                        error -> {
                            Timber.d(error, "Error during talkPremiumWithChat call");
                            // Errors that are not an HttpException, such as network IOExceptions,
                            // carry no response body and go straight to onFailure.
                            if (error instanceof HttpException) {
                                HttpException exception = (HttpException) error;
                                // Retrofit attaches the failed response to HttpException, but its
                                // error body can still be null.
                                ResponseBody errorBody = exception.response().errorBody();
                                if (errorBody != null) {
                                    if (exception.code() == 404) {
                                        // The body can be read only once, which is why each branch
                                        // calls string() exactly once. A body that cannot be read
                                        // or parsed goes to onFailure.
                                        TalkWithChatResponse talkWithChatResponse = parseTalkWithChatResponse(errorBody);
                                        if (talkWithChatResponse != null) {
                                            listener.onSuccess(talkWithChatResponse);
                                        } else {
                                            listener.onFailure();
                                        }
                                    } else {
                                        int statusCode = errorStatusCode(errorBody);
                                        // The 401 check uses the status code inside the JSON body,
                                        // not exception.code(). A body without an "error" object
                                        // goes to onFailure.
                                        if (statusCode == 401) {
                                            listener.onRefreshNewToken();
                                        } else {
                                            listener.onFailure();
                                        }
                                    }
                                } else {
                                    listener.onFailure();
                                }
                            } else {
                                listener.onFailure();
                            }
                        });
    }

    /**
     * Routes errors exactly as talkPremiumWitchChat does but targets /api/chat/talk, and logs with
     * printStackTrace instead of Timber.
     */
    @Override
    public void talkWithChat(TranslateToRequestParam param, final TranslateToService.TalkWithChatListener listener) {

        RequestBody body = translateToRequestGenerator.createTalkWithChatRequestParameter(param);
        retrofitTranslateVoiceToVoice.create(TranslateToRestService.class)
                .talkWithChat(CONTENT_TYPE__APPLICATION_JSON, "bearer " + param.getToken(), body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(listener::onSuccess,
                        error -> {
                            error.printStackTrace();
                            if (error instanceof HttpException) {
                                HttpException exception = (HttpException) error;
                                ResponseBody errorBody = exception.response().errorBody();
                                if (errorBody != null) {
                                    if (exception.code() == 404) {
                                        TalkWithChatResponse talkWithChatResponse = parseTalkWithChatResponse(errorBody);
                                        if (talkWithChatResponse != null) {
                                            listener.onSuccess(talkWithChatResponse);
                                        } else {
                                            listener.onFailure();
                                        }
                                    } else {
                                        int statusCode = errorStatusCode(errorBody);
                                        if (statusCode == 401) {
                                            listener.onRefreshNewToken();
                                        } else {
                                            listener.onFailure();
                                        }
                                    }
                                } else {
                                    listener.onFailure();
                                }
                            } else {
                                listener.onFailure();
                            }
                        });

    }

    /**
     * Any error, HTTP or not, reaches the same onFailure. No status code is read here.
     */
    @Override
    public void createChat(TranslateToRequestParam param, final TranslateToService.CreateChatListener listener)  {

        RequestBody body = translateToRequestGenerator.createCreateChatRequestParameter(param);
        retrofitTranslateVoiceToVoice.create(TranslateToRestService.class)
                .createChat(CONTENT_TYPE__APPLICATION_JSON, "bearer " + param.getToken(), body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(
                        response -> {
                            // The comparison is case-sensitive, so for example a status of
                            // "Success" goes to onFailure.
                            if (response.getStatus().equals("success")) {
                                listener.onSuccess();
                            } else {
                                listener.onFailure();
                            }
                        },
                        error -> {
                            error.printStackTrace();
                            listener.onFailure();
                        });
    }

    /**
     * Sends no body. Every error is logged and reduced to onFailure, with no token-refresh signal.
     */
    @Override
    public void coinList(TranslateToRequestParam param, final TranslateToService.CoinListListener listener) {


        retrofitTranslateVoiceToVoice.create(TranslateToRestService.class)
                .coinList(CONTENT_TYPE__APPLICATION_JSON, "bearer " + param.getToken())
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(listener::onSuccess,
                        error -> {
                            error.printStackTrace();
                            listener.onFailure();
                        });

    }

    /**
     * This method and the similar ones below it build a body with the generator, send it with the
     * bearer token, and reduce every error to onFailure.
     */
    @Override
    public void buyValid(TranslateToRequestParam param, final TranslateToService.BuyCoinListener listener) {

        RequestBody body = translateToRequestGenerator.createBuyValidRequestBody(param);
        retrofitTranslateVoiceToVoice.create(TranslateToRestService.class)
                .buyValid(CONTENT_TYPE__APPLICATION_JSON, "bearer " + param.getToken(), body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(listener::onSuccess,
                        error -> {
                            error.printStackTrace();
                            listener.onFailure();
                        });

    }

    @Override
    public void changeProfile(TranslateToRequestParam param,final TranslateToService.ChangeProfileListener listener) {

        RequestBody body = translateToRequestGenerator.createChangeProfileRequestBody(param);

        retrofitTranslateVoiceToVoice.create(TranslateToRestService.class)
                .changeProfile(CONTENT_TYPE__APPLICATION_JSON, "bearer " + param.getToken(), body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(listener::onSuccess,
                        error -> {
                            error.printStackTrace();
                            listener.onFailure();
                        });

    }

    @Override
    public void changePassword(TranslateToRequestParam param, final TranslateToService.ChangePasswordListener listener) {

        RequestBody body = translateToRequestGenerator.createChangePasswordRequestBody(param);

        retrofitTranslateVoiceToVoice.create(TranslateToRestService.class)
                .changePassword(CONTENT_TYPE__APPLICATION_JSON, "bearer " + param.getToken(), body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(listener::onSuccess,
                        error -> {
                            error.printStackTrace();
                            listener.onFailure();
                        });

    }

    /**
     * Sends no Authorization header, so the param's token is not read here.
     */
    @Override
    public void recoveryPassword(TranslateToRequestParam param, final TranslateToService.RecoveryPasswordListener listener) {

        RequestBody body = translateToRequestGenerator.createRecoveryPasswordRequestBody(param);

        retrofitTranslateVoiceToVoice.create(TranslateToRestService.class)
                .recoveryPassword(CONTENT_TYPE__APPLICATION_JSON, body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(listener::onSuccess,
                        error -> {
                            error.printStackTrace();
                            listener.onFailure();
                        });

    }

    @Override
    public void searchUser(TranslateToRequestParam param, final TranslateToService.SearchUserListener listener) {

        RequestBody body = translateToRequestGenerator.createSearchUserRequestBody(param);

        retrofitTranslateVoiceToVoice.create(TranslateToRestService.class)
                .searchUser(CONTENT_TYPE__APPLICATION_JSON, "bearer " + param.getToken(), body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(listener::onSuccess,
                        error -> {
                            error.printStackTrace();
                            listener.onFailure();
                        });

    }

    @Override
    public void searchUserById(TranslateToRequestParam param, final TranslateToService.SearchUserByIdListener listener) {

        RequestBody body = translateToRequestGenerator.createSearchUserByIdRequestBody(param);

        retrofitTranslateVoiceToVoice.create(TranslateToRestService.class)
                .searchUserById(CONTENT_TYPE__APPLICATION_JSON, "bearer " + param.getToken(), body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(listener::onSuccess,
                        error -> {
                            error.printStackTrace();
                            listener.onFailure();
                        });

    }

    /**
     * Only status 403 inside the error body means a wrong password. For example, an HTTP 401
     * response whose body reports 403 still reaches onPasswordIsNotCorrect, while an HTTP 403
     * whose body can't be parsed reaches onFailure.
     */
    @Override
    public void login(TranslateToRequestParam param, final TranslateToService.LoginListener listener) {

        RequestBody body = translateToRequestGenerator.createLoginRequestParameter(param);

        retrofitTranslateVoiceToVoice.create(TranslateToRestService.class)
                .login(CONTENT_TYPE__APPLICATION_JSON, body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(listener::onSuccess,
                        error -> {
                            error.printStackTrace();
                            if (error instanceof HttpException) {
                                HttpException exception = (HttpException) error;
                                ResponseBody errorBody = exception.response().errorBody();
                                if (errorBody != null) {
                                    // A body that cannot be read or parsed goes to onFailure.
                                    int statusCode = errorStatusCode(errorBody);
                                    if (statusCode == 403) {
                                        listener.onPasswordIsNotCorrect();
                                    } else {
                                        listener.onFailure();
                                    }
                                } else {
                                    listener.onFailure();
                                }
                            } else {
                                listener.onFailure();
                            }
                        });

    }

    @Override
    public Single<String> login(String username, String password, String dialingCode) {
        // Chains building the param, building the body and the call through mAuthenticatorService.
        // No schedulers are applied, so the subscriber's thread runs the request.
        return TranslateToRequestParam.createLoginRequestParam(username, password, dialingCode)
                .flatMap(new Function<TranslateToRequestParam, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(TranslateToRequestParam translateToRequestParam) throws Exception {
                        RequestBody requestBody = TranslateToRequestGenerator.createLoginRequestParameter(translateToRequestParam);
                        return mAuthenticatorService.login(CONTENT_TYPE__APPLICATION_JSON, requestBody)
                                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends LoginResponse>>() {
                                    @Override
                                    public SingleSource<? extends LoginResponse> apply(Throwable error) throws Exception {
                                        // Swaps the error for BadCredentialsException only when an
                                        // HttpException's body parses and reports status 403.
                                        // Every other case emits the original error unchanged.
                                        if (error instanceof HttpException) {
                                            HttpException exception = (HttpException) error;
                                            ResponseBody errorBody = exception.response().errorBody();
                                            if (errorBody != null) {
                                                // Only JsonSyntaxException is caught. An IOException
                                                // from string(), or a null error object, escapes
                                                // apply, and RxJava then fails the Single with a
                                                // CompositeException holding both errors.
                                                try {
                                                    ErrorResponse errorResponse = gson.fromJson(errorBody.string(), ErrorResponse.class);
                                                    if (errorResponse.getError().getStatusCode() == 403) {
                                                        return Single.error(new BadCredentialsException());
                                                    }
                                                } catch (JsonSyntaxException jsonSyntaxException) {
                                                    // After logging, execution falls through to re-emit
                                                    // the original HttpException.
                                                    Timber.e(jsonSyntaxException, "El servidor está respondiendo un mensaje que no corresponde con el tipo esperado sobre el error en el login");
                                                }
                                            }
                                        }
                                        return Single.error(error);
                                    }
                                })
                                .map(new Function<LoginResponse, String>() {
                                    @Override
                                    public String apply(LoginResponse loginResponse) throws Exception {
                                        // RxJava 2 disallows null values, so a response without a
                                        // token fails the Single with a NullPointerException
                                        // instead of emitting.
                                        return loginResponse.getToken();
                                    }
                                });
                    }
                });

    }

    /**
     * Like talk, maps status 401 in the error body to onRefreshNewToken. Unlike the others, every
     * failure also passes the original throwable to the listener.
     */
    @Override
    public void profile(TranslateToRequestParam param, final TranslateToService.GetProfileListener listener) {

        retrofitTranslateVoiceToVoice.create(TranslateToRestService.class)
                .profile(CONTENT_TYPE__APPLICATION_JSON, "bearer " + param.getToken())
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(listener::onSuccess,
                        error -> {
                            error.printStackTrace();
                            if (error instanceof HttpException) {
                                HttpException exception = (HttpException) error;
                                ResponseBody errorBody = exception.response().errorBody();
                                if (errorBody != null) {
                                    int statusCode = errorStatusCode(errorBody);
                                    if (statusCode == 401) {
                                        listener.onRefreshNewToken();
                                    } else {
                                        listener.onFailure(error);
                                    }
                                } else {
                                    listener.onFailure(error);
                                }
                            } else {
                                listener.onFailure(error);
                            }
                        });
    }

    @Override
    public Single<ProfileResponse> getProfile(TranslateToRequestParam getProfileParam) {
        // Same request as profile, but it returns the unsubscribed Single and does no error
        // routing.
        return retrofitTranslateVoiceToVoice.create(TranslateToRestService.class)
                .profile(CONTENT_TYPE__APPLICATION_JSON, prepareToken(getProfileParam.getToken()));
    }

    /**
     * Routes errors exactly as the callback login does. Only the body generator and the endpoint
     * differ.
     */
    @Override
    public void socialLogin(TranslateToRequestParam param, final TranslateToService.LoginListener listener) {

        RequestBody body = translateToRequestGenerator.createSocialLoginRequestParameter(param);

        retrofitTranslateVoiceToVoice.create(TranslateToRestService.class)
                .socialLogin(CONTENT_TYPE__APPLICATION_JSON, body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(listener::onSuccess,
                        error -> {
                            error.printStackTrace();
                            if (error instanceof HttpException) {
                                HttpException exception = (HttpException) error;
                                ResponseBody errorBody = exception.response().errorBody();
                                if (errorBody != null) {
                                    int statusCode = errorStatusCode(errorBody);
                                    if (statusCode == 403) {
                                        listener.onPasswordIsNotCorrect();
                                    } else {
                                        listener.onFailure();
                                    }
                                } else {
                                    listener.onFailure();
                                }
                            } else {
                                listener.onFailure();
                            }
                        });

    }

    @Override
    public void signUp(TranslateToRequestParam param, final TranslateToService.SignUpListener listener) {

        RequestBody body = translateToRequestGenerator.createSignUpRequestParameter(param);

        retrofitTranslateVoiceToVoice.create(TranslateToRestService.class)
                .signUp(CONTENT_TYPE__APPLICATION_JSON, body)
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(listener::onSuccess,
                        error -> {
                            // Stack traces are printed only for HTTP errors. Other errors reach
                            // onFailure without logging.
                            if (error instanceof HttpException) {
                                error.printStackTrace();
                                HttpException exception = (HttpException) error;
                                ResponseBody errorBody = exception.response().errorBody();
                                if (errorBody != null) {
                                    int statusCode = errorStatusCode(errorBody);
                                    // A body status of 500 is read as an email that is already
                                    // registered and 422 as invalid input. Any other code, or a
                                    // body that can't be parsed, reaches onFailure.
                                    if (statusCode == 500) {
                                        listener.onEmailAlreadyExist();
                                    } else if (statusCode == 422) {
                                        listener.onCheckInformation();
                                    } else {
                                        listener.onFailure();
                                    }
                                } else {
                                    listener.onFailure();
                                }
                            } else {
                                listener.onFailure();
                            }
                        });

    }

    /**
     * Sends no body, only the bearer token. Status 401 in the error body asks the listener to
     * refresh the token, and everything else reaches onFailure.
     */
    @Override
    public void talk(TranslateToRequestParam param, final TranslateToService.TalkListener listener) {

        retrofitTranslateVoiceToVoice.create(TranslateToRestService.class)
                .talk(CONTENT_TYPE__APPLICATION_JSON, "bearer " + param.getToken())
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                .subscribe(listener::onSuccess,
                        error -> {
                            error.printStackTrace();
                            if (error instanceof HttpException) {
                                HttpException exception = (HttpException) error;
                                ResponseBody errorBody = exception.response().errorBody();
                                if (errorBody != null) {
                                    int statusCode = errorStatusCode(errorBody);
                                    if (statusCode == 401) {
                                        listener.onRefreshNewToken();
                                    } else {
                                        listener.onFailure();
                                    }
                                } else {
                                    listener.onFailure();
                                }
                            } else {
                                listener.onFailure();
                            }
                        });

    }




}
