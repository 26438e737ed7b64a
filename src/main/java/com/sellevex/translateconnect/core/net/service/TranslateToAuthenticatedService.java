/*
 * Wraps a TranslateToWebService so callers pass plain values instead of request objects. Ids and
 * names become Gson entity bodies or multipart text parts. Chat creation turns the reply's status
 * into completion or an error, and a user lookup sets the requested id on the result; the avatar
 * lookup builds on that lookup. The other methods pass the api call straight through, and nothing
 * is kept between calls.
 */
package com.sellevex.translateconnect.core.net.service;

import com.sellevex.translateconnect.core.net.entities.ChatCreation;
import com.sellevex.translateconnect.core.net.entities.UserSearch;
import com.sellevex.translateconnect.core.net.entities.UserSearchById;
import com.sellevex.translateconnect.core.net.response.ChangeProfileResponse;
import com.sellevex.translateconnect.core.net.response.ProfileData;
import com.sellevex.translateconnect.core.net.response.SearchUserByIdResponse;
import com.sellevex.translateconnect.core.net.response.SearchUserResponse;
import com.sellevex.translateconnect.core.net.response.TalkWithChatResponse;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TranslateToAuthenticatedService {

    private final TranslateToWebService api;

    public TranslateToAuthenticatedService(TranslateToWebService api) {
        this.api = api;
    }

    /**
     * Wraps a plain string as a multipart text part typed multipart/form-data, for the name fields
     * of the profile update.
     */
    private RequestBody createPartFromString(String profileData) {
        return RequestBody.create(
                MediaType.parse(MultipartBody.FORM.toString()), profileData);
    }

    private Single<ChangeProfileResponse> updateProfile(
            RequestBody firstNamePart,
            RequestBody lastNamePart,
            File file) {
        if (file != null) {
            RequestBody avatarBody = RequestBody.create(
                    MediaType.parse("image/*"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("avatar", file.getName(), avatarBody);
            return api.updateProfile(firstNamePart, lastNamePart, part);
        } else {
            return api.updateProfile(firstNamePart, lastNamePart);
        }
    }

    public Completable createChat(String userId) {
            return api.createChat(new ChatCreation(userId))
                    .flatMapCompletable(createChatResponse -> {
                        // Only the exact status success counts; any other value, including null,
                        // fails. The server's message becomes the error text when it is present
                        // and non-empty; otherwise a fixed fallback message is used.
                        if ("success".equals(createChatResponse.getStatus())) {
                            return Completable.complete();
                        } else {
                            if (createChatResponse.getMessage() != null &&
                                    !createChatResponse.getMessage().isEmpty())
                                return Completable.error(new Exception(createChatResponse.getMessage()));

                            else
                                return Completable.error(new Exception("Error desconocido en el servidor"));
                        }
            });
    }

    public Completable deleteAccount() {
        return api.deleteAccount();
    }

    /**
     * A failed lookup, a missing user and a null or empty avatar all end as an empty Maybe,
     * because onErrorComplete turns errors into completion. Callers cannot tell a network failure
     * from a user with no avatar.
     */
    public Maybe<String> getUserAvatar(String user_id) {
        return searchUserById(user_id)
                .flatMapMaybe(searchUserResponse -> {
                    if (searchUserResponse.getUser() != null &&
                            searchUserResponse.getUser().getAvatar() != null &&
                            !searchUserResponse.getUser().getAvatar().isEmpty()
                    ) {
                        return Maybe.just(searchUserResponse.getUser().getAvatar());
                    } else {
                        return Maybe.empty();
                    }
                })
                .onErrorComplete();
    }

    public Single<ProfileData> me() {
        return api.me();
    }

    public Single<SearchUserResponse> searchUser(String name) {
        return api.searchUser(new UserSearch(name));
    }

    public Single<SearchUserByIdResponse> searchUserById(String id) {
        return api.searchUserById(new UserSearchById(id))
                .map(new Function<SearchUserByIdResponse, SearchUserByIdResponse>() {
                    @Override
                    public SearchUserByIdResponse apply(SearchUserByIdResponse searchUserByIdResponse) throws Exception {
                        // Sets the requested id on the returned user; a reply without search_user
                        // passes through unchanged with a null user.
                        if (searchUserByIdResponse.getUser() != null)
                            searchUserByIdResponse.getUser().setId(id);
                        return searchUserByIdResponse;
                    }
                });
    }

    public Single<TalkWithChatResponse> talkPremiumWithChat(String chatId) {
        return api.talkPremiumWithChat(new ChatCreation(chatId));
    }

    public Single<ChangeProfileResponse> updateProfile(String firstName,
                                                       String lastName,
                                                       File avatar) {
        return updateProfile(
                createPartFromString(firstName),
                createPartFromString(lastName),
                avatar);

    }
}
