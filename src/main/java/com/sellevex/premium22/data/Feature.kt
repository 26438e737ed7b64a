package com.sellevex.premium22.data

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class Feature (val reasons: List<String> = emptyList(),
                    @StringRes val feature: Int,
                    val regular: Boolean = false,
                    val premium: Boolean = true,
                    val strong: Boolean = false,
                    @DimenRes val leftPadding: Int = 0,
                    @DimenRes val rightPadding: Int = 0,
                    @DrawableRes val backgroundDrawable: Int = 0,
                    @ColorRes val color: Int? = null) : Parcelable {

    /**
     * Wraps a single reason into the list form so callers with one reason need no list.
     */
    constructor(reason: String,
                @StringRes feature: Int,
                regular: Boolean = false,
                premium: Boolean = true,
                strong: Boolean = false,
                @DimenRes leftPadding: Int = 0,
                @DimenRes rightPadding: Int = 0,
                @DrawableRes backgroundDrawable: Int = 0,
                @ColorRes color: Int? = null)
            : this(listOf(reason), feature, regular, premium, strong, leftPadding, rightPadding, backgroundDrawable, color)
}
