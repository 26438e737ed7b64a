/*
 * Subclasses fill in hooks rather than rewrite creation: initActivity runs before any layout is
 * set, setListeners runs inside bind right after setContentView, and initUi runs last, after any
 * full-screen flags. A subclass that overrides onCreate gets these steps only by calling
 * baseOnCreate, which itself calls the framework onCreate.
 */
package com.sellevex.baseui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

/**
 * The activity every screen rests on. onCreate runs baseOnCreate: initActivity, then bind (the
 * layout and listeners), the full-screen flags and initUi.
 */
abstract class BaseActivity : AppCompatActivity(), IViewBase {

    /**
     * Read once in baseOnCreate; set them before it runs (in a field initializer or inject).
     */
    open var fullScreen: Boolean = false
    /**
     * Both are read only when fullScreen is true; the first hides the status bar, the second the
     * navigation bar.
     */
    var hideNotificationBarInFullScreen: Boolean = true
    var hideNavigationBarInFullScreen: Boolean = true

    override val activity: FragmentActivity?
        get() = this

    override var toast: Toast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        baseOnCreate(savedInstanceState)
    }

    /**
     * The creation steps shared by every activity, without anything a subclass adds in onCreate.
     */
    fun baseOnCreate(savedInstanceState: Bundle?) {
        // The framework onCreate runs here, before any hook, so onCreate above reaches super only
        // through this call.
        super.onCreate(savedInstanceState)
        initActivity()
        bind()
        if (fullScreen) setFullScreen()
        initUi()
    }

    open fun initActivity() {}

    /**
     * A layout of zero or less sets no content view; listeners are still set.
     */
    open fun bind() {
        if (layout > 0) setContentView(layout)
        setListeners()
    }

    open fun setListeners() {}

    open fun initUi() {}

    @Suppress("DEPRECATION")
    private fun setFullScreen() {
        if (hideNotificationBarInFullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        if (hideNavigationBarInFullScreen) {
            // ORs into the current flags so any set before stay; IMMERSIVE_STICKY lets a swipe
            // show the navigation bar briefly before it hides again.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }
}
