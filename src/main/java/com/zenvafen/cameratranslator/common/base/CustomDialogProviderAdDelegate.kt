/*
 * Supplies native ad delegates for custom dialogs: it reads three ad ID strings from resources and
 * asks the injected ads helper for small native ads placed in the dialog's banner container.
 */
package com.zenvafen.cameratranslator.common.base

import android.view.ViewGroup
import com.sellevex.mediacion.core.NativeAdDelegate
import com.zenvafen.cameratranslator.common.R
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers
import com.zenvafen.cameratranslator.common.repositories.ads.NativeAdType
import com.zenvafen.dialogs21.CustomDialog21

interface CustomDialogProviderAdDelegate : CustomDialog21.ProvideNativeAdDelegateListener {

    var adsHelpers: AdsHelpers

    override fun onGetNativeAdDelegates(banner: ViewGroup?): List<NativeAdDelegate> {
        val context = banner?.context
        // With a null banner there is no context, so an empty list is returned and no ads are
        // requested.
        return context?.let {
            (intArrayOf(
                R.string.dialogs_ad_id,
                R.string.native_medium_price,
                R.string.native_all_prices
            ).map {
                context.getString(it)
            }.let { adIds ->
                adsHelpers.getNativeAdDelegates(banner, NativeAdType.SMALL, adIds)
                    .toMutableList()
            })
        } ?: mutableListOf()
    }
}
