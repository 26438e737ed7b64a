/*
 * Holds the state for editing a user profile and reports it to observers through a single LiveData
 * stream of Status objects. loadProfile and updateProfile each publish a progress marker first.
 * They then run their Single on an io thread and deliver a Profile, Uploaded or Error result on
 * the main thread. An image file set through setImageProfile is kept until the next upload and is
 * cleared once any profile result arrives. All subscriptions share one CompositeDisposable, which
 * is disposed when the ViewModel is cleared.
 */
package com.zenvafen.translateconnect.app.updateprofile.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenvafen.translateconnect.core.net.response.ChangeProfileResponse;
import com.zenvafen.translateconnect.core.net.response.ProfileData;
import com.zenvafen.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.zenvafen.translateconnect.core.usermanager.TranslateToUserManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class UpdateProfileVM extends ViewModel {

    /**
     * The progress states carry no data, so one shared instance of each is reused for every
     * request.
     */
    public static final Downloading STATUS_DOWNLOADING = new Downloading();
    public static final Uploading STATUS_UPLOADING = new Uploading();

    public static abstract class Status {}

    public static class Downloading extends Status {}

    public static class Uploading extends Status {}

    public static class Error extends Status {

        private final Throwable error;

        public Error(Throwable error) {
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }

    }

    public static class Profile extends Status {

        private final ProfileData profileData;

        public Profile(ProfileData profileData) {
            this.profileData = profileData;
        }

        public ProfileData getProfileData() {
            return profileData;
        }

    }

    /**
     * Because Uploaded extends Profile, code that handles Profile still receives the saved data,
     * and it can still tell an upload result from a plain load.
     */
    public static class Uploaded extends Profile {
        public Uploaded(ProfileData profileData) {
            super(profileData);
        }
    }

    private final TranslateToUserManager mUserManager;
    private final TranslateToAuthenticatedService mService;
    private final CompositeDisposable mDisposables;
    private final MutableLiveData<Status> mStatus;

    /**
     * Holds the image for the next upload, or null when none is pending; it is passed as-is to the
     * service call.
     */
    private File mImageFile;

    public UpdateProfileVM(TranslateToAuthenticatedService service, TranslateToUserManager userManager) {
        mService = service;
        mUserManager = userManager;
        mStatus = new MutableLiveData<>();
        mDisposables = new CompositeDisposable();
    }

    /**
     * Clearing the pending image here means a later update will not resend a file that was already
     * uploaded or that a fresh load replaced. setValue must run on the main thread, and both
     * callers guarantee this through observeOn.
     */
    private void notifyProfile(Profile profile) {
        mImageFile = null;
        mStatus.setValue(profile);
    }

    public LiveData<Status> getStatus() {
        return mStatus;
    }

    public void loadProfile() {
        mStatus.setValue(STATUS_DOWNLOADING);

        mDisposables.add(mUserManager.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ProfileData>() {
                    @Override
                    public void onError(Throwable e) {
                        mStatus.setValue(new Error(e));
                    }

                    @Override
                    public void onSuccess(ProfileData profileData) {
                        notifyProfile(new Profile(profileData));
                    }
                }));
    }

    @Override
    protected void onCleared() {
        // Disposing cancels any request still in flight, so its callbacks no longer write to
        // mStatus after the ViewModel is cleared.
        mDisposables.dispose();
        super.onCleared();
    }

    public void setImageProfile(File imageFile) {
        mImageFile = imageFile;
    }

    public void updateProfile(String firstName, String quote) {
        mStatus.setValue(STATUS_UPLOADING);

        // The profile returned by the server is first stored through the user manager. andThen
        // then re-emits the original response so the observer still receives it. A failure in
        // either the network call or the local update ends in a single Error status.
        mDisposables.add(mService.updateProfile(firstName, quote, mImageFile)
                .flatMap(response -> mUserManager.updateProfile(response.getProfileData())
                        .andThen(Single.just(response)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ChangeProfileResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        mStatus.setValue(new Error(e));
                    }

                    @Override
                    public void onSuccess(ChangeProfileResponse response) {
                        notifyProfile(new Uploaded(response.getProfileData()));
                    }
                }));
    }

}
