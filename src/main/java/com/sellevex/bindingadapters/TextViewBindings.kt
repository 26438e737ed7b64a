/*
 * Data-binding adapters that set a TextView's size, scrolling, focus, typeface style, colour and
 * text. The text can come from an IntStringResource, an Event<Boolean> or an arbitrary value
 * resolved through context.getString. The HTML adapters share setTextAny. It can wrap the text in
 * <u> tags and parses it with the flag-taking Html.fromHtml on API 24 and above. The
 * textVisibility adapters hide the view for a null value, and otherwise show it and reuse the
 * setText overloads.
 */
package com.sellevex.bindingadapters

import android.os.Build
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.sellevex.core.IntStringResource
import com.sellevex.core.type.Event
import com.sellevex.extensions.getColorCompat
import com.sellevex.extensions.getString
import com.sellevex.extensions.requestFocusAndShowKeyboard
import com.sellevex.extensions.setStyleTypeFace

@BindingAdapter("baselibrary:textSizeDp")
fun bindTextSizeDP(textView: TextView, size: Int) {
  // The size is in dp, so unlike textSizeSp below it does not follow the user's font scale.
  textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.toFloat())
}

@BindingAdapter("baselibrary:textSizeSp")
fun bindTextSizeSp(textView: TextView, size: Int) {
  textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
}

@BindingAdapter("baselibrary:enableScroll")
fun enableScroll(textView: TextView, any : Any?) {
  // The bound value is ignored, and any binding installs a new scrolling movement method.
  textView.movementMethod = ScrollingMovementMethod()
}

@BindingAdapter("baselibrary:focus")
fun eventFocus(view: EditText, focus: Event<Boolean>?) {
  // Passes the Boolean handed to consume's callback on to the Boolean overload below.
  focus?.consume { eventFocus(view, it) }
}

@BindingAdapter("baselibrary:focus")
fun eventFocus(view: EditText, focusValue: Boolean?) {
  when (focusValue) {
    true -> {
      // The hasFocus guard keeps a rebind from reshowing the keyboard and moving the caret. On
      // gaining focus the caret goes to the end, so "abc" puts it at 3.
      if (!view.hasFocus()) {
        view.requestFocusAndShowKeyboard()
        view.setSelection(view.text.toString().length)
      }
    }
    false -> {
      if (view.hasFocus()) {
        view.clearFocus()
      }
    }
    null -> {}
  }
}

@BindingAdapter("baselibrary:text")
fun setText(view: TextView, value: IntStringResource?) {
  // A null resource clears the text instead of leaving the previous value.
  val s: String = value?.getValue(view.context) ?: ""
  view.text = s
}

@BindingAdapter("baselibrary:textStyle")
fun TextView.setTextStyles(style: Int) {
  this.setStyleTypeFace(style)
}

/**
 * A null result from getString clears the text. With underline set, "Hi" becomes "<u>Hi</u>"
 * before it is parsed as HTML.
 */
fun TextView.setTextAny(value: Any?, underLine: Boolean = false) {
  context.getString(value)?.let {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      var text = it
      if (underLine) text = "<u>$text</u>"
      this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    } else {
      var text = it
      if (underLine) text = "<u>$text</u>"
      @Suppress("DEPRECATION")
      this.text = Html.fromHtml(text)
    }
  } ?: run {
    this.text = ""
  }
}

@BindingAdapter("baselibrary:underlineText")
fun TextView.setTextUnderLined(value: Any?) {
  setTextAny(value, true)
}

@BindingAdapter("baselibrary:textHtml")
fun TextView.setTextHtml(value: Any?) {
  setTextAny(value, false)
}

@BindingAdapter("baselibrary:textColorRes")
fun TextView.setTextColorRes(@ColorRes textColor: Int) {
  context.getColorCompat(textColor)?.let { setTextColor(it) }
}

@BindingAdapter("baselibrary:textNullableRes")
fun setText(view: TextView, value: Any?) {
  view.text = view.context.getString(value)
}

@BindingAdapter("baselibrary:textVisibility")
fun setTextVisibility(view: TextView, value: IntStringResource?) {
  // A null value hides the view and leaves its current text untouched.
  value?.let {
    view.isVisible = true
    val s = value.getValue(view.context)
    view.text = s
  } ?: kotlin.run {
    view.isVisible = false
  }
}

@BindingAdapter("baselibrary:textVisibility")
fun setTextVisibility(view: TextView, value: Any?) {
  // A non-null value of any type is shown through the textNullableRes setText overload.
  value?.let {
    view.isVisible = true
    setText(view, it)
  } ?: kotlin.run {
    view.isVisible = false
  }
}
