/*
 * Binding adapter for app:html_res that renders an HTML string resource into a TextView, and
 * clears the text for a null id.
 */
package com.zenvafen.cameratranslator.features.tutorial

import android.os.Build
import android.text.Html
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

@BindingAdapter("app:html_res")
fun setHtmlTextFromRes(view: TextView, @StringRes resId: Int?) {
    val htmlString = resId?.let { view.context.getString(resId) }
    view.text = when {
        // API 24 and newer use the legacy-mode overload; older versions fall back to the
        // one-argument form.
        htmlString != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ->
            Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
        htmlString != null -> Html.fromHtml(htmlString)
        else -> null
    }
}
