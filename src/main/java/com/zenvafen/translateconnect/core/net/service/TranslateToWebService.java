/*
 * Declares the web API's endpoints as Retrofit methods that return RxJava Singles, so each HTTP
 * call runs when its Single is subscribed and delivers one parsed response or an error. Every path
 * begins with a slash, so Retrofit resolves it against the host root of the base URL instead of
 * appending it to any path the base URL has. No method takes an Authorization parameter, so that
 * header must come from the OkHttp client; TokenInterceptor in this package adds it when it is
 * installed there.
 */
package com.zenvafen.translateconnect.core.net.service;

import com.zenvafen.translateconnect.core.net.entities.ChatCreation;
import com.zenvafen.translateconnect.core.net.entities.UserSearch;
import com.zenvafen.translateconnect.core.net.entities.UserSearchById;
import com.zenvafen.translateconnect.core.net.response.ChangeProfileResponse;
import com.zenvafen.translateconnect.core.net.response.CoinsRemainResponse;
import com.zenvafen.translateconnect.core.net.response.CreateChatResponse;
import com.zenvafen.translateconnect.core.net.response.ProfileData;
import com.zenvafen.translateconnect.core.net.response.ProfileResponse;
import com.zenvafen.translateconnect.core.net.response.SearchUserByIdResponse;
import com.zenvafen.translateconnect.core.net.response.SearchUserResponse;
import com.zenvafen.translateconnect.core.net.response.TalkWithChatResponse;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface TranslateToWebService {

    /**
     * The request has no body, so the caller must pass the Content-Type header value as the
     * argument.
     */
    @POST("/api/auth/profile")
    Single<ProfileResponse> profile(@Header("Content-Type") String content);

    /**
     * This overload sends only the two text parts of the multipart form; the three-argument
     * overload posts to the same endpoint and adds an image.
     */
    @Multipart
    @POST("/api/auth/change-profile")
    Single<ChangeProfileResponse> updateProfile(@Part("name") RequestBody firstName,
                                                @Part("last_name") RequestBody lastName);

    /**
     * The image part has no name in the annotation because a MultipartBody.Part carries its own
     * form-data name and file name, which the caller sets when building it.
     */
    @Multipart
    @POST("/api/auth/change-profile")
    Single<ChangeProfileResponse> updateProfile(@Part("name") RequestBody firstName,
                                                @Part("last_name") RequestBody lastName,
                                                @Part MultipartBody.Part image);

    @GET("/api/auth/me")
    Single<ProfileData> me();

    @POST("/api/chat/create")
    Single<CreateChatResponse> createChat(@Body ChatCreation chatCreation);

    @POST("/api/auth/search-user")
    Single<SearchUserResponse> searchUser(@Body UserSearch userSearch);

    @POST("/api/auth/search-user-id")
    Single<SearchUserByIdResponse> searchUserById(@Body UserSearchById body);

    @POST("/api/chat/talk-premium")
    Single<TalkWithChatResponse> talkPremiumWithChat(@Body ChatCreation chatCreation);

    /**
     * Like profile, this call posts no body and takes its Content-Type value from the caller.
     */
    @POST("/api/auth/consume-coin")
    Single<CoinsRemainResponse> consumeCoin(@Header("Content-Type") String content);

}
