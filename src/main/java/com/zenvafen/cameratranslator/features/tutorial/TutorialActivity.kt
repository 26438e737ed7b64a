package com.zenvafen.cameratranslator.features.tutorial

import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

class TutorialActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.feat_tutorial_activity)

        // The listener is bound to this activity's lifecycle, so it is dropped when the activity
        // is destroyed.
        TutorialFragment.configureCloseListener(supportFragmentManager, this) {
            setResult(RESULT_OK)
            finish()
        }

        // Only set on first creation, so a recreated activity keeps its restored fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayoutRoot, TutorialFragment())
                .commit()
        }

        // The callback is always enabled, so the tutorial can only be left through the close
        // message.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back press is ignored while the tutorial is shown.
            }
        })
    }
}
