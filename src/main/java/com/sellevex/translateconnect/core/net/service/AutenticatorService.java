/*
 * Retrofit endpoints for signing in, each emitting the parsed LoginResponse once. One posts a
 * social access token as a form field; the other posts a caller-built body with a caller-chosen
 * Content-Type.
 */
package com.sellevex.translateconnect.core.net.service;

import com.sellevex.translateconnect.core.net.response.LoginResponse;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AutenticatorService {

    @FormUrlEncoded
    @POST("/api/auth/flogin")
    Single<LoginResponse> loginFB(
            @Field("access_token") String token);

    @POST("/api/auth/login")
    Single<LoginResponse> login(
            @Header("Content-Type") String contentType,
            @Body RequestBody parameter);


}
