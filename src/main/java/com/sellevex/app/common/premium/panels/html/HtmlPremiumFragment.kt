/*
 * Supplies the hooks HtmlPremiumFragmentBaseParent needs to show a premium panel: the layout, the
 * binding variable, the view model class and the WebView inside the binding. Create it through
 * newInstance, which stores the panel id, reason and data as fragment arguments.
 */
package com.sellevex.app.common.premium.panels.html

import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.sellevex.app.common.premium.BR
import com.sellevex.app.common.premium.R
import com.sellevex.app.common.premium.databinding.FragmentPremiumPanelHtmlBinding
import com.sellevex.app.common.premium.helper.DialogPremiumShower
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium22.panels.base.PremiumPanelFragment
import com.sellevex.premium22.panels.html.HtmlPremiumFragmentBaseParent
import com.sellevex.premium22.panels.html.vm.VMHtmlPremiumPanel

/**
 * The premium panel of the app drawn by a web page (Remote Config premium_panel_html_<id>).
 */
class HtmlPremiumFragment : HtmlPremiumFragmentBaseParent<FragmentPremiumPanelHtmlBinding, VMHtmlPremiumPanel>(),
    DialogPremiumShower {

    /**
     * Returns the fragment itself, so the DialogPremiumShower code can work with it.
     */
    override val fragment: Fragment
        get() = this

    override val layout: Int
        get() = R.layout.fragment_premium_panel_html

    override val classVM: Class<VMHtmlPremiumPanel>
        get() = VMHtmlPremiumPanel::class.java

    override val bindingVariable: Int
        get() = BR.vm

    /**
     * Taken from this fragment's own binding, so the page is drawn in the WebView declared in
     * fragment_premium_panel_html.
     */
    override val webView: WebView
        get() = binding.premiumPanelHtmlWebView

    companion object {
        /**
         * @param parameters the panel's parameters with its page (see HtmlActivityLauncher)
         */
        fun newInstance(parameters: PanelCreator.Parameters): HtmlPremiumFragment =
            HtmlPremiumFragment().apply {
                // Fragment arguments are kept by the fragment and restored when the system
                // recreates it, so the panel keeps its id, reason and data.
                arguments = PremiumPanelFragment.setArguments(parameters.panelId, parameters.reason, parameters.data)
            }
    }
}
