/*
 * Builds non-cancelable progress dialogs with a "please wait" message and the launcher icon.
 */
package com.zenvafen.cameratranslator.util;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.zenvafen.cameratranslator.R;
import com.zenvafen.dialogs.CustomDialog;
import com.zenvafen.dialogs.DialogStyle;

public class Utils {
    public static final String LANGUAGE_SECTION = "CAMERA_LANGUAGE";

    /**
     * Shared builder for both public factories, which differ only in the title and in the cancel
     * button.
     */
    private static CustomDialog.Builder createWaitDialod(int title) {
        return new CustomDialog.Builder(DialogStyle.PRIRIDEX)
                .titleIconRes(R.drawable.ic_launcher_white)
                .title(title)
                .message(R.string.please_wait)
                .showProgressBar(true)
                .cancelable(false);
    }

    public static DialogFragment createWaitDialog(Context context) {
        return createWaitDialod(R.string.app_name).build(context);
    }

    /**
     * The dialog itself is still non-cancelable, so the negative button is the only way to dismiss
     * it.
     */
    public static CustomDialog createWaitDialogCancelable(Context context, int title) {
        return createWaitDialod(title)
                .negative(android.R.string.cancel)
                .build(context);
    }
}
