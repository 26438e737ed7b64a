/*
 * Contract for reading, caching, clearing and changing the user's ProfileData as RxJava types:
 * Maybe for the optional cache, Single for a profile that must exist, Completable for updates.
 */
package com.sellevex.translateconnect.core.usermanager;

import com.sellevex.translateconnect.core.net.response.ProfileData;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface TranslateToUserManager {

    Maybe<ProfileData> getCachedProfile();

    Single<ProfileData> getProfile();

    Completable removeUserInfo();

    void setProfile(ProfileData profileData);

    Completable updateProfile(ProfileData profileData);

    Single<ProfileData> updateCoin(Long coins);

}
