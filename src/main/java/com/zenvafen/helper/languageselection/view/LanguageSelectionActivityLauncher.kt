/*
 * Builds the Intent that opens LanguageSelectionActivity and starts it, through an
 * ActivityResultLauncher when one is given so the caller gets a result, or else through
 * startActivity. The fragment overload forwards to the activity overload through the fragment's
 * host activity. Filters given as Lists are copied into ArrayLists because string-list extras need
 * that type.
 */
package com.zenvafen.helper.languageselection.view

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.sellevex.helper.languages.selector.view.LanguageSelectionActivity
import com.zenvafen.helper.R
import kotlin.jvm.JvmStatic

private fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList<T>(this)

object LanguageSelectionActivityLauncher {

    // Null arguments get defaults: index 0, an empty section and showSecondLanguage true. For
    // example, createIntent(a, null, null, null) puts LANGUAGE_INDEX 0, SECTION "" and
    // SHOW_SECOND_LANGUAGE true.
    @JvmStatic
    @JvmOverloads
    fun createIntent(activity: Activity, index: Int?, section: String?, showSecondLanguage: Boolean?,
                     overrideTransitions: Boolean = true, showVoiceSupportIcon: Boolean = true,
                     fromLanguagesFilter: List<String>? = null, toLanguagesFilter: List<String>? = null): Intent {
        val intent = Intent(activity, LanguageSelectionActivity::class.java)
        with(intent) {
            putExtra("LANGUAGE_INDEX", index ?: 0)
            putExtra("SECTION", section ?: "")
            putExtra("SHOW_SECOND_LANGUAGE", showSecondLanguage ?: true)
            putExtra("OVERRIDE_TRANSITION", overrideTransitions)
            putExtra("SHOW_VOICE_SUPPORT_ICON", showVoiceSupportIcon)
            // A null filter is stored as a null extra, so the receiver can tell that no filter was
            // given apart from an empty list.
            putStringArrayListExtra("FROM_LANGUAGES_FILTER", fromLanguagesFilter?.toArrayList())
            putStringArrayListExtra("TO_LANGUAGES_FILTER", toLanguagesFilter?.toArrayList())
        }
        // The fade transition is applied to the calling activity when the intent is built, before
        // it is launched.
        if (overrideTransitions) {
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        return intent
    }

    @JvmStatic
    @JvmOverloads
    fun showLanguageSelection(activity: Activity, index: Int, section: String, showSecondLanguage: Boolean,
                              launcher: ActivityResultLauncher<Intent>? = null, overrideTransitions: Boolean = true,
                              showVoiceSupportIcon: Boolean = true, fromLanguagesFilter: List<String>? = null,
                              toLanguagesFilter: List<String>? = null) {
        val intent = createIntent(activity, index, section, showSecondLanguage, overrideTransitions,
                showVoiceSupportIcon, fromLanguagesFilter, toLanguagesFilter)
        if (launcher != null) {
            launcher.launch(intent)
        } else {
            activity.startActivity(intent)
        }
    }

    // This overload has no JvmOverloads, so Java callers must pass every argument.
    @JvmStatic
    fun showLanguageSelection(fragment: Fragment, index: Int, section: String, showSecondLanguage: Boolean,
                              launcher: ActivityResultLauncher<Intent>? = null, overrideTransitions: Boolean = true,
                              showVoiceSupportIcon: Boolean = true, fromLanguagesFilter: List<String>? = null,
                              toLanguagesFilter: List<String>? = null) {
        // If the fragment is not attached, it has no activity and the call returns without
        // launching anything.
        val activity = fragment.activity ?: return
        showLanguageSelection(activity, index, section, showSecondLanguage,
                launcher, overrideTransitions, showVoiceSupportIcon,
                fromLanguagesFilter, toLanguagesFilter)
    }

}
