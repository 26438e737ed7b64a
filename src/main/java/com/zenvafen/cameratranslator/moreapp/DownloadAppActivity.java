/*
 * Shows a full-window download offer by hosting FragmentDownloadApp and answering its two
 * callbacks. startActivity puts the caller's package name into the launching intent, and onCreate
 * reads it back. onCreate then adds the fragment when none is found under its tag. It also sets a
 * window layout flag, which onDestroy clears again.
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

public class DownloadAppActivity extends AppCompatActivity implements FragmentDownloadApp.OnClickedFragmentDownloadDictionaryListener {

    /**
     * Set in onCreate only when the launching intent carries APP_PACKAGE_NAME_KEY; otherwise it
     * stays null.
     */
    private String appPackNameToBeShowed;
    private static final String APP_PACKAGE_NAME_KEY = "APP_PACKAGE_NAME_KEY";

    /**
     * The entry point for this screen. overridePendingTransition has to come right after
     * startActivity for the fade pair to replace the default transition.
     */
    public static void startActivity(Activity activity, String appPackageName){
        Intent intent = new Intent(activity,DownloadAppActivity.class);
        intent.putExtra(APP_PACKAGE_NAME_KEY,appPackageName);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onClickedDownloadDictionaryNow() {
        // Passes a fixed package name string to Helper.showPlayStoreForApp.
        Helper.showPlayStoreForApp(this, "com.zenvafen.dictionary");
    }

    @Override
    public void onClosedDownloadDictionary() {
        // Leaves through the default back handling, which this class does not override.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_dictionary);

        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges. The API 21 check
        // here matches the one used when clearing the flag in onDestroy.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        Intent intent = getIntent();
        if(intent.hasExtra(APP_PACKAGE_NAME_KEY)){
            appPackNameToBeShowed = intent.getStringExtra(APP_PACKAGE_NAME_KEY);
        }

        FragmentDownloadApp fragmentDownloadApp = (FragmentDownloadApp) FragmentHelper.getFragment(this, FragmentDownloadApp.TAG);

        if (fragmentDownloadApp == null) {
            fragmentDownloadApp = new FragmentDownloadApp();
            FragmentHelper.FragmentHelperBuilder.create(this)
                    .fragment(fragmentDownloadApp)
                    .tag(FragmentDownloadApp.TAG)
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
