/*
 * Hosts the login screen around a single login fragment. The static start helper launches it.
 * onCreate reuses a fragment already registered under the "LoginFragment" tag or places a new one
 * in fragment_parent_root. Activity results are handed on to that fragment.
 */
package com.sellevex.translateconnect.app.login.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellevex.translateconnect.R;
import com.zenvafen.helper.FragmentHelper;

public class LoginActivity extends AppCompatActivity {

    public static void start(Activity activity){
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    private LoginFragment loginFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v2v_login);

        // Looking the fragment up under the same tag used below avoids adding a second copy when
        // the activity is created again.
        loginFragment = (LoginFragment) FragmentHelper.getFragment(this, "LoginFragment");
        if(loginFragment == null){
            loginFragment = new LoginFragment();

            FragmentHelper.FragmentHelperBuilder.create(this)
                    .fragment(loginFragment)
                    .layout(R.id.fragment_parent_root)
                    .tag("LoginFragment")
                    .replace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only while the fragment is attached, and otherwise dropped.
        if(loginFragment != null && loginFragment.isAdded()){
            loginFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
