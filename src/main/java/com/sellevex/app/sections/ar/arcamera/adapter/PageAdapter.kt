/*
 * Tells the pager there is exactly one page and builds it: position 0 yields a new
 * ObjectDetectionFragment.
 */
package com.sellevex.app.sections.ar.arcamera.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.sellevex.app.sections.ar.objectdetection.ObjectDetectionFragment
import com.sellevex.baseui.adapters.SmartFragmentStatePagerAdapter

/**
 * The feature pages shown over the AR scene: object detection.
 */
class PageAdapter(fragmentManager: FragmentManager) : SmartFragmentStatePagerAdapter(fragmentManager) {

    companion object {
        /**
         * Public so callers can select the object detection page by its position.
         */
        const val POSITION_OBJECT_DETECTION = 0
        private const val PAGES = 1
    }

    override fun getCount(): Int = PAGES

    override fun getItem(position: Int): Fragment = when (position) {
        // Returns a new fragment on every call. Any other position throws, and a count of 1 keeps
        // the pager from asking for one.
        POSITION_OBJECT_DETECTION -> ObjectDetectionFragment()
        else -> throw IllegalArgumentException("No page at $position")
    }
}
