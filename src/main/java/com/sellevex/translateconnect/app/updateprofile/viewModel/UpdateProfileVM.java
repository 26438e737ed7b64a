/*
 * Loads, updates and deletes the user profile, reporting each stage through one Status LiveData.
 * Each public operation first sets a progress status synchronously and then runs an RxJava chain
 * on the io scheduler, which delivers its outcome on the main thread. Every subscription goes into
 * one CompositeDisposable that is disposed in onCleared. A successful load or update records the
 * user id, which gates deleteAccount, and clears the image file queued by setImageProfile for the
 * next update.
 */
package com.sellevex.translateconnect.app.updateprofile.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;
import com.sellevex.translateconnect.core.accountmanager.V2VSettings;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.net.response.ChangeProfileResponse;
import com.sellevex.translateconnect.core.net.response.ProfileData;
import com.sellevex.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.sellevex.translateconnect.core.usermanager.AccountUtil;
import com.sellevex.translateconnect.core.usermanager.TranslateToUserManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class UpdateProfileVM extends ViewModel {

    /**
     * Subclasses mark the states. The ones without data have shared constants, and Profile and
     * Error carry a payload.
     */
    public abstract static class Status {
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
     * Being a Profile, an Uploaded status also passes instanceof checks for Profile, so consumers
     * must test it first.
     */
    public static class Uploaded extends Profile {
        public Uploaded(ProfileData profileData) {
            super(profileData);
        }
    }

    public static class Downloading extends Status {
    }

    public static class Uploading extends Status {
    }

    /**
     * The private constructor leaves STATUS_DELETING as the only instance, and the same holds for
     * Deleted below.
     */
    public static class Deleting extends Status {
        private Deleting() {
        }
    }

    public static class Deleted extends Status {
        private Deleted() {
        }
    }

    public static class Error extends Status {
        private final Throwable error;

        public Error(Throwable error) {
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }
    }

    public static final UpdateProfileVM.Downloading STATUS_DOWNLOADING = new UpdateProfileVM.Downloading();

    public static final UpdateProfileVM.Uploading STATUS_UPLOADING = new UpdateProfileVM.Uploading();

    public static final UpdateProfileVM.Deleting STATUS_DELETING = new UpdateProfileVM.Deleting();

    public static final UpdateProfileVM.Deleted STATUS_DELETED = new UpdateProfileVM.Deleted();

    private final TranslateToAuthenticatedService mService;

    private final TranslateToUserManager mUserManager;

    private final ConnectAccountManager mConnectAccountManager;

    private final FbRealtimeDbService mFbRealtimeDbService;

    private final V2VSettings mV2VSettings;

    private final MutableLiveData<UpdateProfileVM.Status> mStatus;

    private final CompositeDisposable mDisposables;

    /**
     * Null means no new avatar. It is passed as is to the service on update and reset by
     * notifyProfile.
     */
    private File mImageFile;

    /**
     * Stays null until a profile has been loaded or updated, and deleteAccount does nothing while
     * it is null; the id itself is not passed to the deletion.
     */
    private String mUserId;

    public UpdateProfileVM(TranslateToAuthenticatedService service,
                           TranslateToUserManager userManager,
                           ConnectAccountManager connectAccountManager,
                           FbRealtimeDbService fbRealtimeDbService,
                           V2VSettings v2VSettings) {
        mService = service;
        mUserManager = userManager;
        mConnectAccountManager = connectAccountManager;
        mFbRealtimeDbService = fbRealtimeDbService;
        mV2VSettings = v2VSettings;
        mStatus = new MutableLiveData<>();
        mDisposables = new CompositeDisposable();
        mUserId = null;
    }

    /**
     * Runs only on the main thread from the success callbacks. It drops the pending image because
     * it was just uploaded or replaced by fresh server data, for example turning id 42 into "42".
     */
    private void notifyProfile(final Profile profile) {
        mImageFile = null;
        mUserId = String.valueOf(profile.getProfileData().getId());
        mStatus.setValue(profile);
    }

    public void deleteAccount() {
        if (mUserId != null) {
            mStatus.setValue(UpdateProfileVM.STATUS_DELETING);

            // AccountUtil.delete receives the service and manager dependencies; a failure is
            // reported as an Error status, and the id stays set, so a retry is possible.
            mDisposables.add(AccountUtil.delete(mService, mUserManager, mConnectAccountManager,
                    mFbRealtimeDbService, mV2VSettings)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            mStatus.setValue(UpdateProfileVM.STATUS_DELETED);
                        }

                        @Override
                        public void onError(Throwable e) {
                            mStatus.setValue(new UpdateProfileVM.Error(e));
                        }
                    }));
        }
    }

    public LiveData<UpdateProfileVM.Status> getStatus() {
        return mStatus;
    }

    public void loadProfile() {
        // LiveData.setValue must be called on the main thread, so this method, updateProfile and
        // deleteAccount must be called from it.
        mStatus.setValue(UpdateProfileVM.STATUS_DOWNLOADING);

        mDisposables.add(mUserManager.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ProfileData>() {
                    @Override
                    public void onSuccess(ProfileData profileData) {
                        notifyProfile(new Profile(profileData));
                    }

                    @Override
                    public void onError(Throwable e) {
                        mStatus.setValue(new UpdateProfileVM.Error(e));
                    }
                }));
    }

    @Override
    protected void onCleared() {
        // Disposing cancels requests still in flight, so no status arrives after the view model is
        // cleared.
        mDisposables.dispose();
        super.onCleared();
    }

    public void setImageProfile(File file) {
        mImageFile = file;
    }

    public void updateProfile(String name, String lastName) {
        mStatus.setValue(UpdateProfileVM.STATUS_UPLOADING);

        // The server update runs first, then its profile is stored through the user manager, and
        // only then is the response passed on. If the local store fails, the whole chain ends in
        // an Error status.
        mDisposables.add(mService.updateProfile(name, lastName, mImageFile)
                .flatMap(response ->
                        mUserManager.updateProfile(response.getProfileData()).andThen(Single.just(response)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ChangeProfileResponse>() {
                    @Override
                    public void onSuccess(ChangeProfileResponse response) {
                        // Uploaded carries the profile data returned by the server, not the names
                        // that were sent.
                        notifyProfile(new Uploaded(response.getProfileData()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        mStatus.setValue(new UpdateProfileVM.Error(e));
                    }
                }));
    }
}
