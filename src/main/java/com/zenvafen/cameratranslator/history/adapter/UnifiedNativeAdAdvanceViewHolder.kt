/*
 * Binds a Google Mobile Ads unified native ad into a RecyclerView row. It finds the
 * UnifiedNativeAdView in the row layout and registers each asset subview with it. It fills in the
 * required text assets, then shows or hides the optional icon, price, store and star rating, and
 * finally passes the ad to the view. The views must be registered before setNativeAd is called, so
 * the SDK knows which view holds which asset.
 */
package com.zenvafen.cameratranslator.history.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.zenvafen.cameratranslator.R

class UnifiedNativeAdAdvanceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(unifiedNativeAd: UnifiedNativeAd) {

        // The row layout must contain a UnifiedNativeAdView under this id; if the lookup fails or
        // returns another view type, the cast throws.
        val adView = itemView.findViewById<View>(R.id.layoutUnifiedAd) as UnifiedNativeAdView

        adView.headlineView = adView.findViewById(R.id.appinstall_headline)
        adView.bodyView = adView.findViewById(R.id.appinstall_body)
        adView.callToActionView = adView.findViewById(R.id.appinstall_call_to_action)
        adView.iconView = adView.findViewById(R.id.appinstall_app_icon)
        adView.priceView = adView.findViewById(R.id.appinstall_price)
        adView.starRatingView = adView.findViewById(R.id.appinstall_stars)
        adView.storeView = adView.findViewById(R.id.appinstall_store)

        // Some assets are guaranteed to be in every UnifiedNativeAd.
        (adView.headlineView as TextView).text = unifiedNativeAd.headline
        (adView.bodyView as TextView).text = unifiedNativeAd.body
        (adView.callToActionView as Button).text = unifiedNativeAd.callToAction

        // Set the media view. Media content will be automatically populated in the media view once
        // adView.setNativeAd() is called.
        val adMedia = adView.findViewById<MediaView>(R.id.appinstall_media)
        adView.mediaView = adMedia

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (unifiedNativeAd.icon == null) {
            // INVISIBLE rather than GONE keeps the slot's space, so rows with and without an icon
            // keep the same layout.
            adView.iconView.visibility = View.INVISIBLE
        } else {
            adView.iconView.visibility = View.VISIBLE
            (adView.iconView as ImageView).setImageDrawable(unifiedNativeAd.icon.drawable)
        }

        if (unifiedNativeAd.price == null) {
            adView.priceView.visibility = View.INVISIBLE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = unifiedNativeAd.price
        }

        if (unifiedNativeAd.store == null) {
            adView.storeView.visibility = View.INVISIBLE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView).text = unifiedNativeAd.store
        }

        if (unifiedNativeAd.starRating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating =
                unifiedNativeAd.starRating!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE

            // The color filter tints the stars' progress drawable with a fixed color; SRC_ATOP
            // keeps the star shapes and replaces only their color.
            val progress = (adView.starRatingView as RatingBar).getProgressDrawable()
            progress.setColorFilter(Color.parseColor("#FFB300"), PorterDuff.Mode.SRC_ATOP)
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(unifiedNativeAd)

    }

}
