package com.zenvafen.cameratranslator.sections.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Host of the settings screen that SettingsLauncher opens. The graph injects SettingsFragment
 * itself (through the application's injector), so this host needs no injection of its own.
 */
class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SettingsFragment(), TAG_SETTINGS)
                .commitNow()
        }
    }

    companion object {
        private const val TAG_SETTINGS = "settings"
    }
}
