/*
 * Keeps one ProfileData in a volatile in-memory cache and serves it through RxJava. getProfile
 * returns the cached profile; when the cache is empty it calls the service's me(), stores the
 * result through updateProfile and emits it. updateCoin reads through getProfile, changes the coin
 * and stores the profile again. removeUserInfo clears the cache, so the next getProfile fetches
 * from the service again.
 */
package com.zenvafen.translateconnect.core.usermanager;

import com.zenvafen.translateconnect.core.net.response.ProfileData;
import com.zenvafen.translateconnect.core.net.service.TranslateToAuthenticatedService;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

public class TranslateToUserManagerImpl implements TranslateToUserManager {

    private final TranslateToAuthenticatedService mService;
    private volatile ProfileData mProfileDataCached;
    private ProfileData profileData;

    public TranslateToUserManagerImpl(TranslateToAuthenticatedService service) {
        this.mService = service;
    }

    @Override
    public Single<ProfileData> getProfile() {
        // RxJava 2 Singles cannot emit null, so the possibly empty cache is wrapped. The cache is
        // read on each subscription, not when getProfile is called.
        return Single.create((SingleOnSubscribe<OptionalProfileData>) emitter ->
                emitter.onSuccess(new OptionalProfileData(mProfileDataCached))
        ).flatMap(optionalProfileData -> {
            if (optionalProfileData.hasProfileData()) {
                return Single.just(optionalProfileData.getProfileData());
            } else {
                return mService.me().flatMap(profileData ->
                        updateProfile(profileData)
                                .andThen(Single.just(profileData))
                );
            }
        });
    }

    @Override
    public Completable removeUserInfo() {
       return Completable.fromAction(()->{
           mProfileDataCached = null;
       });
    }

    @Override
    public void setProfile(ProfileData profile) {
    }

    @Override
    public Single<ProfileData> updateCoin(Long credit) {
        return getProfile().flatMap(profileData -> {
            // This changes the same instance that the cache holds, so anyone already holding that
            // profile also sees the new coin.
            profileData.setCoin(credit);
            return updateProfile(profileData)
                    .andThen(Single.just(profileData));
        });
    }

    @Override
    public Completable updateProfile(ProfileData profileData) {
        // Only replaces the cached instance; nothing is sent to the service.
        return Completable.create(emitter -> {
            mProfileDataCached = profileData;
            emitter.onComplete();
        });
    }

    /**
     * Non-null holder that lets an absent profile travel through a Single.
     */
    private static class OptionalProfileData {

        private final ProfileData mProfileData;

        public OptionalProfileData(ProfileData mProfileData) {
            this.mProfileData = mProfileData;
        }

        public ProfileData getProfileData() {
            return mProfileData;
        }

        public boolean hasProfileData() {
            return mProfileData != null;
        }
    }
}
