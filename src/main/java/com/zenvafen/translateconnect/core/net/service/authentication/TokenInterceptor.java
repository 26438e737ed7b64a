/*
 * Adds a bearer token to each outgoing OkHttp request and, when the server answers 401, retries
 * once with a refreshed token. Subclasses supply getCurrentToken and refreshToken. Either hook may
 * return null, and the request then goes out without an Authorization header.
 */
package com.zenvafen.translateconnect.core.net.service.authentication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Un interceptor de peticiones que se encarga de añadir el token necesario para conectar con
 * {@link com.zenvafen.translateconnect.core.net.service.TranslateToWebService} en las cabeceras de
 * las peticiones
 */
public abstract class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // A null current token skips the first attempt and goes straight to a refresh.
        String currentToken = getCurrentToken();
        if(currentToken != null) {
            Request.Builder builder = chain.request().newBuilder();
            builder = addAuthorizationHeader(builder, currentToken);
            Request request = builder.build();
            Response response = chain.proceed(request);
            if(response.code() != 401) return response;
            // The 401 response is closed before the retry so the discarded body releases its
            // connection.
            response.close();
        }
        currentToken = refreshToken();
        // If the refresh also yields null, the original request is sent unchanged, and a 401
        // answer then becomes the exception below.
        Request request = chain.request();
        if(currentToken != null) {
            Request.Builder builder = chain.request().newBuilder();
            builder = addAuthorizationHeader(builder, currentToken);
            request = builder.build();
        }
        Response response = chain.proceed(request);
        if(response.code() == 401) {
            // An empty reason phrase falls back to the fixed Spanish message; otherwise the
            // server's phrase, for example "Unauthorized", becomes the exception text.
            String message = (response.message().isEmpty()) ? "El usuario no está autenticado" : response.message();
            throw new UnauthenticatedException(message);
        }
        return response;
    }

    protected Request.Builder addAuthorizationHeader(Request.Builder builder, String token) {
        // These are overridable hooks. By default the header value is "Bearer " followed by the
        // token, so a token abc gives "Bearer abc".
        return builder.addHeader("Authorization", createAuthorization(token));
    }

    protected String createAuthorization(String token) {
        return "Bearer " + token;
    }

    protected abstract String getCurrentToken();

    protected abstract String refreshToken();

    /**
     * It extends IOException so that intercept can throw it within its declared signature, and the
     * call fails like any other I/O error.
     */
    public static class UnauthenticatedException extends IOException {
        public UnauthenticatedException(String message) {
            super(message);
        }
    }

}
