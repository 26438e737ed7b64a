/*
 * A passive view driven by LanguageSelectionPresenter: onCreate finds the views, wires the clicks
 * and the search field to presenter calls, then attaches itself and starts the presenter with the
 * extras written by Builder.createIntent. The presenter answers through the LanguageSelectionView
 * methods, which set the two language labels and feed the inner LanguagesAdapter with recent and
 * all languages. Tapping a row goes back to selectLanguage. The changed flag, set by a pick or a
 * swap, decides whether the result read by LanguageLauncherContract is RESULT_OK or
 * RESULT_CANCELED.
 */
package com.sellevex.helper.languages.selector.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellevex.helper.languages.R
import com.sellevex.helper.languages.databinding.HelperLanguagesItemBinding
import com.sellevex.helper.languages.databinding.HelperLanguagesLayoutHeaderListBinding
import com.sellevex.helper.languages.selector.LanguageSelectionInjector
import com.sellevex.helper.languages.selector.presenter.LanguageSelectionPresenter
import com.sellevex.helper.languages.selector.view.adapter.HeaderVM
import com.sellevex.helper.languages.selector.view.adapter.viewholders.LanguageItemVH
import com.zenvafen.helper.translate.ExtendedLocale
import java.io.Serializable

/**
 * The language selector: the source and target language of a section of the app, picked from the
 * recent languages and the list of all languages, with a search. The host application gives the
 * presenter (LanguageSelectionInjector). The result is OK when the user picked or swapped
 * languages.
 */
class LanguageSelectionActivity : AppCompatActivity(), LanguageSelectionView {

    /**
     * What the caller asks for: which side opens (0 source, 1 target), the section whose
     * languages change, and the language filters.
     */
    class Builder : Serializable {
        private var index: Int = 0
        private var section: String = ""
        private var showSecondLanguage: Boolean = true
        private var overrideTransitions: Boolean = true
        /**
         * Null filters go into the intent as null extras, and onCreate passes those nulls on to
         * presenter.start.
         */
        private var fromLanguagesFilter: ArrayList<String>? = null
        private var toLanguagesFilter: ArrayList<String>? = null

        fun setIndex(index: Int) = apply { this.index = index }
        /**
         * A null section is stored as an empty string, the same value onCreate uses when the extra
         * is missing.
         */
        fun setSection(section: String?) = apply { this.section = section ?: "" }
        fun showSecondLanguage(show: Boolean) = apply { this.showSecondLanguage = show }
        fun overrideTransitions(override: Boolean) = apply { this.overrideTransitions = override }
        /**
         * The list is copied into an ArrayList because putStringArrayListExtra takes one and
         * ArrayList is Serializable like the Builder; later changes to the caller's list don't
         * reach the Builder.
         */
        fun setFromLanguagesFilter(filter: List<String>?) = apply { this.fromLanguagesFilter = filter?.let { ArrayList(it) } }
        fun setToLanguagesFilter(filter: List<String>?) = apply { this.toLanguagesFilter = filter?.let { ArrayList(it) } }

        /**
         * LanguageLauncherContract.createIntent calls this, and onCreate reads each extra back
         * under the same key.
         */
        fun createIntent(context: Context): Intent = Intent(context, LanguageSelectionActivity::class.java).apply {
            putExtra(K_INDEX, index)
            putExtra(K_SECTION, section)
            putExtra(K_SHOW_SECOND_LANGUAGE, showSecondLanguage)
            putExtra(K_OVERRIDE_TRANSITION, overrideTransitions)
            putStringArrayListExtra(K_FROM_FILTER, fromLanguagesFilter)
            putStringArrayListExtra(K_TO_FILTER, toLanguagesFilter)
        }
    }

    /**
     * Builder.createIntent and onCreate share these extra keys. A key renamed on one side only
     * makes onCreate fall back to its defaults: index 0, empty section, second language shown, no
     * filters.
     */
    companion object {
        private const val K_INDEX = "LANGUAGE_INDEX"
        private const val K_SECTION = "SECTION"
        private const val K_SHOW_SECOND_LANGUAGE = "SHOW_SECOND_LANGUAGE"
        private const val K_OVERRIDE_TRANSITION = "OVERRIDE_TRANSITION"
        private const val K_FROM_FILTER = "FROM_LANGUAGES_FILTER"
        private const val K_TO_FILTER = "TO_LANGUAGES_FILTER"
    }

    private lateinit var presenter: LanguageSelectionPresenter
    private lateinit var textFrom: TextView
    private lateinit var textTo: TextView
    private lateinit var searchText: EditText
    /**
     * Created with the activity; as an inner class it can call the activity's selectLanguage and
     * getString.
     */
    private val adapter = LanguagesAdapter()
    /**
     * True once the user made an allowed pick or swapped; both exit paths turn it into RESULT_OK,
     * and otherwise into RESULT_CANCELED.
     */
    private var changed = false
    /**
     * Raised only while finishSearch clears the field, so that clearing doesn't start a new
     * search.
     */
    private var ignoreSearch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.helper_languages_activity_selection)
        // The cast throws ClassCastException if the Application does not implement
        // LanguageSelectionInjector; the host's inject runs before the presenter is fetched.
        val injector = application as LanguageSelectionInjector
        injector.inject(this)
        presenter = injector.getLanguageSelectionPresenter()

        // The views and the list are set before attachView and start, because the presenter's
        // callbacks write to these lateinit fields and to the adapter. Reaching them earlier
        // throws UninitializedPropertyAccessException.
        textFrom = findViewById(R.id.helper_languages_from)!!
        textTo = findViewById(R.id.helper_languages_to)!!
        searchText = findViewById(R.id.helper_languages_search)!!
        findViewById<RecyclerView>(R.id.helper_languages_list)!!.apply {
            layoutManager = LinearLayoutManager(this@LanguageSelectionActivity)
            adapter = this@LanguageSelectionActivity.adapter
        }
        textFrom.setOnClickListener { presenter.onClickedFromLanguage() }
        textTo.setOnClickListener { presenter.onClickedToLanguage() }
        findViewById<ImageButton>(R.id.helper_languages_swap)!!.setOnClickListener { presenter.onClickedSwapLanguages() }
        // A disabled label gets no clicks, so with this extra false the target label never calls
        // onClickedToLanguage.
        if (!intent.getBooleanExtra(K_SHOW_SECOND_LANGUAGE, true)) {
            textTo.isEnabled = false
        }
        searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit sends the whole field text to the presenter, or an empty string for
                // null, except while ignoreSearch is raised.
                if (!ignoreSearch) searchLanguage(s?.toString() ?: "")
            }
        })

        // attachView comes before start so that the view calls made during start reach this
        // activity.
        presenter.attachView(this)
        // Missing extras fall back to index 0 and an empty section; the filters stay null.
        presenter.start(
            intent.getIntExtra(K_INDEX, 0),
            intent.getStringExtra(K_SECTION) ?: "",
            intent.getStringArrayListExtra(K_FROM_FILTER),
            intent.getStringArrayListExtra(K_TO_FILTER)
        )
    }

    /**
     * The presenter hears onDestroy while it is still attached, and it is detached before the
     * activity's own teardown.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        presenter.detachView()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Same result rule as finishLanguageSelection, so leaving with back after a swap still
        // reports a change.
        setResult(if (changed) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    /**
     * A pick returns to the caller, unless it opened the premium panel instead.
     */
    override fun selectLanguage(extendedLocale: ExtendedLocale) {
        // A language that needs premium is blocked only when initAllLanguagesAdapter told the
        // adapter that the user is not premium.
        val premiumBlocked = extendedLocale.isPremiumRequired && !adapter.isPremium
        // Assigned on every pick: a blocked pick sets it to false and an allowed one to true.
        changed = !premiumBlocked
        // The presenter hears every pick, blocked or not.
        presenter.onSelectedLanguage(extendedLocale)
        // Skipped when the screen is already finishing, for instance after the presenter called
        // finishLanguageSelection during onSelectedLanguage.
        if (!premiumBlocked && !isFinishing) {
            finishLanguageSelection()
        }
    }

    /**
     * isSelected marks exactly one of the two labels; showToLanguage does the reverse.
     */
    override fun showFromLanguage() {
        textFrom.isSelected = true
        textTo.isSelected = false
    }

    override fun showToLanguage() {
        textFrom.isSelected = false
        textTo.isSelected = true
    }

    override fun setEnableGeoLocated(enableGeoLocated: Boolean) {
    }

    override fun setEnableAutoDetect(enableLanguageAuto: Boolean) {
        // Turning it off hides the auto-detect entry from the full list and from its count; the
        // adapter's setter redraws the list.
        adapter.enableAuto = enableLanguageAuto
    }

    /**
     * The one-argument form counts as a full list, so the recent languages show again.
     */
    override fun showAllLanguages(extendedLocales: List<ExtendedLocale>) = showAllLanguages(extendedLocales, false)

    override fun showAllLanguages(extendedLocales: List<ExtendedLocale>, fromSearch: Boolean) {
        adapter.setLanguages(extendedLocales, fromSearch)
    }

    override fun initAllLanguagesAdapter(isPremium: Boolean) {
        // Only stored: rows bound after this call use it, and selectLanguage reads it to block
        // premium languages.
        adapter.isPremium = isPremium
    }

    override fun finishLanguageSelection() {
        // Also reached from selectLanguage after an allowed pick, when changed is already true.
        setResult(if (changed) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    override fun searchLanguage(query: String) {
        presenter.onSearchedLanguages(query)
    }

    override fun finishSearch() {
        // setText calls the TextWatcher synchronously; the flag stops that call from sending an
        // empty search to the presenter.
        ignoreSearch = true
        searchText.setText("")
        ignoreSearch = false
    }

    override fun updateFromLanguage(extendedLocale: ExtendedLocale, useTextToSpeech: Boolean, enableOffline: Boolean) {
        textFrom.text = extendedLocale.displayLanguage
        // The list highlight follows the label only when enableOffline is true; otherwise the
        // earlier selected row stays highlighted.
        if (enableOffline) adapter.setSelected(extendedLocale)
    }

    override fun updateToLanguage(extendedLocale: ExtendedLocale, useTextToSpeech: Boolean, enableOffline: Boolean) {
        textTo.text = extendedLocale.displayLanguage
        // As for the source label, the highlight moves only with enableOffline.
        if (enableOffline) adapter.setSelected(extendedLocale)
    }

    override fun updateLocalizedLanguage(enableLocalizedLanguage: Boolean, language: String, flag: Int) {
    }

    override fun playSwapAnimation() {
        // A swap counts as a change even when no language is picked afterwards.
        changed = true
        presenter.onSwappedLanguages()
    }

    override fun goPremium() {
        presenter.showPremiumBanner(this)
    }

    override fun youCantSelectAuto() {
        Toast.makeText(this, com.zenvafen.helper.R.string.select_autodetect, Toast.LENGTH_SHORT).show()
    }

    override fun youCantSwapFrom() {
        Toast.makeText(this, R.string.helper_lib_v2_cant_select_from, Toast.LENGTH_SHORT).show()
    }

    override fun youCantSwapTo() {
        Toast.makeText(this, R.string.helper_lib_v2_cant_select_to, Toast.LENGTH_SHORT).show()
    }

    override fun showTooltipForBackButton(toolbar: Toolbar) {
    }

    override fun updateRecentLanguages(extendedLocales: List<ExtendedLocale>) {
        // Recent rows show only while the last list was not a search result; see shownRecents.
        adapter.setRecents(extendedLocales)
    }

    /**
     * The country is looked up only when the app may already read the location; the selector asks
     * for no permission itself.
     */
    override fun askForLocalizedLanguage() {
        // Only the coarse location permission is checked, and the presenter is told the outcome
        // either way.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            presenter.onLocationPermissionGranted()
        } else {
            presenter.onLocationPermissionDenied()
        }
    }

    /**
     * Header and rows of the recent languages (hidden while searching), then header and rows of
     * all languages.
     */
    private inner class LanguagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Read when rows bind and by selectLanguage; setting it redraws nothing by itself.
         */
        var isPremium = false
        /**
         * Unlike the other setters here, this one redraws the list through its own code, since the
         * value changes which rows exist.
         */
        var enableAuto = true
            set(value) {
                field = value
                notifyDataSetChanged()
            }
        private var recents: List<ExtendedLocale> = emptyList()
        private var languages: List<ExtendedLocale> = emptyList()
        private var fromSearch = false
        /**
         * Compared by languageCode, so another ExtendedLocale object with the same code is
         * highlighted too.
         */
        private var selected: ExtendedLocale? = null

        /**
         * Empty while a search result is shown, which removes both the recent rows and their
         * header.
         */
        private val shownRecents: List<ExtendedLocale>
            get() = if (fromSearch) emptyList() else recents
        /**
         * Filtered on every access, so the row count and the header number leave out the auto
         * entry whenever auto-detect is off.
         */
        private val shownLanguages: List<ExtendedLocale>
            get() = if (enableAuto) languages else languages.filter { !it.isAuto }

        fun setRecents(list: List<ExtendedLocale>) {
            recents = list
            notifyDataSetChanged()
        }

        fun setLanguages(list: List<ExtendedLocale>, fromSearch: Boolean) {
            languages = list
            this.fromSearch = fromSearch
            notifyDataSetChanged()
        }

        fun setSelected(locale: ExtendedLocale) {
            selected = locale
            notifyDataSetChanged()
        }

        /**
         * The recent header exists only when some recent rows are shown.
         */
        private fun recentHeaderCount() = if (shownRecents.isEmpty()) 0 else 1

        /**
         * Recent header and rows, then the all-languages header, which is always there, then the
         * languages. With 2 recents and 5 languages the count is 1 + 2 + 1 + 5 = 9; with no data
         * it is 1.
         */
        override fun getItemCount(): Int = recentHeaderCount() + shownRecents.size + 1 + shownLanguages.size

        /**
         * Maps a position to a HeaderVM or an ExtendedLocale in the order getItemCount counts
         * them. With 2 recents, position 0 is the recent header, 1 and 2 are the recents and 3 is
         * the all header. Position 4 becomes index 3 after the header and 1 after the recents,
         * which gives shownLanguages[0].
         */
        private fun itemAt(position: Int): Any {
            var index = position
            if (shownRecents.isNotEmpty()) {
                // The first HeaderVM argument is true for this recent header and false for the
                // all-languages header below.
                if (index == 0) return HeaderVM(true, getString(R.string.helper_lib_v2_recent_used))
                index--
                if (index < shownRecents.size) return shownRecents[index]
                index -= shownRecents.size
            }
            if (index == 0) {
                // The shown count fills the string's format argument, and a search result uses the
                // other string.
                val text = getString(if (fromSearch) R.string.helper_lib_v2_number_of_languages else R.string.helper_lib_v2_all_number_of_languages, shownLanguages.size)
                return HeaderVM(false, text)
            }
            // Minus one for the all-languages header.
            return shownLanguages[index - 1]
        }

        /**
         * 0 for headers and 1 for languages; onCreateViewHolder picks the layout by the same
         * numbers.
         */
        override fun getItemViewType(position: Int): Int = if (itemAt(position) is HeaderVM) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 0) {
                HeaderVH(HelperLanguagesLayoutHeaderListBinding.inflate(inflater, parent, false))
            } else {
                LanguageItemVH(HelperLanguagesItemBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The item is looked up again here, so its type matches the holder made from
            // getItemViewType for this position.
            when (val item = itemAt(position)) {
                is HeaderVM -> (holder as HeaderVH).binding.apply {
                    vm = item
                    executePendingBindings()
                }
                is ExtendedLocale -> {
                    (holder as LanguageItemVH).bind(item, isPremium, false, item.languageCode == selected?.languageCode)
                    // The listener is set on every bind, so a recycled row always selects the
                    // language it shows now.
                    holder.itemView.setOnClickListener { selectLanguage(item) }
                }
            }
        }
    }

    /**
     * Keeps the binding so onBindViewHolder can set the header's vm.
     */
    private class HeaderVH(val binding: HelperLanguagesLayoutHeaderListBinding) : RecyclerView.ViewHolder(binding.root)
}
