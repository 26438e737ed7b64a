/*
 * Shows a dialog with two choices: scan someone else's QR code or share the user's own. A click on
 * either frame reports the choice to the target fragment through onActivityResult, passing the
 * target request code and one of two result codes with no data Intent, and then dismisses the
 * dialog. The caller must set a target fragment for the choice to arrive anywhere.
 */
package com.sellevex.translateconnect.app.qrcode;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sellevex.translateconnect.databinding.TranslateConnectDialogQrBinding;

/**
 * El dialogo de añadir amigo mediante QR permite optar a compartir el código QR propio o bien
 * escanear un código QR
 */

public class AddFriendQRDialog extends DialogFragment {

    /**
     * These two codes tell the target fragment which frame was tapped. They are public and
     * non-final static fields, so other code can read them, and could also reassign them.
     */
    public static int RESULT_CODE_SCAN = 101;
    public static int RESULT_CODE_SHARE = 102;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity fa = requireActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(fa);

        TranslateConnectDialogQrBinding binding = TranslateConnectDialogQrBinding.inflate(fa.getLayoutInflater());

        binding.viewBodyFrame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no target fragment set, the click still dismisses the dialog but the choice
                // is lost.
                Fragment targetFragment = getTargetFragment();
                if(targetFragment != null)
                    targetFragment.onActivityResult(getTargetRequestCode(), RESULT_CODE_SCAN, null);
                dismiss();
            }
        });

        binding.viewBodyFrame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment targetFragment = getTargetFragment();
                if(targetFragment != null)
                    targetFragment.onActivityResult(getTargetRequestCode(), RESULT_CODE_SHARE, null);
                dismiss();
            }
        });

        AlertDialog dialog = builder.setView(binding.getRoot())
            .create();

        // The transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        Window window = dialog.getWindow();
        if(window != null)
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }
}
