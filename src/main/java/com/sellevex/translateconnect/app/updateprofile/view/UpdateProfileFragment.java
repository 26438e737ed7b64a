/*
 * Runs the screen for editing the profile's first and last name and avatar, and for deleting the
 * account. The fragment gets an activity-scoped UpdateProfileVM and observes its Status LiveData,
 * and processUpdateStatus turns each status into view state, dialogs or navigation. Button clicks
 * feed back into the view model through updateProfile and deleteAccount. An avatar pick goes from
 * chooseImage to onActivityResult, which reads the display name, copies the picked content into a
 * cache temp file, hands that file to the view model and previews it. The window's soft input mode
 * is switched to adjust-pan in onCreate and restored in onDestroy.
 */
package com.sellevex.translateconnect.app.updateprofile.view;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.extensions.GroupExtensionsKt;
import com.sellevex.translateconnect.app.updateprofile.viewModel.UpdateProfileVM;
import com.sellevex.translateconnect.app.updateprofile.viewModel.UpdateProfileVMFactory;
import com.sellevex.translateconnect.app.views.login.ActivityLoginSplash;
import com.sellevex.translateconnect.core.net.response.ProfileData;
import com.sellevex.translateconnect.databinding.TranslateConnectUpdateProfileBinding;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIInterface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.zenvafen.dialogs.CustomDialog;
import com.zenvafen.dialogs.DialogStyle;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.inject.Inject;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import timber.log.Timber;

public class UpdateProfileFragment extends Fragment {

    /**
     * Package-private so the generated injector can assign it, and it must be set before the
     * factory is used in onCreate.
     */
    @Inject
    UpdateProfileVMFactory profileVMFactory;

    /**
     * Lets onActivityResult pick out the image-picker result; any other request code is passed to
     * the superclass.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 101;

    /**
     * Bound to the body layout and filled from ProfileData by fillProfile; the update click reads
     * its name fields at click time.
     */
    private final UserProfile userProfile = new UserProfile();

    /**
     * Scoped to the activity, so the same instance and its last status outlive this fragment's
     * view and the fragment itself while the activity lives.
     */
    private UpdateProfileVM model;

    private TranslateConnectUpdateProfileBinding binding;

    /**
     * Holds the activity window's mode from before onCreate so that onDestroy can put it back.
     */
    private int prevSoftInputMode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ConnectDIInterface) requireActivity().getApplication()).getDIManager().getAppComponent().inject(this);
        model = ViewModelProviders.of(requireActivity(), profileVMFactory).get(UpdateProfileVM.class);

        Window window = requireActivity().getWindow();
        // The previous mode is read before it is overwritten, so the keyboard pans the window
        // instead of resizing it only while this fragment exists.
        if (window != null) {
            prevSoftInputMode = window.getAttributes().softInputMode;
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = TranslateConnectUpdateProfileBinding.inflate(inflater, container, false);

        binding.layoutBody.setUserProfile(userProfile);

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        // Because LiveData hands its latest value to a newly active observer, a recreated view
        // gets the last status again.
        model.getStatus().observe(getViewLifecycleOwner(), this::processUpdateStatus);

        // The names are read from the bound observable fields when clicked, so they reflect what
        // the user typed.
        binding.layoutBody.buttonUpdateProfile.setOnClickListener(view ->
                model.updateProfile(userProfile.getFirstName().get(), userProfile.getLastName().get()));

        binding.layoutBody.textViewDelete.setOnClickListener(view -> confirmDeleteAccount());

        // Runs on every view creation, so coming back to this screen fetches the profile again.
        model.loadProfile();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the mode saved in onCreate.
        requireActivity().getWindow().setSoftInputMode(prevSoftInputMode);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The header back arrow uses the activity's normal back handling.
        binding.layoutHeader.imageViewBack.setOnClickListener(view1 -> requireActivity().onBackPressed());

    }

    /**
     * Reachable only through the avatar click listener, which setAvatarOnClick installs only while
     * nothing is loading.
     */
    private void chooseImage() {
        Intent intent = new Intent();
        // Only JPEG content is offered by the picker.
        intent.setType("image/jpeg");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    private void confirmDeleteAccount() {
        CustomDialog dialog = new CustomDialog.Builder(DialogStyle.TRANSLATE_VOICE)
                .theme(R.style.TranslateConnect_AppTheme_PriridexDialogs_Dialog)
                .title(R.string.translate_connect_account_update_profile_delete_confirm_title)
                .message(R.string.translate_connect_account_update_profile_delete_confirm_body)
                .positive(android.R.string.yes)
                .negative(android.R.string.no)
                .cancelable(true)
                .build(getContext());
        // Only the positive button starts the deletion; the negative button or a cancel leaves
        // everything as it is.
        dialog.setButtonListener(button -> {
            if (button == CustomDialog.CustomDialogButton.POSITIVE) model.deleteAccount();
        });
        dialog.show(getChildFragmentManager());
    }

    private File createTempFile(String name) {
        File preExecutionFile = null;

        try {
            // Only the last path segment of the name is used, and a name too short for a prefix
            // falls back to "profile".
            String prefix = name != null ? new File(name).getName() : "";
            // File.createTempFile rejects prefixes shorter than three characters, which is why
            // there is a fallback. With a null suffix it appends ".tmp", so a name "ab" gives
            // something like "profile123.tmp" in the cache directory. An IOException leaves the
            // result null.
            preExecutionFile = File.createTempFile(prefix.length() < 3 ? "profile" : prefix, null, getContext().getCacheDir());

        } catch (IOException e) {
            Timber.d(e, "Error al crear el archivo de volcado");
        }

        return preExecutionFile;
    }

    /**
     * The local copy and a URL both go through glidePutIntoAvatar, so they get the same
     * placeholder and circle crop.
     */
    private void fillImage(File file) {
        glidePutIntoAvatar(glideCreateAvatar().load(file));
    }

    private void fillImageFromUrl(String url) {
        glidePutIntoAvatar(glideCreateAvatar().load(url));
    }

    /**
     * Copies the data into the bound model, which updates the name fields, then loads the avatar
     * URL into the image view with a circle crop.
     */
    private void fillProfile(@NonNull ProfileData profile) {
        userProfile.updateFromData(profile);

        Glide.with(binding.layoutBody.imageViewAvatar).load(profile.getAvatar())
                .placeholder(R.drawable.ic_account_primary)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.layoutBody.imageViewAvatar);
    }

    /**
     * Glide.with(View) ties the request to the lifecycle of the view's host.
     */
    private RequestManager glideCreateAvatar() {
        return Glide.with(binding.layoutBody.imageViewAvatar);
    }

    private void glidePutIntoAvatar(RequestBuilder<Drawable> avatarRequestBuilder) {
        avatarRequestBuilder.placeholder(R.drawable.ic_account_primary)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.layoutBody.imageViewAvatar);
    }

    /**
     * Uploaded must be tested before Profile because Uploaded extends Profile. In the other order,
     * a finished upload would be treated as a plain load and never pop the back stack or show the
     * success dialog.
     */
    private void processUpdateStatus(UpdateProfileVM.Status status) {
        if (status instanceof UpdateProfileVM.Uploaded) {
            fillProfile(((UpdateProfileVM.Uploaded) status).getProfileData());
            showLoading(false, false);
            // The success dialog is shown through the same fragment manager that pops this
            // fragment, so it does not depend on this fragment staying visible.
            getFragmentManager().popBackStack();
            showCustomDialog(R.string.update_profile_screen_update_profile_successfully);

        } else if (status instanceof UpdateProfileVM.Profile) {
            fillProfile(((UpdateProfileVM.Profile) status).getProfileData());
            showLoading(false, false);

        } else if (status instanceof UpdateProfileVM.Uploading) {
            // Uploading keeps the avatar group visible (isMain false), while Downloading hides it
            // during the first load.
            showLoading(true, false);

        } else if (status instanceof UpdateProfileVM.Downloading) {
            showLoading(true, true);

        } else if (status instanceof UpdateProfileVM.Error) {
            showLoading(false, false);
            Timber.e(((UpdateProfileVM.Error) status).getError(), "Error en la actualización del perfil");
            showCustomDialog(R.string.something_went_wrong);

        } else if (status == UpdateProfileVM.STATUS_DELETING) {
            showLoading(true, false);

        } else if (status == UpdateProfileVM.STATUS_DELETED) {
            // After a successful deletion the app goes to the login splash.
            ActivityLoginSplash.launch(this, 0);
        }
    }

    /**
     * Falls back to "profile" when the query returns no cursor, or the provider lacks
     * DISPLAY_NAME or returns no rows.
     */
    private String queryName(ContentResolver resolver, Uri uri) {
        // A null projection asks the provider for all its columns, and DISPLAY_NAME is then looked
        // up by name.
        Cursor returnCursor = resolver.query(uri, null, null, null, null);
        String name = "profile";
        if (returnCursor != null) {
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            if (nameIndex >= 0 && returnCursor.moveToFirst()) {
                // getString can still return null here; createTempFile turns a null name into an
                // empty prefix, which then falls back to "profile".
                name = returnCursor.getString(nameIndex);
            }
            returnCursor.close();
        }
        return name;
    }

    private File saveContentToFile(Uri uri, File preExecutionFile) {
        try {
            // FileNotFoundException is caught before IOException because it is a subclass; any
            // failure gives null, and the caller then leaves the avatar unchanged.
            BufferedSource source = Okio.buffer(Okio.source(getContext().getContentResolver().openInputStream(uri)));
            BufferedSink sink = Okio.buffer(Okio.sink(preExecutionFile));
            sink.writeAll(source);
            sink.close();
            return preExecutionFile;

        } catch (FileNotFoundException e) {
            Timber.d(e, "Error al abrir la imagen");
            return null;

        } catch (IOException e) {
            Timber.d(e, "Error en el volcado de la imagen");
            return null;
        }
    }

    private void setAvatarOnClick(boolean enabled) {
        // When disabled the listener is null, so the avatar group's views stop starting the
        // picker.
        View.OnClickListener listener = enabled
                ? (View view) -> chooseImage()
                : null;

        GroupExtensionsKt.setAllOnClickListener(binding.layoutBody.groupAvatar, listener);
    }

    /**
     * Used for both the success and the failure message; the only button is OK.
     */
    private void showCustomDialog(int message) {
        CustomDialog dialog = new CustomDialog.Builder(DialogStyle.TRANSLATE_VOICE)
                .theme(R.style.TranslateConnect_AppTheme_PriridexDialogs_Dialog)
                .titleIconRes(R.drawable.ic_launcher_white)
                .title(R.string.app_name)
                .message(message)
                .positive(R.string.ok)
                .build(requireContext());
        dialog.show(getFragmentManager());
    }

    /**
     * loading disables the update button, the delete text, both name fields and the avatar picker,
     * and shows the progress bar. isMain makes the avatar group INVISIBLE, which keeps its space
     * in the layout. For example, Downloading passes (true, true), Uploading and Deleting pass
     * (true, false), and results pass (false, false).
     */
    private void showLoading(boolean loading, boolean isMain) {
        binding.layoutBody.buttonUpdateProfile.setEnabled(!loading);
        binding.layoutBody.textViewDelete.setClickable(!loading);
        binding.layoutBody.priridexEditTextFirstName.setEnabled(!loading);
        binding.layoutBody.priridexEditTextFirstName.setClickable(!loading);
        binding.layoutBody.priridexEditTextLastName.setEnabled(!loading);
        binding.layoutBody.priridexEditTextLastName.setClickable(!loading);
        setAvatarOnClick(!loading);

        binding.layoutBody.progressBarWaiting.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.layoutBody.groupAvatar.setVisibility(isMain ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            // A cancelled pick or a missing result intent leaves the current avatar and the
            // pending file unchanged.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String name = queryName(getContext().getContentResolver(), data.getData());

                // If createTempFile returned null, the copy step is skipped and yields null, so
                // nothing is set.
                File tempFile = createTempFile(name);
                File file = tempFile != null ? saveContentToFile(data.getData(), tempFile) : null;

                // Only a successful copy reaches the view model, which sends it with the next
                // updateProfile call, and the preview then shows the local file.
                if (file != null) {
                    model.setImageProfile(file);
                    fillImage(file);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
