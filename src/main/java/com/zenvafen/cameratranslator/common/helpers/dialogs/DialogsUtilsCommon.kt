/*
 * Builds and shows this app's styled dialogs on top of CustomDialog21Builder. createDialogBuilder
 * sets the shared layout, ad slot and message style. The error, warning and success builders add
 * their own colours and icons on top of it, and each specific dialog then adds its title, message
 * and buttons. Every show path ends in showDialog. That method builds the dialog for an
 * AppCompatActivity, attaches the native-ad listener, runs the caller's configure block (usually
 * to set a button listener) and shows it on the support fragment manager. When no ad listener is
 * given, the ad is switched off on the builder.
 */
package com.zenvafen.cameratranslator.common.helpers.dialogs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zenvafen.cameratranslator.common.R
import com.zenvafen.cameratranslator.common.helpers.share.ShareHelper
import com.zenvafen.dialogs.CustomDialog.CustomDialogButton
import com.zenvafen.dialogs21.CustomDialog21
import com.zenvafen.dialogs21.CustomDialog21.ProvideNativeAdDelegateListener
import com.zenvafen.dialogs21.CustomDialog21Builder
import com.zenvafen.helper.Helper
import kotlin.jvm.JvmStatic

object DialogsUtilsCommon {

    @JvmStatic
    fun createDialogBuilder(): CustomDialog21Builder {
        // Base for every dialog here. The variants below call more setters on this builder, so
        // their colours and icons are set after these defaults.
        return CustomDialog21Builder()
            .messageTextColor(R.color.neutral_40)
            .setGravityMessage(Gravity.CENTER)
            .setAdId(R.id.lytAdView)
            .setLayout(R.layout.priridex_dialogs_custom_21)
    }
    @JvmStatic
    fun createErrorConnectionDialog(): CustomDialog21Builder {
        return createErrorDialog(R.drawable.app_icon_error_connection)
    }

    @JvmStatic
    @JvmOverloads
    fun createErrorDialog(@DrawableRes messageIcon: Int = R.drawable.app_icon_error): CustomDialog21Builder {
        return createDialogBuilder()
            .title(R.string.problem_title)
            .messageTextColor(R.color.error_dark)
            .messageIconRes(messageIcon)
            .messageBackGroundColor(R.color.error_light)
    }

    /**
     * A private overload told apart from the public one by its parameters. showErrorDialog is its
     * only caller and always passes message, so the default here is never used.
     */
    private fun createErrorDialog(
        message: Int? = R.string.something_went_wrong,
        messageString: String = "",
        @DrawableRes icon: Int = R.drawable.app_icon_errorunknown,
        @StringRes btnMessage: Int = R.string.ok,
        showAdd: Boolean
    ): CustomDialog21Builder {
        val customDialog = createErrorDialog(icon)
            .positive(btnMessage)
            .showAd(showAdd)
        // A null resource id selects the plain-string message. For example,
        // showErrorDialog(activity, messageString = "x") passes message = null, so "x" is shown.
        if (message != null) customDialog.message(message) else customDialog.message(messageString)
        return customDialog
    }

    @JvmStatic
    fun createErrorUnknownDialog(): CustomDialog21Builder {
        return createErrorDialog(R.drawable.app_icon_errorunknown)
    }

    private fun createHavePendingActionsDialog(
        showAd: Boolean,
        haveNext: Boolean,
        cancelable: Boolean,
    ): CustomDialog21Builder {
        // Uses the warning colours, but with the unknown-error icon in place of the warning
        // default.
        val customDialog = createWarningDialog(R.drawable.app_icon_errorunknown)
            .title(R.string.want_continue)
            .message(R.string.lose_pending_changes)
            .neutral(R.string.discard)
            .negative(R.string.cancel)
            .positive(R.string.save)
            .cancelable(cancelable)
            .showAd(showAd)

        // With haveNext, positive is called a second time, after the save label, this time with
        // the continue label.
        if (haveNext) customDialog.positive(R.string.continue_)
        return customDialog
    }

    @JvmStatic
    fun createPdfScannerDialog(needShowAd: Boolean): CustomDialog21Builder {
        return createSuccessDialog()
            .message(R.string.please_install_pdf_scanner)
            .title(R.string.create_pdf)
            .showAd(needShowAd)
            .positive(R.string.install)
            .negative(R.string.cancel)
    }

    @JvmStatic
    fun createPermissionDeniedDialog(showAd: Boolean): CustomDialog21Builder {
        // Not cancelable, so the user has to pick settings or close;
        // showDenyPermissionAdviceDialog handles both buttons.
        return createErrorUnknownDialog()
            .title(R.string.app_name)
            .message(R.string.deny_permission_advice)
            .positive(R.string.go_to_app_setting)
            .negative(R.string.close)
            .cancelable(false)
            .showAd(showAd)
    }

    @JvmStatic
    fun createSuccessDialog(): CustomDialog21Builder {
        return createDialogBuilder()
            .messageBackGroundColor(R.color.success_light)
    }

    @JvmStatic
    fun createWarningDialog(@DrawableRes messageIcon: Int = R.drawable.ic_app_icon_corruptfile): CustomDialog21Builder {
        return createDialogBuilder()
            .messageTextColor(R.color.warning_dark)
            .messageBackGroundColor(R.color.warning_light)
            .messageIconRes(messageIcon)
    }

    @JvmStatic
    fun showDenyPermissionAdviceDialog(
        activity: AppCompatActivity,
        showAd: Boolean,
        provideNativeAdDelegateListener: ProvideNativeAdDelegateListener? = null,
        finish: Boolean = false,
        launcher: ActivityResultLauncher<Intent>? = null
    ) {
        showDialog(
            activity,
            createPermissionDeniedDialog(showAd),
            provideNativeAdDelegateListener
        ) {
            // Only POSITIVE and NEGATIVE are handled; any other button just dismisses the dialog.
            it.setButtonListener { which ->
                if (which == CustomDialogButton.POSITIVE) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // Builds a package: URI for this app, so the settings screen opens on this
                    // app's details page.
                    val uri = Uri.fromParts("package", activity.packageName, null)
                    intent.data = uri
                    // launch returns Unit, so the elvis branch runs only when launcher is null.
                    // With a launcher, the caller gets the settings result back; without one, the
                    // screen is started directly.
                    launcher?.launch(intent) ?: activity.startActivity(intent)
                } else if (which == CustomDialogButton.NEGATIVE) {
                    // finish lets a screen that cannot work without the permission close itself
                    // when the user refuses.
                    if (finish) activity.finish()
                }
            }
        }
    }

    @JvmStatic
    fun showDenyPermissionAdviceDialog(
        fragment: Fragment,
        showAd: Boolean,
        provideNativeAdDelegateListener: ProvideNativeAdDelegateListener? = null,
        finish: Boolean = false,
        launcher: ActivityResultLauncher<Intent>? = null
    ) {
        val activity = fragment.activity
        // If the fragment is detached (activity is null) or its host is not an AppCompatActivity,
        // nothing is shown.
        if (activity is AppCompatActivity) {
            showDenyPermissionAdviceDialog(
                activity,
                showAd,
                provideNativeAdDelegateListener,
                finish,
                launcher
            )
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showDialog(
        activity: AppCompatActivity,
        customDialog: CustomDialog21Builder,
        listener: ProvideNativeAdDelegateListener? = null,
        configure: (CustomDialog21) -> Unit = {}
    ): CustomDialog21? {
        // This changes the caller's builder. Without a listener no ad can be rendered, so, for
        // example, createPermissionDeniedDialog(true) shown with listener = null appears without
        // an ad.
        if (listener == null) customDialog.showAd(false)
        // build may return null. In that case nothing is shown, and null is returned.
        return customDialog.build(activity)?.apply {
            setNativeAdRendererConfigListener(listener)
            // configure runs before show, so listeners set there are in place before the dialog
            // appears.
            configure(this)
            show(activity.supportFragmentManager)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showDialog(
        activity: FragmentActivity?,
        customDialog: CustomDialog21Builder,
        listener: ProvideNativeAdDelegateListener? = null,
        configure: (CustomDialog21) -> Unit = {}
    ) {
        // Any other FragmentActivity, and null, are dropped silently. This overload returns no
        // dialog, unlike the AppCompatActivity one.
        if (activity is AppCompatActivity) {
            showDialog(
                activity,
                customDialog,
                listener,
                configure
            )
        }
    }

    @JvmStatic
    fun showPdfScannerDialog(
        needShowAd: Boolean,
        activity: Activity?,
        provideNativeAdDelegateListener:  ProvideNativeAdDelegateListener?,
        isGoogleApp: Boolean
    ) {
        // A null activity, or one that is not an AppCompatActivity, shows nothing.
        if (activity is AppCompatActivity) {
            showDialog(
                activity,
                createPdfScannerDialog(needShowAd),
                provideNativeAdDelegateListener
            ) {
                it.setButtonListener { which ->
                    if (which == CustomDialogButton.POSITIVE) {
                        // isGoogleApp chooses which store page opens for the same package id.
                        // Cancel and other buttons do nothing beyond dismissing.
                        if (isGoogleApp) {
                            Helper.showPlayStoreForApp(activity, "com.zenvafen.scannerdocument")
                        } else {
                            ShareHelper.showAppGalleryConnectForApp(
                                activity,
                                "com.zenvafen.scannerdocument",
                                "APPGALLERY_APP_ID"
                            )
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    fun showSomethingWentWrongDialog(
        activity: AppCompatActivity?,
        canBeNetwork: Boolean = true,
        cancelable: Boolean = true,
        finish: Boolean = false
    ) {
        // canBeNetwork picks the message that mentions the network. Otherwise the generic default
        // message is shown.
        if (canBeNetwork) {
            showErrorDialog(
                activity,
                R.string.something_went_wrong_network,
                cancelable = cancelable,
                finish = finish
            )
        } else {
            showErrorDialogDefault(activity, cancelable = cancelable, finish = finish)
        }
    }

    fun showErrorDialog(
        activity: AppCompatActivity?,
        message: Int? = null,
        messageString: String = "",
        @DrawableRes icon: Int = R.drawable.app_icon_errorunknown,
        @StringRes btnMessage: Int = R.string.ok,
        showAdd: Boolean = false,
        cancelable: Boolean = true,
        finish: Boolean = false,
        provideNativeAdDelegateListener: ProvideNativeAdDelegateListener? = null,
    ) {
        // A null activity shows nothing.
        activity ?: return
        showDialog(
            activity,
            createErrorDialog(message, messageString, icon, btnMessage, showAdd)
                .cancelable(cancelable),
            provideNativeAdDelegateListener
        ) {
            // The lambda ignores which button was pressed, so with finish = true any button closes
            // the activity.
            it.setButtonListener { if (finish) activity.finish() }
        }
    }

    fun showErrorDialogDefault(
        activity: AppCompatActivity?,
        @StringRes message: Int = R.string.something_went_wrong,
        @DrawableRes icon: Int = R.drawable.app_icon_errorunknown,
        @StringRes btnMessage: Int = R.string.ok,
        showAdd: Boolean = false,
        cancelable: Boolean = true,
        finish: Boolean = false,
        provideNativeAdDelegateListener: ProvideNativeAdDelegateListener? = null,
    ) {
        // Always passes a non-null message id, so createErrorDialog uses the resource and the
        // empty string is unused.
        showErrorDialog(
            activity,
            message,
            "",
            icon,
            btnMessage,
            showAdd,
            cancelable,
            finish,
            provideNativeAdDelegateListener
        )
    }

    fun showHavePendingActionsDialog(
        activity: AppCompatActivity,
        showAd: Boolean,
        haveNext: Boolean,
        cancelable: Boolean = true,
        provideNativeAdDelegateListener: ProvideNativeAdDelegateListener? = null,
        configure: (CustomDialog21) -> Unit = {}
    ) {
        // Button handling is left to configure. Without it, the discard, cancel and save (or
        // continue) buttons only dismiss the dialog.
        showDialog(
            activity,
            createHavePendingActionsDialog(showAd, haveNext, cancelable),
            provideNativeAdDelegateListener,
            configure
        )
    }

    fun showPurchaseIsNotAvailable(activity: AppCompatActivity) {
        // No ad listener is passed, so showDialog turns the ad off. The no-argument
        // createErrorDialog supplies the generic error icon and colours.
        showDialog(
            activity, createErrorDialog()
                .title(R.string.app_name)
                .message(R.string.purchase_not_available)
                .positive(R.string.ok)
                .cancelable(false)
        )
    }

    fun showPurchaseThank(activity: AppCompatActivity) {
        showDialog(
            activity, createSuccessDialog()
                .title(R.string.app_name)
                .message(R.string.purchase_thank)
                .positive(R.string.ok)
                .cancelable(false)
        )
    }

    fun showRateDialog(
        activity: AppCompatActivity,
        showAd: Boolean,
        provideNativeAdDelegateListener: ProvideNativeAdDelegateListener? = null,
        configure: (CustomDialog21) -> Unit = {}
    ) {
        // showRate(true) switches on the builder's rating option. The positive button is labelled
        // close, so it acts as the dismiss action, not a submit.
        showDialog(
            activity,
            createDialogBuilder()
                .title(R.string.rate_us)
                .message(R.string.rate_message)
                .showRate(true)
                .positive(R.string.close)
                .showAd(showAd),
            provideNativeAdDelegateListener,
            configure
        )
    }
}
