/*
 * Shows and edits the user's profile through an UpdateProfileVM that is scoped to the hosting
 * activity. onCreate injects the factory and then fetches the model. onCreateView binds the views,
 * observes the model's status, wires the update button and picture, then asks the model to load
 * the profile. processUpdateStatus turns each status into loading state, form contents or a
 * dialog. A picked image is copied with Okio into a cache temp file named after the picked file,
 * then handed to the model and shown.
 */
package com.zenvafen.translateconnect.app.updateprofile.view;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.zenvafen.dialogs.CustomDialog;
import com.zenvafen.dialogs.DialogStyle;
import com.zenvafen.translateconnect.R;
import com.zenvafen.translateconnect.app.updateprofile.viewModel.UpdateProfileVM;
import com.zenvafen.translateconnect.app.updateprofile.viewModel.UpdateProfileVMFactory;
import com.zenvafen.translateconnect.core.net.response.ProfileData;
import com.zenvafen.translateconnect.dependencyInjection.ConnectDIInterface;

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
     * Tags the image chooser request so onActivityResult can tell its result apart; results with
     * any other code go to the superclass.
     */
    private final static int REQUEST_CODE_PICK_IMAGE = 101;

    @BindView(R.id.fragment_updateProfile_button_update)
    Button updateButton;

    @BindView(R.id.fragment_updateProfile_editText_email)
    MaterialEditText emailEditText;

    @BindView(R.id.fragment_updateProfile_editText_firstName)
    MaterialEditText firstNameEditText;

    @BindView(R.id.fragment_updateProfile_editText_lastName)
    MaterialEditText lastNameEditText;

    @BindView(R.id.img_user_picture)
    ImageView imgUserPicture;

    @BindView(R.id.pgr_loading)
    ProgressBar pgrLoading;

    /**
     * Null until the injection call in onCreate; it must be set before the ViewModel lookup that
     * uses it.
     */
    @Inject
    UpdateProfileVMFactory profileVMFactory;

    /**
     * Obtained with requireActivity() as owner, so it survives recreation of this fragment within
     * the same activity.
     */
    private UpdateProfileVM model;

    private void chooseImage() {
        Intent intent = new Intent();
        // Only the image/jpeg MIME type is offered to the chooser.
        intent.setType("image/jpeg");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Returns the new empty file in the app cache dir, or null if creation fails with an
     * IOException.
     */
    private File createTempFile(String prefix) {
        File file = null;
        try {
            // The prefix comes from the picked file's display name, reduced to its last path
            // segment, and the null suffix gives the default ".tmp" ending.
            String safePrefix = prefix != null ? new File(prefix).getName() : "";
            // File.createTempFile rejects prefixes shorter than three characters with
            // IllegalArgumentException, so "ab" becomes "profile" while "photo.jpg" is kept.
            if (safePrefix.length() < 3) {
                safePrefix = "profile";
            }
            file = File.createTempFile(safePrefix, null, getContext().getCacheDir());
        } catch (IOException e) {
            Timber.d(e, "Error al crear el archivo de volcado");
        }
        return file;
    }

    /**
     * Shows the local copy circle-cropped, with the account icon as placeholder while it loads.
     */
    private void fillImage(File data) {
        Glide.with(imgUserPicture)
                .load(data)
                .placeholder(R.drawable.ic_account_primary)
                .apply(RequestOptions.circleCropTransform())
                .into(imgUserPicture);
    }

    /**
     * The email is only displayed; updateProfile receives just the first and last name, so edits
     * to the email field are never sent.
     */
    private void fillProfile(ProfileData data) {
        emailEditText.setText(data.getEmail());
        firstNameEditText.setText(data.getName());
        lastNameEditText.setText(data.getLastName());
        Glide.with(imgUserPicture)
                .load(data.getAvatar())
                .placeholder(R.drawable.ic_account_primary)
                .apply(RequestOptions.circleCropTransform())
                .into(imgUserPicture);
    }

    /**
     * Uploaded fills the form, stops loading, pops the back stack and then shows the success
     * dialog. Downloading passes isDownloading=true so the picture is hidden while fetching. Error
     * logs the cause and shows a generic dialog. Any other status is ignored.
     */
    private void processUpdateStatus(UpdateProfileVM.Status status) {
        if (status instanceof UpdateProfileVM.Uploaded) {
            fillProfile(((UpdateProfileVM.Uploaded) status).getProfileData());
            showLoading(false, false);
            getFragmentManager().popBackStack();
            showCustomDialog(R.string.update_profile_screen_update_profile_successfully);
        } else if (status instanceof UpdateProfileVM.Profile) {
            fillProfile(((UpdateProfileVM.Profile) status).getProfileData());
            showLoading(false, false);
        } else if (status instanceof UpdateProfileVM.Uploading) {
            showLoading(true, false);
        } else if (status instanceof UpdateProfileVM.Downloading) {
            showLoading(true, true);
        } else if (status instanceof UpdateProfileVM.Error) {
            showLoading(false, false);
            Timber.e(((UpdateProfileVM.Error) status).getError(), "Error en la actualización del perfil");
            showCustomDialog(R.string.something_went_wrong);
        }
    }

    /**
     * Falls back to "profile" when the resolver returns no cursor or no display name.
     */
    private String queryName(ContentResolver resolver, Uri uri) {
        // A null projection requests every column; the display name is then looked up by name.
        Cursor returnCursor = resolver.query(uri, null, null, null, null);
        if (returnCursor != null) {
            String name = null;
            try {
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                // The name is only read when the column exists and the cursor has a first row.
                if (nameIndex >= 0 && returnCursor.moveToFirst()) {
                    name = returnCursor.getString(nameIndex);
                }
            } finally {
                // Closing in finally releases the cursor even when getString throws.
                returnCursor.close();
            }
            if (name != null) {
                return name;
            }
        }
        return "profile";
    }

    /**
     * Copies the whole content stream into the given file and returns it, or null when the uri
     * cannot be opened or the copy fails.
     */
    private File saveContentToFile(Uri uri, File file) {
        try {
            // openInputStream throws FileNotFoundException when the uri cannot be opened, which
            // takes the first catch branch.
            BufferedSource input = Okio.buffer(Okio.source(getContext().getContentResolver().openInputStream(uri)));
            BufferedSink output = Okio.buffer(Okio.sink(file));
            output.writeAll(input);
            output.close();
            return file;
        } catch (FileNotFoundException e) {
            Timber.d(e, "Error al abrir la imagen");
            return null;
        } catch (IOException e) {
            Timber.d(e, "Error en el volcado de la imagen");
            return null;
        }
    }

    /**
     * Builds a dialog titled with the app name and a single OK button, then shows it on the
     * fragment manager.
     */
    private void showCustomDialog(@StringRes int message) {
        CustomDialog dialog = new CustomDialog.Builder(DialogStyle.TRANSLATE_VOICE)
                .titleIconRes(R.drawable.ic_launcher_white)
                .title(R.string.app_name)
                .message(message)
                .positive(R.string.ok)
                .build(requireContext());
        dialog.show(getFragmentManager());
    }

    // isDownloading hides the picture while the profile is being fetched
    private void showLoading(boolean show, boolean isDownloading) {
        // Enabled and clickable are cleared together on both name fields so they take no input
        // while loading; the email field is never touched here.
        updateButton.setEnabled(!show);
        firstNameEditText.setEnabled(!show);
        firstNameEditText.setClickable(!show);
        lastNameEditText.setEnabled(!show);
        lastNameEditText.setClickable(!show);
        if (show) {
            pgrLoading.setVisibility(View.VISIBLE);
        } else {
            pgrLoading.setVisibility(View.GONE);
        }
        if (isDownloading) {
            imgUserPicture.setVisibility(View.GONE);
        } else {
            imgUserPicture.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            // A cancelled chooser or a missing intent leaves the form and the model unchanged.
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The display name becomes the temp file prefix, e.g. "photo.jpg" gives a file
                // starting with "photo.jpg" and ending in ".tmp".
                String name = queryName(getContext().getContentResolver(), data.getData());
                // createTempFile may return null, in which case no copy is attempted and the file
                // stays null.
                File tempFile = createTempFile(name);
                File file = tempFile != null ? saveContentToFile(data.getData(), tempFile) : null;
                if (file != null) {
                    // The model and the picture are only updated when the copy succeeded.
                    model.setImageProfile(file);
                    fillImage(file);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ConnectDIInterface) requireActivity().getApplication()).getDIManager().getAppComponent().inject(UpdateProfileFragment.this);
        model = ViewModelProviders.of(requireActivity(), profileVMFactory).get(UpdateProfileVM.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_v2v_update_profile, container, false);

        // Binding must come first: the observer and both listeners below read the bound view
        // fields.
        ButterKnife.bind(UpdateProfileFragment.this, view);

        // Tied to the view lifecycle, so updates stop when the view is destroyed and a new
        // observer is added each time the view is recreated.
        model.getStatus().observe(getViewLifecycleOwner(), status -> processUpdateStatus(status));
        updateButton.setOnClickListener(v -> model.updateProfile(firstNameEditText.getText().toString(), lastNameEditText.getText().toString()));
        imgUserPicture.setOnClickListener(view1 -> chooseImage());

        // Called on every view creation; its result arrives through the status observer registered
        // above.
        model.loadProfile();

        return view;
    }
}
