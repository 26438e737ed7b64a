/*
 * Base fragment that ties a data-bound view model to analytics, premium-panel routing, dialogs,
 * snackbars and storage or camera permission checks. In onCreate it sets up a premium router whose
 * results pass through premiumPanelResultCallback to usePremiumResult. View-model messages
 * arriving in customMessage are cast to UiMessageBase and routed to an error dialog, the rate
 * dialog, the premium panel, settings, or the hosting ActivityBaseApp for interstitials. Calls
 * that go through the parent activity do nothing when the fragment is not hosted by an
 * ActivityBaseApp, while the permission checks throw if there is no activity at all.
 */
package com.zenvafen.cameratranslator.common.base

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.dagger.fragment.FragmentBaseVmDagger
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.launcher.PremiumPanelsRouter
import com.sellevex.premium22.panels.base.PremiumLauncher
import com.google.android.material.snackbar.Snackbar
import com.zenvafen.cameratranslator.common.R
import com.zenvafen.cameratranslator.common.base.messages.UiMessageBase
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.helpers.dialogs.DialogsUtilsCommon
import com.zenvafen.cameratranslator.common.helpers.rate.RateUtils
import com.zenvafen.cameratranslator.common.launchers.Section
import com.zenvafen.cameratranslator.common.launchers.settings.SettingsLauncher
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackers
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository
import com.zenvafen.dialogs21.CustomDialog21
import javax.inject.Inject
import javax.inject.Named

/**
 * Subclasses supply the binding type T and a view model V extending VMBaseApp; the ad-delegate and
 * premium-launcher behaviour comes from the implemented interfaces.
 */
abstract class FragmentAppBase<T : ViewDataBinding, V : VMBaseApp> :
    FragmentBaseVmDagger<T, V>(), CustomDialog21.ProvideNativeAdDelegateListener,
    CustomDialogProviderAdDelegate, PremiumLauncher {

    @Inject
    lateinit var trackers: AnalyticsTrackers

    @Inject
    lateinit var prefUtility: PrefBaseRepository

    @Inject
    @Named("GOOGLE_SERVICES_AVAILABLE")
    @JvmField
    var isGoogleApp = false

    /**
     * Property required by PremiumLauncher; it starts as null.
     */
    override var premiumRouter: PremiumPanelsRouter? = null

    /**
     * String resource id of the screen name reported in onResume; if it stays null, a null name is
     * sent.
     */
    open val analiticsName: Int? = null

    private val premiumPanelResultCallback =
        ActivityResultCallback<PremiumPanelsRouter.Result> { result ->
            val afterTast = PremiumLauncher.getAfterTast(result.extraData)
            // Hands the result and the after-task value read from its extra data to
            // usePremiumResult, which does nothing unless overridden.
            usePremiumResult(result, afterTast)
        }

    open fun usePremiumResult(result: PremiumPanelsRouter.Result, task: Int) {

    }

    /**
     * Widens visibility to public and calls the PremiumLauncher implementation explicitly; the
     * fragment overload below does the same.
     */
    public override fun initRouter(
        activity: AppCompatActivity,
        lifecycle: Lifecycle,
        bundle: Bundle?,
        callback: ActivityResultCallback<PremiumPanelsRouter.Result>
    ) {
        super<PremiumLauncher>.initRouter(activity, lifecycle, bundle, callback)
    }

    public override fun initRouter(
        fragment: Fragment,
        bundle: Bundle?,
        callback: ActivityResultCallback<PremiumPanelsRouter.Result>
    ) {
        super<PremiumLauncher>.initRouter(fragment, bundle, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the router against this fragment so that panel results come back through
        // premiumPanelResultCallback.
        initRouter(this, savedInstanceState, premiumPanelResultCallback)
    }

    open fun openPremiumPanel(reason: String) {
        // Delegates to the hosting ActivityBaseApp; if there is no such parent, nothing happens.
        parent?.openPremiumPanel(reason)
    }

    override val panelCreator: PanelCreator
        get() = viewModel.premiumHelper.panelCreator

    @Deprecated(
        message = "Use openPremiumPanelChecked()",
        replaceWith = ReplaceWith("openPremiumPanelChecked(parameters, afterTask)")
    )
    /**
     * The deprecated overloads still forward to PremiumLauncher; the checked variants below
     * declare CreationException.
     */
    override fun openPremiumPanel(parameters: PanelCreator.Parameters, afterTask: Int) =
        super<PremiumLauncher>.openPremiumPanel(parameters, afterTask)

    @Deprecated(
        message = "Use openPremiumPanelChecked()",
        replaceWith = ReplaceWith("openPremiumPanelChecked(parameters, extraData)")
    )
    override fun openPremiumPanel(parameters: PanelCreator.Parameters, extraData: Bundle?) =
        super<PremiumLauncher>.openPremiumPanel(parameters, extraData)

    @Throws(PanelCreator.CreationException::class)
    override fun openPremiumPanelChecked(parameters: PanelCreator.Parameters, afterTask: Int) =
        super<PremiumLauncher>.openPremiumPanelChecked(parameters, afterTask)

    @Throws(PanelCreator.CreationException::class)
    override fun openPremiumPanelChecked(parameters: PanelCreator.Parameters, extraData: Bundle?) =
        super<PremiumLauncher>.openPremiumPanelChecked(parameters, extraData)

    public override fun saveRouter(bundle: Bundle) =
        super<PremiumLauncher>.saveRouter(bundle)

    override fun onResume() {
        // Reports the screen before super.onResume, on every resume, using the name resolved from
        // analiticsName.
        trackers.sendScreen(this, getAnalyticsName())
        super.onResume()
    }

    @CallSuper
    override fun customMessage(message: UIMessageCustom) {
        // Base handling runs first; messages that are not UiMessageBase become null and
        // customMessageBase ignores them.
        super.customMessage(message)
        customMessageBase(message as? UiMessageBase)

    }

    private fun customMessageBase(message: UiMessageBase?) {
        if (message == null) {
            return
        }
        when (message) {
            is UiMessageBase.ShowError -> {
                // Errors that finish the screen are made non-cancelable, so finish = true gives
                // cancelable = false; ads are shown only when the view model asks for them.
                showErrorDialog(
                    message.message, message.messageString, message.icon, finish = message.finish,
                    showAdd = viewModel.needShowAd(),
                    cancelable = !message.finish
                )
            }

            is UiMessageBase.NewPremiumValue -> {
                controlNewPremiumValue(message.value)
            }

            is UiMessageBase.ShowInterstitial -> {
                // Interstitials are shown by the hosting activity and are skipped without an
                // ActivityBaseApp parent.
                parent?.showInterstitial(message.section)

            }
            is UiMessageBase.ShowAppRatingDialog -> {
                showRateDialog()
            }

            is UiMessageBase.ShowPremiumPanel -> {
                openPremiumPanel(message.reason)

            }
            is UiMessageBase.ShowSettings -> {
                // activity is passed as it is and may be null if the fragment is detached.
                SettingsLauncher.launch(activity)

            }
        }
    }

    fun showErrorDialog(
        message: Int = R.string.something_went_wrong,
        messageString: String = "",
        icon: Int = R.drawable.app_icon_errorunknown,
        btnMessage: Int = R.string.ok,
        showAdd: Boolean = false,
        cancelable: Boolean = true,
        finish: Boolean = false
    ) {
        // The activity is passed only if it is an AppCompatActivity, otherwise null, and this
        // fragment is passed last as the native-ad delegate listener.
        DialogsUtilsCommon.showErrorDialog(
            activity as? AppCompatActivity,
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

    open fun controlNewPremiumValue(value: Boolean) {
        // do nothing
    }

    open fun showInterstitial(section: Section) {
        parent?.showInterstitial(section)
    }

    open fun canBack() = viewModel.canBack()

    fun showDenyPermissionAdviceDialog(
        finish: Boolean = false,
        launcher: ActivityResultLauncher<Intent>? = null
    ) {
        DialogsUtilsCommon.showDenyPermissionAdviceDialog(
            this,
            viewModel.needShowAd(),
            this,
            finish, launcher
        )
    }

    /**
     * Null when the fragment is detached or its activity is not an ActivityBaseApp, which turns
     * the delegating calls into no-ops.
     */
    private val parent: ActivityBaseApp<*, *>?
        get() = (this.activity as? ActivityBaseApp<*, *>)

    protected fun checkManageFiles(
        checkManageFilesLauncher: ActivityResultLauncher<Intent>,
        requestWritePermission: ActivityResultLauncher<String>
    ) {
        // Below Android 11 (R) the legacy WRITE_EXTERNAL_STORAGE runtime permission is requested;
        // from R on, all-files access goes through a settings screen.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            requestWritePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            // First tries the per-app settings page, addressed by the package URI.
            val intent = Intent(
                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                packageUri
            )
            try {
                checkManageFilesLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // If no activity handles the per-app screen, the same intent is reused without
                // data for the general all-files access screen; a second ActivityNotFoundException
                // is not caught.
                intent.data = null
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                checkManageFilesLauncher.launch(intent)
            }
        }

    }

    protected fun requestWriteExternalPermission(requestCode: Int) {
        // Does nothing when detached, although only this fragment and the request code are passed
        // on.
        activity?.let {
            ActivityResultRequest.requestWriteExternalPermission(this, requestCode)
        }
    }

    protected fun shouldShowRequestPermissionRationaleWrite() =
        shouldShowRequestPermissionRationaleCompat(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    protected fun shouldShowRequestPermissionRationaleCamera() = shouldShowRequestPermissionRationaleCompat(Manifest.permission.CAMERA)

    private fun shouldShowRequestPermissionRationaleCompat(permission: String): Boolean {
        // Throws instead of returning false when there is no activity, so these checks must only
        // be called while the fragment is attached.
        val activity = activity ?: throw Exception("No Activity added")

        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            permission
        )
    }

    private val packageUri: Uri
        get() = Uri.fromParts("package", activity?.packageName, null)

    fun getGrantedCameraPermission(): Boolean {
        // Same rule: without an attached activity this throws rather than reporting the permission
        // as missing.
        val activity = activity
            ?: throw Exception("No Activity added")

        return ActivityResultRequest.getGrantedCameraPermission(activity)
    }

    fun showRateDialog(ever: Boolean = false) {
        // Shown when forced with ever = true or when the stored rated value is negative; for
        // example, -1 shows the dialog, while 0 or more skips it.
        if (ever || prefUtility.getAppRated() < 0) {
            (activity as? AppCompatActivity)?.apply {
                RateUtils.showRateDialog(
                    this,
                    false,
                    this@FragmentAppBase,
                    isGoogleApp,
                    prefUtility
                )
            }

        }
    }

    fun showSnackBar(
        @StringRes text: Int,
        @StringRes actionText: Int = 0,
        actionBlock: (() -> Unit)? = null,
        parentView: View = binding.root
    ) {
        // Nothing is shown when the fragment is detached; parentView defaults to binding.root,
        // evaluated at call time.
        activity?.let {
            val color = ContextCompat.getColor(it, R.color.primary_00)
            val snack = Snackbar
                .make(parentView, text, Snackbar.LENGTH_SHORT)

            // An action is added only when both a nonzero text id and a block are given; the
            // default of 0 means no action.
            if (actionText != 0 && actionBlock != null) {
                snack
                    .setAction(actionText) {
                        actionBlock.invoke()
                    }.setActionTextColor(color)
            }
            snack.show()
        }
    }

    private fun getAnalyticsName(): String? {
        // Resolves the resource id to a string; a null id gives a null name.
        return analiticsName?.let { getString(it) }
    }



}
