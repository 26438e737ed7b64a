/*
 * Holds the main screen's state: the current pager page, the crown and search header icons, and
 * user actions turned into UI messages. Page changes and title-edit toggles are merged into one
 * event source, and its collector recomputes the editable, crown and search flags together.
 * Document processing and subscription-expiry checks are handed to helper view models that are
 * built with this instance. initVM decides, when panels are allowed, between an expiry reminder, a
 * premium panel and an interstitial.
 */
package com.zenvafen.cameratranslator.sections.main.vm

import android.net.Uri
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.sellevex.baseui.header.HeaderIconBinding
import com.sellevex.core.type.EventEmpty
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository
import com.sellevex.premium.subscription.SubscriptionListener
import com.zenvafen.cameratranslator.common.base.messages.UiMessageBase
import com.zenvafen.cameratranslator.common.base.sections.VMSectionBase
import com.zenvafen.cameratranslator.common.launchers.Section
import com.zenvafen.cameratranslator.repositories.conversor.Conversor
import com.zenvafen.cameratranslator.repositories.file.FileHistoryRepository
import com.zenvafen.cameratranslator.repositories.file.FileRepository
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository
import com.zenvafen.cameratranslator.sections.documents.processor.vm.VMDocumentProcessor
import com.zenvafen.cameratranslator.sections.main.messages.UiMessageMain
import com.zenvafen.helper.AppLaunchCount
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VMMain @Inject constructor(
    premiumHelper: PremiumHelper,
    mSubscriptionReminderRepository: SubscriptionReminderRepository,
    subscriptionListener: SubscriptionListener,
    convertor: Conversor,
    historyRepository: FileHistoryRepository,
    networkRepository: NetworkRepository,
    fileRepository: FileRepository,
    @param:Named("GOOGLE_SERVICES_AVAILABLE") val isGoogleApp: Boolean

) : VMSectionBase(premiumHelper) {

    /**
     * Page index shared with the pager: 0 is translation and 1 is history, matching PageAdapter's
     * constants.
     */
    private val _position = MutableLiveData(0)
    val position: LiveData<Int> = _position

    private val vmDocumentProcessor = VMDocumentProcessor(this,
        convertor, historyRepository, fileRepository, networkRepository)

    internal val vmSubscriptionExpiration =
        VMSubscriptionExpiration(this,
            mSubscriptionReminderRepository, subscriptionListener)

    /**
     * Emits a fresh event whenever the page or the title's editable state changes. It is assigned
     * in init because it needs headerBinding.
     */
    private val changeTitle: MediatorLiveData<EventEmpty>

    internal val showSearch = ObservableBoolean(false)

    private val showCrown = ObservableBoolean(false)

    init {

        // The mediator listens to its sources only while it is observed. The asFlow collector
        // below observes it for the life of viewModelScope.
        val data = MediatorLiveData<EventEmpty>()

        // Switching page leaves search mode by resetting a title that is still editable.
        data.addSource(position) {
            // A new event instance each time, since the collector acts only inside consume.
            data.value = EventEmpty()
            //Reset edit title
            if (headerBinding.title.titleEditable.value == true) {
                headerBinding.setTitleEditable(false, "")
            }
        }
        data.addSource(headerBinding.title.titleEditable) {
            data.value = EventEmpty()
        }

        changeTitle = data


        // The crown icon's visibility is bound to showCrown, and a click opens the premium panel
        // with the "crown" source.
        headerBinding.adapterIconsHeaderRight?.addIcon(object :
            HeaderIconBinding(
                com.zenvafen.cameratranslator.sections.historyfav.R.drawable.app_icon_crown,
                showCrown, layoutRes = com.zenvafen.cameratranslator.sections.historyfav.R.layout.layout_icon_no_tint_header
            ) {
            override fun onClick() {
                onPremiumClick()
            }
        })

        addSearchHeader()

        viewModelScope.launch {
            // collectLatest cancels an unfinished handler when a new event arrives. The body is
            // synchronous, so each event is applied in full.
            changeTitle.asFlow().collectLatest {
                it.consume {
                    titleEditable.set(headerBinding.title.titleEditable.value ?: false)
                    configureShowCrown()
                    // Example: on page 1 with the title not editable, the search icon shows. On
                    // page 0, or while typing, it is hidden.
                    showSearch.set(headerBinding.title.titleEditable.value != true && position.value == 1)
                }
            }
        }
    }

    /**
     * The search icon is bound to showSearch. A click makes the title editable and asks the screen
     * to open the keyboard.
     */
    private fun addSearchHeader() {
        headerBinding.adapterIconsHeaderRight?.addIcon(object : HeaderIconBinding(
                com.zenvafen.cameratranslator.sections.historyfav.R.drawable.app_icon_search_header, showSearch, layoutRes = com.zenvafen.cameratranslator.sections.historyfav.R.layout.layout_icon_no_tint_header) {
            override fun onClick() {
                headerBinding.setTitleEditable(true, "")
                putMessage(UiMessageMain.ShowKeyboardSearch)
            }
        })
    }

    /**
     * The crown is hidden for premium users and while the title is being edited. The default reads
     * the current state, and onPremiumChange passes the new value instead.
     */
    private fun configureShowCrown(isPremium: Boolean = isPremium()) {
        showCrown.set(!isPremium && headerBinding.title.titleEditable.value != true)
    }

    /**
     * Applies only to non-premium users. The first launch only clears the first-init flag. Later
     * launches cycle on the daily count mod 3: 0 shows the premium panel, 1 shows an interstitial,
     * and 2 shows nothing. For example, a count of 4 gives 1, so an interstitial.
     */
    private fun initAppLaunch() {
        if (!premiumHelper.isUserPremium()) {
            if (AppLaunchCount.getInstance().isFirstInit) {
                AppLaunchCount.getInstance().setIsFirstInitKey(false)
            } else if (AppLaunchCount.getInstance().getLaunchPerDayCount() % 3 == 0) {
                putMessage(UiMessageBase.ShowPremiumPanel("daily_open"), true)
            } else if (AppLaunchCount.getInstance().getLaunchPerDayCount() % 3 == 1) {
                showInterstitial(Section.Main, true)
            }
        }
    }

    /**
     * On the history page a back press is consumed and the pager returns to translation. On other
     * pages, the base result decides.
     */
    override fun canBack(): Boolean {
        return if (super.canBack()) {
            if (position.value != 1) return true
            else {
                // postValue applies later on the main thread, so position still reads 1 when this
                // method returns.
                _position.postValue(0)
                false
            }
        } else false
    }

    fun getSubscriptionListener() = vmSubscriptionExpiration.subscriptionListener


    /**
     * showPanels gates everything. When it is set, the expiry reminder is checked first, then
     * either the push-notification premium panel when showOffer is set, or the launch-count logic.
     */
    fun initVM(showOffer: Boolean,showPanels:Boolean) {
        if (showPanels) {
            vmSubscriptionExpiration.checkShowSubscriptionExpiredReminder()
            if (showOffer) {
                putMessage(UiMessageBase.ShowPremiumPanel("push_notification"), true)
            } else {
                initAppLaunch()
            }
        }
    }

    override fun onPremiumChange(isPremium: Boolean) {
        super.onPremiumChange(isPremium)
        // Uses the value passed in so the crown follows the change without re-reading the premium
        // state.
        configureShowCrown(isPremium)
    }

    fun onPremiumClick() {
        putMessage(UiMessageBase.ShowPremiumPanel("crown"), true)
    }

    fun openTalk() = putMessage(UiMessageMain.OpenTalk)

    fun openScan() = putMessage(UiMessageMain.OpenScan)

    fun openDocuments() = putMessage(UiMessageMain.OpenDocuments)

    /**
     * setValue needs the main thread. The page change then flows through the mediator and updates
     * the header flags.
     */
    fun openHistory() = _position.setValue(1)

    fun openTranslate() = _position.setValue(0)

    /**
     * Runs in viewModelScope, so processing is cancelled when this view model is cleared.
     */
    fun processUri(uri: Uri) {
        viewModelScope.launch {
            vmDocumentProcessor.processDocument(uri)
        }
    }
}

/**
 * Calls the listener with the current value after each change, not with the initial value. The
 * callback stays registered for the life of the observable.
 */
fun ObservableBoolean.observe(listener: (Boolean) -> Unit) {
    addOnPropertyChangedCallback(
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                listener.invoke(get())
            }
        }
    )
}
