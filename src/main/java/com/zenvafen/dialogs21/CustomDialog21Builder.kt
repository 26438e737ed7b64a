/*
 * Gathers dialog settings in plain fields and a text map; build then turns them into the Bundle
 * that CustomDialog21 reads and returns a new dialog holding it. Texts are kept as given, either a
 * resource id or a string, and resolved only in build, so the setters need no context. Every
 * setter returns the builder for chaining, and each call to build makes a separate dialog.
 */
package com.zenvafen.dialogs21

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

/**
 * Collects what a CustomDialog21 shows. Each text is given as a string resource or as a string;
 * the later call wins. build resolves the resources with the given context.
 */
class CustomDialog21Builder {

    /**
     * Keyed by the dialog's argument keys, with each value an Int resource id, a String or null; a
     * later setter for the same key replaces the earlier value.
     */
    private val texts = HashMap<String, Any?>()
    private var titleIconRes = 0
    private var messageTextColor = 0
    private var messageBackGroundColor = 0
    private var messageIconRes = 0
    private var neutralIconRes = 0
    /**
     * These defaults match VMBaseDialog's: a centred message and a plain text input.
     */
    private var messageGravity = Gravity.CENTER
    private var inputType = InputType.TYPE_CLASS_TEXT
    private var cancelable = true
    private var showRate = false
    private var showAd = false
    /**
     * For adId, layout and the resource fields, 0 means unset. The dialog skips a resource that is
     * 0, but it has no fallback for layout.
     */
    private var adId = 0
    private var layout = 0

    fun title(@StringRes title: Int) = text(CustomDialog21.TITLE, title)
    fun title(title: String?) = text(CustomDialog21.TITLE, title)
    fun message(@StringRes message: Int) = text(CustomDialog21.MESSAGE, message)
    fun message(message: String?) = text(CustomDialog21.MESSAGE, message)
    fun positive(@StringRes positive: Int) = text(CustomDialog21.POSITIVE, positive)
    fun positive(positive: String?) = text(CustomDialog21.POSITIVE, positive)
    fun positive2(@StringRes positive2: Int) = text(CustomDialog21.POSITIVE2, positive2)
    fun negative(@StringRes negative: Int) = text(CustomDialog21.NEGATIVE, negative)
    fun neutral(@StringRes neutral: Int) = text(CustomDialog21.NEUTRAL, neutral)
    fun neutral(neutral: String?) = text(CustomDialog21.NEUTRAL, neutral)
    fun inputHint(@StringRes inputHint: Int) = text(CustomDialog21.INPUT_HINT, inputHint)

    /**
     * The error the input field opens with.
     */
    fun inputErrorInit(@StringRes inputError: Int) = text(CustomDialog21.INPUT_ERROR, inputError)

    fun titleIconRes(@DrawableRes icon: Int) = apply { titleIconRes = icon }
    fun messageTextColor(@ColorRes color: Int) = apply { messageTextColor = color }
    fun messageBackGroundColor(@ColorRes color: Int) = apply { messageBackGroundColor = color }
    fun messageIconRes(@DrawableRes icon: Int) = apply { messageIconRes = icon }
    fun neutralIconRes(@DrawableRes icon: Int) = apply { neutralIconRes = icon }
    fun setGravityMessage(gravity: Int) = apply { messageGravity = gravity }
    fun setInputType(type: Int) = apply { inputType = type }
    fun cancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
    fun showRate(showRate: Boolean) = apply { this.showRate = showRate }
    fun showAd(showAd: Boolean) = apply { this.showAd = showAd }
    fun setAdId(@IdRes adId: Int) = apply { this.adId = adId }
    fun setLayout(@LayoutRes layout: Int) = apply { this.layout = layout }

    /**
     * Takes Any? so the Int and String overloads can share one map.
     */
    private fun text(key: String, value: Any?) = apply { texts[key] = value }

    fun build(context: Context): CustomDialog21 {
        val args = Bundle()
        // A resource id of 0 and a null string are both dropped, so the key is absent and the
        // dialog reads null. For example, title("A") followed by title(0) leaves no title, because
        // the 0 replaced "A" in the map.
        texts.forEach { (key, value) ->
            when (value) {
                is Int -> if (value != 0) args.putString(key, context.getString(value))
                is String -> args.putString(key, value)
            }
        }
        // Every int and flag is written even at its default value, so the dialog's own read
        // defaults never apply to a built dialog.
        args.putInt(CustomDialog21.TITLE_ICON_RES, titleIconRes)
        args.putInt(CustomDialog21.MESSAGE_TEXT_COLOR, messageTextColor)
        args.putInt(CustomDialog21.MESSAGE_BACKGROUND_COLOR, messageBackGroundColor)
        args.putInt(CustomDialog21.MESSAGE_ICON_RES, messageIconRes)
        args.putInt(CustomDialog21.NEUTRAL_ICON_RES, neutralIconRes)
        args.putInt(CustomDialog21.MESSAGE_GRAVITY, messageGravity)
        args.putInt(CustomDialog21.INPUT_TYPE, inputType)
        args.putBoolean(CustomDialog21.CANCELABLE, cancelable)
        args.putBoolean(CustomDialog21.SHOW_RATE, showRate)
        args.putBoolean(CustomDialog21.SHOW_AD, showAd)
        args.putInt(CustomDialog21.AD_ID, adId)
        args.putInt(CustomDialog21.LAYOUT, layout)
        // Makes a new fragment on each call, with no listeners; the caller sets them on the
        // returned dialog.
        return CustomDialog21().apply { arguments = args }
    }
}
