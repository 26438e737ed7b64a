/*
 * Builds an app toolbar header on top of HeaderBinding, where the constructor type decides whether
 * the header is styled as main. Init creates the left and right icon adapters from one icon layout
 * and binding variable. The add methods then put clickable icons into those adapters and return
 * this, so calls can be chained. Each icon is an anonymous HeaderIconBinding whose onClick
 * forwards to the caller's lambda, while an edit tap is posted on focusEdit.
 */
package com.zenvafen.cameratranslator.header

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.sellevex.baseui.header.AdapterIconsHeader
import com.sellevex.baseui.header.HeaderBinding
import com.sellevex.baseui.header.HeaderIconBinding
import com.sellevex.core.type.Event
import com.sellevex.extensions.toPx
import com.zenvafen.cameratranslator.BR
import com.zenvafen.cameratranslator.R

open class HeaderAppBinding(val type: Int = TYPE_MAIN) :
    HeaderBinding(R.drawable.toolbar_logo_non_premium) {

    /**
     * Right icon margin in pixels, starting at 8 converted by toPx; addTickButton sets it to 0 and
     * nothing here restores it.
     */
    var marginAdapterIconsHeaderRight: Float = 8.toPx().toFloat()

    companion object {
        const val TYPE_MAIN = 0
        const val TYPE_SECONDARY = 1
        const val TYPE_TERTIARY = 3
    }

    /**
     * Both adapters exist before any add call, so the safe calls below reach them unless they are
     * replaced later.
     */
    init {
        adapterIconsHeaderRight =
            AdapterIconsHeader(R.layout.layout_icon_header, BR.iconBinding)

        adapterIconsHeaderLeft =
            AdapterIconsHeader(R.layout.layout_icon_header, BR.iconBinding)

    }

    val focusEdit = MutableLiveData<Event<Boolean>>()

    val isMain
        get() = type == TYPE_MAIN

    /**
     * postValue allows this to run off the main thread; observers get the Event later on the main
     * thread.
     */
    fun onEditIconClick() {
        focusEdit.postValue(Event(true))
    }

    /**
     * Same test as isMain: true only for TYPE_MAIN, false for every other type value.
     */
    fun showBigTitle(): Boolean{
        return type == TYPE_MAIN
    }



    fun addIcon(
        headerIconBinding: HeaderIconBinding,
        right: Boolean = true
    ): HeaderAppBinding {
        if (right)
            adapterIconsHeaderRight?.addIcon(headerIconBinding)
        else
            adapterIconsHeaderLeft?.addIcon(headerIconBinding)

        return this
    }

    fun addBackButton(
        show: ObservableBoolean = ObservableBoolean(true),
        layoutRes: Int = 0,
        onBackClick: () -> Unit = {}
    ): HeaderAppBinding {
        // Passes 0 as the second argument, like the tick button, whereas the close button passes
        // the right adapter's current item count.
        adapterIconsHeaderLeft?.addIcon(
            object : HeaderIconBinding(
                R.drawable.app_icon_back_padding, show,
                layoutRes = layoutRes
            ) {
                override fun onClick() {
                    onBackClick.invoke()
                }
            },
            0
        )

        return this
    }

    fun addBackButton(
        show: ObservableBoolean = ObservableBoolean(true),
        onBackClick: () -> Unit
    ): HeaderAppBinding {
        adapterIconsHeaderLeft?.addIcon(
            object : HeaderIconBinding(
                R.drawable.app_icon_back_padding, show
            ) {
                override fun onClick() {
                    onBackClick.invoke()
                }
            },
            0
        )

        return this
    }

    fun addWhiteBackButton(
        show: ObservableBoolean = ObservableBoolean(true),
        onBackClick: () -> Unit = {}
    ) {
        // Naming onBackClick alongside layoutRes selects the three-parameter overload; this
        // wrapper returns Unit, so it cannot continue a chain.
        addBackButton(show, R.layout.layout_icon_header_fullscreen, onBackClick = onBackClick)
    }


    fun addCloseButton(
        show: ObservableBoolean = ObservableBoolean(true),
        onCloseClick: () -> Unit
    ): HeaderAppBinding {
        // The second argument is the right adapter's itemCount, or 0 when that adapter is null.
        adapterIconsHeaderRight?.addIcon(
            object : HeaderIconBinding(
                R.drawable.app_icon_close, show
            ) {
                override fun onClick() {
                    onCloseClick.invoke()
                }
            },
            adapterIconsHeaderRight?.itemCount ?: 0
        )

        return this
    }

    fun addTickButton(
        show: ObservableBoolean = ObservableBoolean(true),
        hide: ObservableBoolean = ObservableBoolean(false),
        onClick: () -> Unit
    ): HeaderAppBinding {
        marginAdapterIconsHeaderRight = 0f

        adapterIconsHeaderRight?.addIcon(
            object : HeaderIconBinding(
                R.drawable.app_icon_tick,
                show,
                hide
            ) {
                override fun onClick() {

                    onClick.invoke()
                }
            },
            0
        )

        return this
    }

}
