/*
 * Shows a portrait policy screen whose background and icon come from drawable ids passed as
 * extras, and records the user's agreement before closing. Callers launch it through start, which
 * packs the extras and uses startActivityForResult with REQUEST_POLICY_CODE, and onCreate reads
 * them back under the same keys. The agree button asks the injected PolicyRepository to store
 * agreement, then returns RESULT_AGREE and finishes once that Completable completes. Back presses
 * are ignored, so agreeing is the only path in this code that finishes the screen.
 */
package com.garsalia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.garsalia.repository.PolicyRepository;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.application.Application;

import javax.inject.Inject;

public class PolicyActivity extends AppCompatActivity {


    /**
     * Extra keys shared by start and onCreate, so both sides must use the same strings.
     */
    private static final String POLICY_AGREEMENT_URL_KEY = "POLICY_AGREEMENT_URL";
    private static final String POLICY_URL_KEY = "POLICY_URL";
    private static final String BACKGROUND_KEY = "BACKGROUND";
    private static final String ICON_KEY = "ICON";


    /**
     * Filled by the application component in onCreate, so it is null until that call runs.
     */
    @Inject
    PolicyRepository policyRepository;

    public final static int REQUEST_POLICY_CODE = 999;
    public final static int RESULT_AGREE = 0;

    RelativeLayout policyBackgroundLayout;
    ImageView policyIcon;
    LinearLayout agreeButton;
    TextView webView;
    TextView learnMoreTextView;

    /**
     * The caller receives the outcome in its onActivityResult under REQUEST_POLICY_CODE.
     */
    public static void start(Activity activity, @Nullable String agreementUrl, String policyUrl, @DrawableRes int background, @DrawableRes int icon) {
        Intent starter = new Intent(activity, PolicyActivity.class);
        starter.putExtra(POLICY_AGREEMENT_URL_KEY, agreementUrl);
        starter.putExtra(POLICY_URL_KEY, policyUrl);
        starter.putExtra(BACKGROUND_KEY, background);
        starter.putExtra(ICON_KEY, icon);
        activity.startActivityForResult(starter, REQUEST_POLICY_CODE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Injection has to run before the listeners are set, because the agree listener uses
        // policyRepository.
        Application.getApplicationComponent().inject(this);

        Intent intent = getIntent();
        // A missing extra yields -1, and that value is then passed on as a resource id below.
        int background = intent.getIntExtra(BACKGROUND_KEY,-1);
        int icon = intent.getIntExtra(ICON_KEY,-1);

        setContentView(R.layout.activity_policy);

        policyBackgroundLayout = findViewById(R.id.policy_background_layout);
        policyIcon = findViewById(R.id.policy_icon_image_view);
        agreeButton = findViewById(R.id.agree_button);
        webView = findViewById(R.id.policy_web_view);
        learnMoreTextView = findViewById(R.id.learn_more_text_view);

        policyBackgroundLayout.setBackgroundResource(background);
        policyIcon.setImageResource(icon);

        learnMoreTextView.setOnClickListener(view -> {
            // The URL is read again from the launching intent on each click rather than stored in
            // a field.
            Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra(POLICY_URL_KEY)));
            startActivity(browser);
        });

        agreeButton.setOnClickListener(view -> {
            // Agreement is stored first, and the activity closes only in the completion callback,
            // which agree delivers on the main thread.
            policyRepository.agree().subscribe(() -> finishWithAgree());

        });

    }

    private void finishWithAgree() {
        setResult(RESULT_AGREE);
        finish();
    }

    /**
     * Left empty so that the back key cannot dismiss the screen before the user agrees.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
