/*
 * Declares the translation backend's HTTP endpoints as a Retrofit interface, with one method for
 * each path; Retrofit builds the implementation that sends each request and converts the reply.
 * Methods with a parsed reply return an RxJava Single, and account deletion returns a Completable,
 * so a request is sent only when the result is subscribed to.
 */
package com.sellevex.translateconnect.core.net.service;

import com.sellevex.translateconnect.core.net.entities.ChatCreation;
import com.sellevex.translateconnect.core.net.entities.UserSearch;
import com.sellevex.translateconnect.core.net.entities.UserSearchById;
import com.sellevex.translateconnect.core.net.response.ChangeProfileResponse;
import com.sellevex.translateconnect.core.net.response.CoinsRemainResponse;
import com.sellevex.translateconnect.core.net.response.CreateChatResponse;
import com.sellevex.translateconnect.core.net.response.ProfileData;
import com.sellevex.translateconnect.core.net.response.ProfileResponse;
import com.sellevex.translateconnect.core.net.response.SearchUserByIdResponse;
import com.sellevex.translateconnect.core.net.response.SearchUserResponse;
import com.sellevex.translateconnect.core.net.response.TalkWithChatResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface TranslateToWebService {

    /**
     * Only success or failure is reported, because a Completable carries no response body.
     */
    @DELETE("/api/auth/delete-account")
    Completable deleteAccount();

    @GET("/api/auth/me")
    Single<ProfileData> me();

    @POST("/api/chat/create")
    Single<CreateChatResponse> createChat(@Body ChatCreation chatCreation);

    @POST("/api/chat/talk-premium")
    Single<TalkWithChatResponse> talkPremiumWithChat(@Body ChatCreation chatCreation);

    /**
     * The Content-Type header is supplied by the caller on each call, and no request body is sent.
     */
    @POST("/api/auth/profile")
    Single<ProfileResponse> profile(@Header("Content-Type") String param);

    /**
     * Sends the name and last_name fields as multipart form parts without an image.
     */
    @Multipart
    @POST("/api/auth/change-profile")
    Single<ChangeProfileResponse> updateProfile(@Part("name") RequestBody name, @Part("last_name") RequestBody lastName);

    @Multipart
    @POST("/api/auth/change-profile")
    Single<ChangeProfileResponse> updateProfile(@Part("name") RequestBody name, @Part("last_name") RequestBody lastName, @Part MultipartBody.Part image);

    @POST("/api/auth/search-user")
    Single<SearchUserResponse> searchUser(@Body UserSearch  userSearch);

    @POST("/api/auth/search-user-id")
    Single<SearchUserByIdResponse> searchUserById(@Body UserSearchById userSearch);

    /**
     * No body is sent, so the caller chooses the Content-Type header, as with profile.
     */
    @POST("/api/auth/consume-coin")
    Single<CoinsRemainResponse> consumeCoin(@Header("Content-Type") String param);
}
