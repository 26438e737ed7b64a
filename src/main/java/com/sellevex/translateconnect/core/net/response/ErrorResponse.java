/*
 * The outer class only wraps the nested error object, so getError is null when the body has no
 * error key. statusCode reads 0 when the inner object lacks status_code.
 */
package com.sellevex.translateconnect.core.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of the backend; its status code tells the cause.
 */
public class ErrorResponse {

    @Expose
    @SerializedName("error")
    private Error error;

    public Error getError() {
        return error;
    }

    /**
     * Static, so Gson can build it without an outer instance.
     */
    public static class Error {
        @Expose
        @SerializedName("status_code")
        private int statusCode;

        @Expose
        @SerializedName("message")
        private String message;

        public int getStatusCode() {
            return statusCode;
        }

        public String getMessage() {
            return message;
        }
    }

}
