/*
 * Base activity for the app's screens that connects injected analytics, preference, ad and
 * premium-panel helpers to the view-model-driven lifecycle. onCreate registers the premium panel
 * router with a callback that routes results to usePremiumResult, and onSaveInstanceState saves
 * the router state. The view model sends UI messages through customMessage, which sends each
 * UiMessageBase variant to an error dialog, an interstitial ad, the rating dialog, settings, or a
 * premium hook that subclasses override. Permission helpers delegate to ActivityResultRequest, and
 * an optional touch hook hides the keyboard when a tap ends outside the focused EditText.
 */
package com.zenvafen.cameratranslator.common.base

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.widget.EditText
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.databinding.ViewDataBinding
import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.core.info.SystemInformation
import com.sellevex.dagger.activity.ActivityBaseVmDagger
import com.sellevex.mediacion.core.InterstitialMediationDelegate
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.launcher.PremiumPanelsRouter
import com.sellevex.premium22.panels.base.PremiumLauncher
import com.zenvafen.cameratranslator.common.R
import com.zenvafen.cameratranslator.common.base.messages.UiMessageBase
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.helpers.dialogs.DialogsUtilsCommon
import com.zenvafen.cameratranslator.common.helpers.rate.RateUtils
import com.zenvafen.cameratranslator.common.launchers.Section
import com.zenvafen.cameratranslator.common.launchers.settings.SettingsLauncher
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers
import com.zenvafen.cameratranslator.common.repositories.ads.fullscreen.FullScreenAdRepository
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackers
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named

abstract class ActivityBaseApp<T : ViewDataBinding, V : VMBaseApp> : ActivityBaseVmDagger<T, V>(),
        CustomDialogProviderAdDelegate, PremiumLauncher {

    /**
     * Injected under the GOOGLE_SERVICES_AVAILABLE name and passed on to the rate dialog.
     */
    @JvmField
    @Inject
    @field:Named("GOOGLE_SERVICES_AVAILABLE")
    var isGoogleApp: Boolean = false

    @Inject
    lateinit var prefUtility: PrefBaseRepository

    @Inject
    lateinit var trackers: AnalyticsTrackers

    @Inject
    override lateinit var adsHelpers: AdsHelpers

    @Inject
    lateinit var fullScreenAdRepository: FullScreenAdRepository

    override var premiumRouter: PremiumPanelsRouter? = null

    /**
     * Released in onDestroy when it is not null.
     */
    private var interstitialDelegate: InterstitialMediationDelegate? = null

    /**
     * Set to true in onResume, before the superclass runs.
     */
    var showing = false

    protected open fun setNightMode() {
    }

    /**
     * String resource id for the screen name sent to analytics on every resume; the default null
     * sends a null name.
     */
    open val analyticsName : Int?
        get() = null

    /**
     * Called with the value carried by a NewPremiumValue message; does nothing unless a subclass
     * overrides it.
     */
    open fun controlNewPremiumValue(value :Boolean){

    }

    /**
     * Resolves the follow-up task from result.extraData through PremiumLauncher.getAfterTast and
     * passes both to usePremiumResult, which is empty here.
     */
    private val premiumPanelResultCallback = ActivityResultCallback<PremiumPanelsRouter.Result> { result ->
             usePremiumResult(result, PremiumLauncher.getAfterTast(result.extraData))
     }

    /**
     * Taken from the view model's premium helper, so the view model must exist before any panel is
     * built.
     */
    override val panelCreator: PanelCreator
        get() = viewModel.premiumHelper.panelCreator

    open fun openPremiumPanel(reason: String) {

    }

    open fun usePremiumResult(result: PremiumPanelsRouter.Result, task: Int) {

    }


    /**
     * Subclasses return true to turn on the keyboard hiding in dispatchTouchEvent.
     */
    open val hideKeyboardTouchOutside : Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every create with savedInstanceState, and saveRouter in onSaveInstanceState
        // writes the state it reads back.
        initRouter(this, lifecycle, savedInstanceState, premiumPanelResultCallback)
    }

    override fun initActivity() {
        super.initActivity()
        // Night mode is applied before the orientation lock and again on each restart.
        setNightMode()
        // An IllegalStateException from the portrait lock is swallowed, so the rest of the setup
        // still runs.
        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: IllegalStateException) {
            // ignored: the orientation can't be set here
        }
        // Caches the current screen size on the view model.
        viewModel.screenSize = SystemInformation.getScreenSize(windowManager)


    }

    override fun onResume() {
        showing = true
        // The name is resolved from the resource id only when analyticsName is not null.
        trackers.sendScreen(this, analyticsName?.let { this.getString(it) })
        super.onResume()
    }

    override fun onRestart() {
        super.onRestart()
        setNightMode()
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onBackPressed() {
        // The view model can veto back navigation; when canBack returns false, the press is
        // consumed and nothing happens.
        if (viewModel.canBack()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The delegate and the subscriptions in compositeDisposable are released after the
        // superclass is destroyed.
        interstitialDelegate?.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveRouter(outState)
    }

    /**
     * Shows either a string resource or messageString, and passes this activity both as the
     * context and as the ad-aware dialog provider it implements.
     */
    fun showErrorDialog(
        message: Int? = null,
        messageString:String="",
        icon: Int = R.drawable.app_icon_errorunknown,
        btnMessage: Int = R.string.ok,
        showAdd: Boolean = false,
        cancelable: Boolean = true,
        finish: Boolean = false
    ) {
        DialogsUtilsCommon.showErrorDialog(
                this,
                message,
                messageString,
                icon,
                btnMessage,
                showAdd,
                cancelable,
                finish,
                this
        )
    }

    fun showErrorDialogDefault(
        message: Int = R.string.something_went_wrong,
        icon: Int = R.drawable.app_icon_errorunknown,
        btnMessage: Int = R.string.ok,
        showAdd: Boolean = false,
        cancelable: Boolean = true,
        finish: Boolean = false
    ) {
        // Falls back to the generic something_went_wrong text and leaves messageString empty.
        showErrorDialog(message, icon = icon, btnMessage = btnMessage, showAdd = showAdd, cancelable = cancelable, finish = finish)
    }

    fun showDenyPermissionAdviceDialog(finish:Boolean=false,launcher:ActivityResultLauncher<Intent>?=null){
        // Whether the advice dialog shows an ad comes from viewModel.needShowAd(); the optional
        // launcher is forwarded unchanged.
        DialogsUtilsCommon.showDenyPermissionAdviceDialog(this,viewModel.needShowAd(),this,finish,launcher)
    }

    fun showRateDialog() {
        // Passes the Google services flag and the preference repository so the rate dialog can use
        // both.
        RateUtils.showRateDialog(this, false, this, isGoogleApp,prefUtility)
    }

    override fun customMessage(message: UIMessageCustom) {
        super.customMessage(message)
        // The superclass handles the message first; any message that is not a UiMessageBase casts
        // to null and is ignored here.
        customMessageBase((message as? UiMessageBase))
    }

    private fun customMessageBase(message: UiMessageBase?) {
        // For ShowError, a message that finishes the screen also makes the dialog non-cancelable,
        // so it can't be dismissed before the finish.
        if (message == null) return
        when (message) {
            is UiMessageBase.ShowError -> showErrorDialog(
                    message.message,
                    message.messageString,
                    message.icon,
                    showAdd = viewModel.needShowAd(),
                    cancelable = !message.finish,
                    finish = message.finish
            )
            is UiMessageBase.NewPremiumValue -> {
                controlNewPremiumValue(message.value)
            }
            is UiMessageBase.ShowInterstitial -> showInterstitial(message.section)
            is UiMessageBase.ShowAppRatingDialog -> showRateDialog()
            is UiMessageBase.ShowPremiumPanel -> openPremiumPanel(message.reason)
            is UiMessageBase.ShowSettings -> SettingsLauncher.showSettings(this)
        }
    }

    fun showInterstitial(section: Section) {
        // Hands the section and this activity to the full-screen ad repository.
        fullScreenAdRepository.showAd(section, this, false)
    }

    /**
     * Initialized when the activity is constructed, so it already exists when onDestroy disposes
     * it.
     */
    private val compositeDisposable = CompositeDisposable()

    protected fun checkManageFiles(checkManageFilesLauncher:ActivityResultLauncher<Intent>,requestWritePermission:ActivityResultLauncher<String>){
        // Below Android 11 this asks for the legacy WRITE_EXTERNAL_STORAGE runtime permission;
        // from Android 11 on it opens the all-files access settings for this package.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            requestWritePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        else {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri)
            // If no activity handles the per-app screen, the same intent is relaunched without the
            // package URI under the general all-files action.
            try {
                checkManageFilesLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // fall back to the general all-files access screen
                intent.data = null
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                checkManageFilesLauncher.launch(intent)
            }
        }
    }

    /**
     * Checked again on each read, so it reflects the permission as it stands at that moment.
     */
    val grantedCameraPermission
        get() = ActivityResultRequest.getGrantedCameraPermission(this)

    fun requestCameraPermission(requestCode:Int) = ActivityResultRequest.requestCameraPermission(this,requestCode)
    fun requestWriteExternalPermission(requestCode:Int) = ActivityResultRequest.requestWriteExternalPermission(this,requestCode)
    /**
     * Without an explicit code, REQUEST_DEFAULT (6000) is used.
     */
    fun requestCameraWithWriteExternalPermission(requestCode:Int = ActivityResultRequest.REQUEST_DEFAULT) = ActivityResultRequest.requestCameraWithWriteExternalPermission(this,requestCode)


    protected fun shouldShowRequestPermissionRationaleWrite() :Boolean =
        this.shouldShowRequestPermissionRationaleCompat(
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    protected fun shouldShowRequestPermissionRationaleCamera():Boolean =
        this.shouldShowRequestPermissionRationaleCompat(
            Manifest.permission.CAMERA)
    private fun shouldShowRequestPermissionRationaleCompat(permission:String) :Boolean{
        return ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
    }

    /**
     * Builds a URI of the form package:<packageName>, the form the per-app settings screen
     * expects.
     */
    private val packageUri:Uri
        get() =  Uri.fromParts("package", packageName, null)

    // Hides the keyboard when a touch ends outside the focused EditText
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Views receive the event first, and its result is returned unchanged, so hiding the
        // keyboard never consumes the touch.
        val ret=super.dispatchTouchEvent(ev)
        if (hideKeyboardTouchOutside) {
            if (ev != null && ev.action == MotionEvent.ACTION_UP) {
                val v = currentFocus
                if (v != null && v is EditText) {
                    val screenCoords = intArrayOf(0, 0)
                    v.getLocationOnScreen(screenCoords)
                    // Converts the raw screen point into the EditText's parent coordinates; for
                    // example, with left 20, screen x 120 and raw x 100, x = 100 + 20 - 120 = 0,
                    // which is below 20 and so counts as outside.
                    val x = ev.getRawX() + v.getLeft() - screenCoords[0]
                    val y = ev.getRawY() + v.getTop() - screenCoords[1]
                    if (x < v.getLeft() || x >= v.getRight() || y < v.getTop() || y > v.getBottom()) {
                        // Focus is cleared along with the keyboard, so the EditText doesn't keep
                        // the cursor after the tap.
                        hideKeyboard()
                        v.clearFocus()
                    }
                }
            }
        }
        return ret
    }




}
