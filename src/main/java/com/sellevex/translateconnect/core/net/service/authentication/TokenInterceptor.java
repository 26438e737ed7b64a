package com.sellevex.translateconnect.core.net.service.authentication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds a Bearer token to every request and retries once with a refreshed token on a 401. A second
 * 401 surfaces as UnauthenticatedException.
 */
public abstract class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = getCurrentToken();

        Response response = null;

        // With no current token the first attempt is skipped and the flow goes straight to a
        // refresh.
        if (token != null) {
            response = chain.proceed(addAuthorizationHeader(chain.request().newBuilder(), token).build());
        }

        if (response != null && response.code() != 401) {
            return response;
        }

        // Reached when there was no token or the first try got a 401; a null refresh still lets
        // the request go out without Authorization.
        token = refreshToken();

        //En el caso que no tengamos token, intentamos realizar la petición de igual forma.
        //Estamos en este punto porque no había token o la petición anterior ha fallado con un 401, y hemos intentado renovar el token.
        Request request = chain.request();
        if (token != null) {
            request = addAuthorizationHeader(request.newBuilder(), token).build();
        }

        // The first response must be closed before proceeding again, or its connection leaks and
        // OkHttp rejects a second proceed on an open body.
        if (response != null && response.body() != null) {
            response.close();
        }

        response = chain.proceed(request);

        /*
         * En el caso que no sea 401, es decir haya ido bien la petición, devolvemos la respuesta
         */
        if (response.code() != 401) {
            return response;
        }

        // Falls back to a fixed text when the server sends an empty status message.
        String message = !response.message().isEmpty() ? response.message() : "El usuario no está autenticado";

        throw new UnauthenticatedException(message);
    }

    /**
     * Extends IOException so it can be thrown from intercept() and reaches callers as a network
     * failure.
     */
    public static class UnauthenticatedException extends IOException {
        public UnauthenticatedException(String message) {
            super(message);
        }
    }

    protected Request.Builder addAuthorizationHeader(Request.Builder builder, String token) {
        // addHeader appends rather than replaces, so the builder must not already carry an
        // Authorization header.
        return builder.addHeader("Authorization", createAuthorization(token));
    }

    protected String createAuthorization(String token) {
        return "Bearer " + token;
    }

    /**
     * This method returns the last token available or null
     *
     * @return the current token, or null
     */
    protected abstract String getCurrentToken();

    /**
     * This method requests a new token and returns the value
     *
     * @return the new token, or null
     */
    protected abstract String refreshToken();
}
