/*
 * Contract for reading, caching, clearing and updating the current user's ProfileData with RxJava
 * types: Single results emit the profile, and Completable results signal only completion.
 */
package com.zenvafen.translateconnect.core.usermanager;

import com.zenvafen.translateconnect.core.net.response.ProfileData;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface TranslateToUserManager {

    Single<ProfileData> getProfile();

    Completable removeUserInfo();

    void setProfile(ProfileData profileData);

    Single<ProfileData> updateCoin(Long coin);

    Completable updateProfile(ProfileData profileData);
}
