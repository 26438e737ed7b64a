/*
 * Gives ViewModelProvider one way to build TranslateConnectQrScannerShareVM, through its
 * no-argument constructor.
 */
package com.sellevex.translateconnect.app.qrcodenew.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the view model the QR screen and its two tabs share; any other class is rejected.
 */
class TranslateConnectQrScannerShareVMFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of the view model, so the
        // unchecked cast to T always holds when this branch returns.
        if (modelClass.isAssignableFrom(TranslateConnectQrScannerShareVM::class.java)) {
            return TranslateConnectQrScannerShareVM() as T
        }
        throw UnsupportedOperationException("ViewModel '${modelClass.name}' is not supported in this factory")
    }
}
