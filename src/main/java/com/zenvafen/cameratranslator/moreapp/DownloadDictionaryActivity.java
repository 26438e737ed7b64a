/*
 * Shows a full-window prompt for the dictionary app by hosting FragmentDownloadDictionary and
 * acting on its two callbacks. One callback opens a store page for a fixed package name; the other
 * closes the screen. The screen takes no intent extras. Like DownloadAppActivity, it sets a window
 * layout flag in onCreate on API 21 and above and clears it in onDestroy.
 */
package com.zenvafen.cameratranslator.moreapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvafen.cameratranslator.R;
import com.zenvafen.helper.FragmentHelper;
import com.zenvafen.helper.Helper;

public class DownloadDictionaryActivity extends AppCompatActivity implements FragmentDownloadDictionary.OnClickedFragmentDownloadAppListener {

    public static void startActivity(Activity activity){
        activity.startActivity(new Intent(activity, DownloadDictionaryActivity.class));
        // Must follow startActivity immediately for the fade pair to replace the default
        // transition.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onClickedDownloadNow() {
        Helper.showPlayStoreForApp(this,"com.zenvafen.dictionary");
    }

    @Override
    public void onClickedNo() {
        onBackPressed();
    }

    /**
     * Finishes directly instead of running the default back handling, so both the back key and the
     * No callback end the activity at once.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_dictionary);

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        FragmentDownloadDictionary fragmentDownloadDictionary = (FragmentDownloadDictionary) FragmentHelper.getFragment(this, FragmentDownloadDictionary.TAG);

        // A new fragment is built only when the lookup by TAG returns null. If one is found, for
        // example after the activity is recreated, it is reused as it is.
        if (fragmentDownloadDictionary == null) {
            fragmentDownloadDictionary = new FragmentDownloadDictionary();
            FragmentHelper.FragmentHelperBuilder.create(this)
                    .fragment(fragmentDownloadDictionary)
                    .tag(FragmentDownloadDictionary.TAG)
                    .addToBackStack(false)
                    .layout(R.id.download_dictionary_fragment_root)
                    .replace();
        }
    }

    @Override
    protected void onDestroy() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        super.onDestroy();
    }
}
