/*
 * Carries out those actions through a FragmentActivity, which supplies system services, string
 * resources, the fragment manager and the context for starting other activities. Text goes to the
 * clipboard, a system share chooser, or a specific companion app, with an install prompt or
 * download screen when that app is absent. Each call acts at once and keeps no state beyond the
 * activity reference.
 */
package com.zenvafen.cameratranslator.translation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.home.AlertDialogApps;
import com.zenvafen.cameratranslator.moreapp.DownloadDictionaryActivity;
import com.zenvafen.helper.Helper;

import java.io.File;

public class TranslationResultUtilityImpl implements TranslationResultUtility {
    private FragmentActivity activity;

    public TranslationResultUtilityImpl(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void copyTranslationText(String text) {
        Log.d("TranslationResultUtil", "copy: " + text);

        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        // "Text" is the clip's description label, not part of the copied content.
        ClipData clipData =  ClipData.newPlainText("Text",text);
        clipboardManager.setPrimaryClip(clipData);
    }

    @Override
    public void createPDFFromTranslationText(String text) {
        Log.d("TranslationResultUtil", "createPDFFromTranslationText: " + text);

        // The text is handed over only when that package is installed; otherwise an
        // AlertDialogApps dialog built with argument 2 is shown under the "dialog" tag.
        if(Helper.isAppInstalled(activity, "com.zenvafen.scannerdocument")) {
            Helper.shareTextToCamScanner(activity, text);
        } else {
            FragmentManager fm = activity.getSupportFragmentManager();
            AlertDialogApps alertDialogFragment = AlertDialogApps.newInstance(2);
            alertDialogFragment.show(fm, "dialog");
        }
    }

    @Override
    public void shareTextToDictionary(String text) {
        if (Helper.isAppInstalled(activity, "com.zenvafen.dictionary")) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // An explicit component sends the text straight to that app's activity with no
            // chooser; EXCLUDE_FROM_RECENTS keeps the launched activity out of the recents screen.
            intent.setComponent(new ComponentName("com.zenvafen.dictionary", "zenvafen.dictionary.LoadingActivity"));
            intent.setType("text/plain");
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.putExtra(Intent.EXTRA_TEXT, text);

            activity.startActivity(intent);
        } else {
            DownloadDictionaryActivity.startActivity(activity);
        }
    }

    @Override
    public void shareTranslationSound(File soundFile) {
        // The file is wrapped in a URI by the helper so the receiving app can read it; the
        // audio/mp3 type limits chooser targets to apps accepting that type.
        Uri uri = Helper.prepareFileUri(activity, soundFile);

        Intent sendIntent = new Intent(Intent.ACTION_SEND)
                .setType("audio/mp3");
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.share_sound)));
    }

    @Override
    public void shareTranslationText(String text) {
        Log.d("TranslationResultUtil", "shareTranslationText: " + text);

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);

        // A chooser titled with share_text is always shown, so the user picks the target even if a
        // default app exists.
        activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.share_text)));
    }
}
