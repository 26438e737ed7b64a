/*
 * Hosts the QR screen with a scan tab and a share tab, and returns a scanned friend id to whoever
 * started it. createIntent packs the caller's id, name, avatar and scanner flag into extras.
 * onCreate reads them back into the view model and builds the pager and tabs. When the view model
 * posts a ResultQR message, the friend id becomes a result intent, set with RESULT_OK, and the
 * activity finishes. Callers read it back with parseResultIntent.
 */
package com.sellevex.translateconnect.app.qrcodenew

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.translateconnect.BR
import com.sellevex.translateconnect.R
import com.sellevex.translateconnect.app.qrcodenew.qr.FragmentQrReader
import com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVM
import com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVMFactory
import com.sellevex.translateconnect.core.baseui.ActivityBaseTranslateConnect
import com.sellevex.translateconnect.databinding.TranslateConnectActivityQrScannerShareBinding
import com.sellevex.translateconnect.dependencyInjection.ConnectDIInterface
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

class QrScannerShareActivity :
        ActivityBaseTranslateConnect<TranslateConnectActivityQrScannerShareBinding, TranslateConnectQrScannerShareVM>() {
    private val layoutId: Int
        get() = R.layout.translate_connect_activity_qr_scanner_share

    override val layout: Int
        get() {
        return layoutId
    }

    override val bindingVariable: Int
        get() {
        return BR.vm
    }

    override val classVM: Class<TranslateConnectQrScannerShareVM>
        get() {
        return TranslateConnectQrScannerShareVM::class.java
    }

    @Inject lateinit var factory: TranslateConnectQrScannerShareVMFactory

    override val viewModelFactory: ViewModelProvider.Factory
        get() {
        return factory
    }

    /**
     * Injects after the base set-up; the !! on connectComponent throws if the dependency graph has
     * not been created.
     */
    public override fun initActivity() {
        super.initActivity()
        injectDependency()
    }

    override fun setListeners() {
    }

    private fun injectDependency() {
        (application as ConnectDIInterface).diManager.
                connectComponent!!.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras arrive as false for the scanner flag and as null for the three strings.
        viewModel.init(intent.getBooleanExtra(EXTRA_SCANNER, false),
                intent.getStringExtra(EXTRA_ID),
                intent.getStringExtra(EXTRA_NAME),
                intent.getStringExtra(EXTRA_AVATAR))
        setData()
    }

    fun setData() {

        // The adapter is set before setupWithViewPager so the tabs are created from its two page
        // titles. Icons are added afterwards because the tabs only exist from then on.
        findViewById<ViewPager>(R.id.viewPager)!!.adapter = PageAdapter(this)
        findViewById<TabLayout>(R.id.tabLayout)!!.setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
        setIconsTabLayout()
    }

    private fun setResultIntent(code: Any?) {
        // If createResultIntent gives null, no result is set and the activity stays open.
        val i = FragmentQrReader.createResultIntent(code) ?: return
        setResult(Activity.RESULT_OK, i)
        finish()
    }

    fun setIconsTabLayout() {
        // Index 0 is the scan page and index 1 the share page, matching PageAdapter; the safe call
        // skips a tab that is absent.
        findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(0)?.setIcon(R.drawable.translate_connect_qr)
        findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)?.setIcon(R.drawable.translate_connect_share_qr)
    }

    override fun customMessage(message: UIMessageCustom) {
        // The base handling runs first; only a ResultQR message ends the screen.
        super.customMessage(message)
        if (message is TranslateConnectQrScannerShareVM.UIMessageVM.ResultQR) {
            setResultIntent((message as TranslateConnectQrScannerShareVM.UIMessageVM.ResultQR).friendId)
        }
    }

    companion object {

        const val EXTRA_ID = "extra_id"
        const val EXTRA_NAME = "extra_name"
        const val EXTRA_AVATAR = "extra_avatar"
        const val EXTRA_SCANNER = "extra_scanner"

        /**
         * Builds the launch intent; onCreate later reads the scanner extra with false as its
         * default.
         */
        fun createIntent(context: Context, myId: String?, myNickName: String?, myUsername: String?, avatar: String?, scanner: Boolean): Intent {
            val intent = Intent(context, QrScannerShareActivity::class.java)
            intent.putExtra(EXTRA_ID, myId)
            intent.putExtra(EXTRA_NAME, myUsername)
            intent.putExtra(EXTRA_AVATAR, avatar)
            intent.putExtra(EXTRA_SCANNER, scanner)
            return intent
        }

        /**
         * Parsing is delegated to FragmentQrReader, the same class that builds the result in
         * setResultIntent, so both sides use one format.
         */
        fun parseResultIntent(intent: Intent): String? {
            return FragmentQrReader.parseResult(intent)
        }
    }
}
