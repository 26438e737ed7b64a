/*
 * Base for the fragments of the QR scan and share screen. It binds the scanner view model to the
 * layout variable vm and creates it with an injected factory. It scopes the view model to the host
 * activity when one is available, rather than to the fragment. init checks that the dependency
 * graph exists. If it does not, init restarts the app flow with the fragment's arguments and
 * closes the activity; otherwise subclasses inject themselves in finishInject.
 */
package com.sellevex.translateconnect.app.qrcodenew

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.sellevex.translateconnect.BR
import com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVM
import com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVMFactory
import com.sellevex.translateconnect.core.baseui.FragmentBaseTranslateConnect
import com.sellevex.translateconnect.dependencyInjection.ConnectDIInterface
import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager

import javax.inject.Inject

abstract class FragmentQrShareContactBase<T : ViewDataBinding> :
        FragmentBaseTranslateConnect<T, TranslateConnectQrScannerShareVM>() {
    override val bindingVariable: Int
        get() {
        return BR.vm
    }

    override val classVM: Class<TranslateConnectQrScannerShareVM>
        get() {
        return TranslateConnectQrScannerShareVM::class.java
    }

    /**
     * Filled by injection; reading viewModelFactory before it is set throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var factory: TranslateConnectQrScannerShareVMFactory

    override val viewModelFactory: ViewModelProvider.Factory
        get() {
        return factory
    }

    override val viewModelStoreOwner: ViewModelStoreOwner
        get() {
        val activity = fragmentActivity
        // Falls back to the fragment's own store only when fragmentActivity is null.
        return activity ?: super.viewModelStoreOwner
    }

    override fun init() {
        val diManager = getConnectDIInterface().getDIManager()
        val arguments = arguments
        if (diManager.connectComponent == null) {
            (requireActivity().application as ConnectDIInterface).startAppAndProcess(arguments,
                    ConnectDIInterface.Target.TRANSLATE_CONNECT)
            // Finishing and returning skips finishInject, so nothing is injected on this path.
            requireActivity().finish()
            return
        }
        finishInject(diManager)
    }

    abstract fun finishInject(diManager: ConnectDIManager)

    internal fun getConnectDIInterface(): ConnectDIInterface {
        return requireActivity().application as ConnectDIInterface
    }
}
