/*
 * Builds an alert whose message sits above a "don't show again" check box created in code, and
 * reports the box's state to the listener whenever the dialog is dismissed, whether by OK or in
 * any other way. The listener is a plain field set by the caller, so it is not kept when the
 * system recreates the fragment.
 */
package com.sellevex.translateconnect.app.twodevices.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.sellevex.translateconnect.R;

/**
 * Explains Automic before it starts; when it is dismissed the listener learns whether the user
 * asked not to see it again.
 */
public class AutomicDialog extends DialogFragment {

    public interface OnAutomicDialogDismissListener {
        void onDismiss(boolean dontShowThis);
    }

    private OnAutomicDialogDismissListener listener;
    private CheckBox checkBoxDontShow;

    public static AutomicDialog create() {
        return new AutomicDialog();
    }

    public void setOnAutomicDialogDismissListener(OnAutomicDialogDismissListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        checkBoxDontShow = new CheckBox(requireContext());
        checkBoxDontShow.setText(R.string.translate_connect_dont_show_again);
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.automic_non_stop)
                .setView(checkBoxDontShow)
                .setPositiveButton(R.string.ok, (dialog, which) -> dismiss())
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            // checkBoxDontShow is null if the dialog was never built, which counts as unticked.
            listener.onDismiss(checkBoxDontShow != null && checkBoxDontShow.isChecked());
        }
    }
}
