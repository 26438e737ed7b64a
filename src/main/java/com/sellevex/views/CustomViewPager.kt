/*
 * Lets user swiping of a ViewPager be switched off with one mutable flag that both touch paths
 * check first.
 */
package com.sellevex.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be turned off; pages still change through setCurrentItem.
 */
class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /**
     * When false, both handlers return false without calling the superclass, so drags are neither
     * intercepted nor handled.
     */
    var enabledPaging: Boolean = true

    /**
     * With paging off, this returns false, so the pager never takes the gesture from its children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        enabledPaging && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        enabledPaging && super.onTouchEvent(ev)
}
