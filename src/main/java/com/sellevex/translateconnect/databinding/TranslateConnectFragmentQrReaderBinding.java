/*
 * Abstract binding for the QR reader layout, exposing its barcode scanner view and one view-model
 * variable. The subclass implements setVm, and getVm returns whatever it last stored in mVm. Every
 * inflate and bind overload funnels into the base class with this layout's id, using the default
 * component when none is given.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVM;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class TranslateConnectFragmentQrReaderBinding extends ViewDataBinding {

    @NonNull
    public final DecoratedBarcodeView decoratedBarcodeViewQr;

    @Bindable
    protected TranslateConnectQrScannerShareVM mVm;

    protected TranslateConnectFragmentQrReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DecoratedBarcodeView decoratedBarcodeViewQr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decoratedBarcodeViewQr = decoratedBarcodeViewQr;
    }

    /**
     * Abstract so the concrete binding decides what else changes when the view model is set.
     */
    public abstract void setVm(@Nullable TranslateConnectQrScannerShareVM vm);

    @Nullable
    public TranslateConnectQrScannerShareVM getVm() {
        return mVm;
    }

    @NonNull
    public static TranslateConnectFragmentQrReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TranslateConnectFragmentQrReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TranslateConnectFragmentQrReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast narrows the binding that inflateInternal selects for this layout id.
        return (TranslateConnectFragmentQrReaderBinding)ViewDataBinding.<TranslateConnectFragmentQrReaderBinding>inflateInternal(inflater, R.layout.translate_connect_fragment_qr_reader, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TranslateConnectFragmentQrReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (TranslateConnectFragmentQrReaderBinding)ViewDataBinding.<TranslateConnectFragmentQrReaderBinding>inflateInternal(inflater, R.layout.translate_connect_fragment_qr_reader, null, false, component);
    }

    public static TranslateConnectFragmentQrReaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TranslateConnectFragmentQrReaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must come from this layout.
        return (TranslateConnectFragmentQrReaderBinding)bind(component, view, R.layout.translate_connect_fragment_qr_reader);
    }
}
