/*
 * Defines the binding for the incoming chat call layout: five view references fixed at
 * construction, one bindable IncommingConnection, and static factories. The inflate overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one, and
 * those call inflateInternal with this layout's id. The bind overloads wrap a view that has
 * already been inflated. A subclass implements the setter and applies the values to the views.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.users.view.viewModel.IncommingConnection;

public abstract class TranslateConnectIcomingChatCallBinding extends ViewDataBinding {
    /**
     * Holds the last connection passed to the setter; getIncommingConnection returns it, and it is
     * null until a value is set.
     */
    @Bindable
    protected IncommingConnection mIncommingConnection;
    public final ImageView imageViewAvatar;
    public final ImageView imageViewIconArrow;
    public final ImageView imageViewIconCall;
    public final TextView translateConnectTextview2;
    public final TextView txtIncoming;
    protected TranslateConnectIcomingChatCallBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewAvatar,
        ImageView imageViewIconArrow, ImageView imageViewIconCall, TextView translateConnectTextview2,
        TextView txtIncoming) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewAvatar = imageViewAvatar;
        this.imageViewIconArrow = imageViewIconArrow;
        this.imageViewIconCall = imageViewIconCall;
        this.translateConnectTextview2 = translateConnectTextview2;
        this.txtIncoming = txtIncoming;
    }
    /**
     * The subclass stores the value and schedules a rebind; the views are not changed until the
     * bindings execute.
     */
    public abstract void setIncommingConnection(@Nullable IncommingConnection incommingConnection);
    @Nullable
    public IncommingConnection getIncommingConnection() {
        return mIncommingConnection;
    }
    @NonNull
    public static TranslateConnectIcomingChatCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers can skip the component argument.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TranslateConnectIcomingChatCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TranslateConnectIcomingChatCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot are passed on unchanged, together with this layout's id.
        return ViewDataBinding.<TranslateConnectIcomingChatCallBinding>inflateInternal(inflater, R.layout.translate_connect_icoming_chat_call, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TranslateConnectIcomingChatCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is not attached
        // to any parent.
        return ViewDataBinding.<TranslateConnectIcomingChatCallBinding>inflateInternal(inflater, R.layout.translate_connect_icoming_chat_call, null, false, component);
    }
    public static TranslateConnectIcomingChatCallBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TranslateConnectIcomingChatCallBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding to build for the view; the cast assumes the
        // view was inflated from this layout.
        return (TranslateConnectIcomingChatCallBinding)bind(component, view, R.layout.translate_connect_icoming_chat_call);
    }
}
