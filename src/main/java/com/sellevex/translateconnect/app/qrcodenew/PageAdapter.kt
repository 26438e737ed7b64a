/*
 * Supplies the two pages of the QR screen's pager. Position 1 is the share page, and every other
 * position, in practice 0, is the QR reader.
 */
package com.sellevex.translateconnect.app.qrcodenew

import androidx.fragment.app.Fragment

import com.sellevex.baseui.adapters.SmartFragmentStatePagerAdapter
import com.sellevex.translateconnect.R
import com.sellevex.translateconnect.app.qrcodenew.qr.FragmentQrReader
import com.sellevex.translateconnect.app.qrcodenew.share.FragmentShareContact

class PageAdapter(var activity: QrScannerShareActivity) :
    SmartFragmentStatePagerAdapter(activity.supportFragmentManager) {
    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        // Builds a fresh fragment on each call instead of caching one.
        return if (position == 1) FragmentShareContact() else FragmentQrReader()
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Titles follow the same split as getItem, so tab 0 is titled scan and tab 1 share.
        return if (position == 1) activity.getString(R.string.translate_connect_share) else activity.getString(R.string.translate_connect_scan)
    }
}
