/*
 * Keeps the user's profile in an in-memory cache and falls back to the authenticated service when
 * the cache is empty. getProfile and updateCoin both pass through getCachedProfile and
 * updateProfile, so each fetched or changed profile ends up in the shared volatile field.
 */
package com.sellevex.translateconnect.core.usermanager;

import com.sellevex.translateconnect.core.net.response.ProfileData;
import com.sellevex.translateconnect.core.net.service.TranslateToAuthenticatedService;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public class TranslateToUserManagerImpl implements TranslateToUserManager{

    private final TranslateToAuthenticatedService mService;

    public TranslateToUserManagerImpl(TranslateToAuthenticatedService mService) {
        this.mService = mService;
    }

    /**
     * Shared cache; null means no profile is known, as after removeUserInfo.
     */
    private volatile ProfileData mProfileDataCached;
    private ProfileData profileData;

    @Override
    public Maybe<ProfileData> getCachedProfile() {
        return Maybe.create(emitter -> {
            // Read once into a local so the null check and the emission use the same value even if
            // another thread changes the field.
            ProfileData cached = mProfileDataCached;
            if (cached != null){
                emitter.onSuccess(cached);
            }
            else{
                emitter.onComplete();
            }
        });
    }

    @Override
    public Single<ProfileData> getProfile() {
        // An empty cache switches to the server profile, which is stored in the cache before it is
        // emitted.
        return getCachedProfile().switchIfEmpty(
                mService.me().flatMap(profileData -> {
                    return updateProfile(profileData).andThen(Single.just(profileData));
                })
        );
    }

    @Override
    public Completable removeUserInfo() {
        return Completable.fromAction(() -> {
            mProfileDataCached = null;
        });
    }

    @Override
    public void setProfile(ProfileData profileData) {
        // Unlike updateProfile, this writes at once and needs no subscription.
        mProfileDataCached = profileData;
    }

    @Override
    public Completable updateProfile(ProfileData profileData) {
        return Completable.create(emitter -> {
            mProfileDataCached = profileData;
            emitter.onComplete();
        });
    }

    @Override
    public Single<ProfileData> updateCoin(Long coins) {
        return getProfile().flatMap(profileData -> {
            // Changes the profile object itself, so a cached instance changes even before
            // updateProfile stores it again.
            profileData.setCoin(coins);
            return updateProfile(profileData).andThen(Single.just(profileData));
        });
    }

    private static class OptionalProfileData {

        private final ProfileData mProfileData;

        public OptionalProfileData(ProfileData profileData) {
            this.mProfileData = profileData;
        }

        public ProfileData getProfileData() {
            return mProfileData;
        }

        public boolean hasProfileData(){
            return mProfileData != null;
        }
    }
}
