/*
 * Shows a data-bound dialog whose layout, texts, icons and flags come only from the fragment
 * arguments, while every listener lives in plain fields the caller sets. onCreate turns the
 * arguments into a VMBaseDialog, and onCreateView inflates the chosen layout and binds that model
 * as vm. onViewCreated then applies the icons and background the model does not carry and starts
 * the ad. Button clicks come back from the model to onButton, which notifies the listeners and
 * dismisses the dialog, and onDestroy releases the ad delegates.
 */
package com.zenvafen.dialogs21

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.sellevex.mediacion.core.LoadingAdListener
import com.sellevex.mediacion.core.NativeAdDelegate
import com.zenvafen.dialogs.BR
import com.zenvafen.dialogs.CustomDialog.CustomDialogButton
import com.zenvafen.dialogs.CustomDialog.CustomDialogButtonListener
import com.zenvafen.dialogs.R
import com.zenvafen.dialogs21.listeners.CustomDialogInputValueListener
import com.zenvafen.dialogs21.listeners.CustomDialogRateListener
import com.zenvafen.dialogs21.vm.VMBaseDialog

/**
 * The data-binding dialog built by CustomDialog21Builder: the layout given to the builder binds a
 * VMBaseDialog as vm. A button tells the button and input listeners and closes the dialog; the
 * rating bar tells the rate listener. With showAd and a ProvideNativeAdDelegateListener, the view
 * of adId holds a native ad.
 */
class CustomDialog21 : DialogFragment() {

    /**
     * Gives the native ads to load into the dialog's ad view.
     */
    interface ProvideNativeAdDelegateListener {
        /**
         * Called once per view creation with the view found under the ad id, which may be null;
         * only the first delegate returned is loaded, but all of them are destroyed with the
         * fragment.
         */
        fun onGetNativeAdDelegates(banner: ViewGroup?): List<NativeAdDelegate>
    }

    /**
     * The listener fields are not kept in the arguments, so a fragment the system rebuilds after a
     * configuration change or process death has them all null until they are set again.
     */
    private var buttonListener: CustomDialogButtonListener? = null
    private var inputValueListener: CustomDialogInputValueListener? = null
    private var inputValueChangeListener: ((String?) -> Unit)? = null
    private var rateListener: CustomDialogRateListener? = null
    private var nativeAdListener: ProvideNativeAdDelegateListener? = null
    /**
     * Holds the delegates from the last loadAd so onDestroy can release them, and stays empty when
     * no ad was requested.
     */
    private var nativeAds: List<NativeAdDelegate> = emptyList()

    /**
     * Set in onCreate, so reading it earlier, for instance through setError before the dialog is
     * created, throws UninitializedPropertyAccessException.
     */
    lateinit var vm: VMBaseDialog
        private set

    fun setButtonListener(listener: CustomDialogButtonListener?) {
        buttonListener = listener
    }

    fun setInputValueListener(listener: CustomDialogInputValueListener?) {
        inputValueListener = listener
    }

    /** Told each text the input field takes while the dialog is shown. */
    fun setInputValueChangeListener(listener: ((String?) -> Unit)?) {
        inputValueChangeListener = listener
    }

    /** Shows the error under the input field; an empty text clears it. */
    fun setError(error: String?) {
        vm.setInputError(error)
    }

    fun setRateListener(listener: CustomDialogRateListener?) {
        rateListener = listener
    }

    fun setNativeAdRendererConfigListener(listener: ProvideNativeAdDelegateListener?) {
        nativeAdListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was made without the
        // builder and has no arguments.
        val args = requireArguments()
        // A missing flag reads as true, so a dialog is cancelable unless its arguments say
        // otherwise.
        isCancelable = args.getBoolean(CANCELABLE, true)
        // Strings missing from the arguments read as null and hide their views, and missing ints
        // read as 0. showAd is fixed here, so a native ad listener set only after onCreate leaves
        // the ad off for this instance.
        vm = VMBaseDialog(
            title = args.getString(TITLE),
            titleIconRes = args.getInt(TITLE_ICON_RES),
            message = args.getString(MESSAGE),
            messageTextColor = args.getInt(MESSAGE_TEXT_COLOR),
            messageGravity = args.getInt(MESSAGE_GRAVITY),
            positive = args.getString(POSITIVE),
            positive2 = args.getString(POSITIVE2),
            negative = args.getString(NEGATIVE),
            neutral = args.getString(NEUTRAL),
            inputHint = args.getString(INPUT_HINT),
            inputType = args.getInt(INPUT_TYPE),
            inputErrorInit = args.getString(INPUT_ERROR),
            showRate = args.getBoolean(SHOW_RATE),
            showAd = args.getBoolean(SHOW_AD) && nativeAdListener != null,
            onButton = ::onButton,
            onRateChanged = { rateListener?.onRate(it) }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext()).apply {
            // Must run before any content is added to the window. The transparent background lets
            // the layout's own shape show instead of the default dialog frame.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout comes from the arguments and must declare a vm variable of type VMBaseDialog;
        // otherwise the setVariable call below has nothing to set.
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, requireArguments().getInt(LAYOUT), container, false)
        binding.setVariable(BR.vm, vm)
        // Without a lifecycle owner, LiveData used in the layout, such as inputError, would not
        // update the views.
        binding.lifecycleOwner = this
        // Applies the bindings now so the returned view already shows its texts when it is first
        // measured.
        binding.executePendingBindings()
        // Each value ldInputText receives is passed to whatever listener is held at that moment,
        // so a later setInputValueChangeListener also takes effect.
        vm.ldInputText.observe(this) { inputValueChangeListener?.invoke(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Each int read below is 0 when the builder left it unset, and 0 skips that step. The
        // colour is a resource id resolved against the view's context, not a colour value.
        val backgroundColor = args.getInt(MESSAGE_BACKGROUND_COLOR)
        if (backgroundColor != 0) {
            // A layout without lytMessage, textViewMessage or buttonNeutral makes findViewById
            // return null, and the safe call skips that step.
            view.findViewById<View>(R.id.lytMessage)
                ?.setBackgroundColor(ContextCompat.getColor(view.context, backgroundColor))
        }
        val messageIcon = args.getInt(MESSAGE_ICON_RES)
        if (messageIcon != 0) {
            // The icon goes in the top slot, above the message; the slot order is start, top, end,
            // bottom.
            view.findViewById<TextView>(R.id.textViewMessage)
                ?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, messageIcon, 0, 0)
        }
        val neutralIcon = args.getInt(NEUTRAL_ICON_RES)
        if (neutralIcon != 0) {
            // The icon goes in the start slot, before the button text, so it moves to the right
            // side in right-to-left layouts.
            view.findViewById<TextView>(R.id.buttonNeutral)
                ?.setCompoundDrawablesRelativeWithIntrinsicBounds(neutralIcon, 0, 0, 0)
        }
        // vm.showAd already required a listener in onCreate. The view found under the ad id may be
        // null, and loadAd passes it on unchanged.
        if (vm.showAd) loadAd(view.findViewById(args.getInt(AD_ID)))
    }

    private fun loadAd(banner: ViewGroup?) {
        // A listener cleared after onCreate gives an empty list, and then nothing loads.
        nativeAds = nativeAdListener?.onGetNativeAdDelegates(banner) ?: emptyList()
        // Only the first delegate is created and loaded. A failed load hides the banner, and a
        // success changes nothing here.
        nativeAds.firstOrNull()?.apply {
            onCreate(requireContext())
            loadAd(object : LoadingAdListener<NativeAdDelegate> {
                override fun onAdLoaded(delegate: NativeAdDelegate) {}
                override fun onAdLoadFailed(delegate: NativeAdDelegate, error: LoadingAdListener.AdLoadError) {
                    banner?.visibility = View.GONE
                }
            })
        }
    }

    private fun onButton(button: CustomDialogButton) {
        buttonListener?.onCustomDialogButton(button)
        // Runs after the button listener and before dismissal, and the value is null if
        // ldInputText was never set.
        inputValueListener?.onInputValue(button, vm.ldInputText.value)
        // State loss is allowed so that a click after the host saved its state still closes the
        // dialog instead of throwing.
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        // Releases every delegate that was returned, not only the first one that was loaded.
        nativeAds.forEach { it.onDestroy() }
        super.onDestroy()
    }

    /**
     * Added with commitAllowingStateLoss, so showing after the host saved its state does not
     * throw.
     */
    fun show(manager: FragmentManager) {
        // Every dialog is added under the same TAG, so findFragmentByTag returns only one of
        // several dialogs shown at once.
        manager.beginTransaction().add(this, TAG).commitAllowingStateLoss()
    }

    companion object {
        /**
         * The keys below are internal to the module. Each must match between the builder's build
         * and the reads in onCreate and onViewCreated.
         */
        const val TAG = "CUSTOM_DIALOG_21"
        internal const val TITLE = "title"
        internal const val TITLE_ICON_RES = "title_icon_res"
        internal const val MESSAGE = "message"
        internal const val MESSAGE_TEXT_COLOR = "message_text_color"
        internal const val MESSAGE_BACKGROUND_COLOR = "message_background_color"
        internal const val MESSAGE_ICON_RES = "message_icon_res"
        internal const val NEUTRAL_ICON_RES = "neutral_icon_res"
        internal const val MESSAGE_GRAVITY = "message_gravity"
        internal const val POSITIVE = "positive"
        internal const val POSITIVE2 = "positive2"
        internal const val NEGATIVE = "negative"
        internal const val NEUTRAL = "neutral"
        internal const val INPUT_HINT = "input_hint"
        internal const val INPUT_TYPE = "input_type"
        internal const val INPUT_ERROR = "input_error"
        internal const val CANCELABLE = "cancelable"
        internal const val SHOW_RATE = "show_rate"
        internal const val SHOW_AD = "show_ad"
        internal const val AD_ID = "ad_id"
        internal const val LAYOUT = "layout"
    }
}
