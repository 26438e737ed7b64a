/*
 * Abstract binding for the login splash layout that exposes its twelve views as final fields and
 * declares no bound variables. Every inflate overload ends in inflateInternal with the layout id,
 * and both bind overloads end in the base bind call; overloads without a component use
 * DataBindingUtil's default component. The concrete subclass supplies the view references to the
 * constructor.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.R;

public abstract class TranslateConnectFragmentLoginSplashBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonLogin;

    @NonNull
    public final Button buttonLoginFacebook;

    @NonNull
    public final Button buttonRegister;

    @NonNull
    public final ImageView imageViewBack;

    @NonNull
    public final SurfaceView sfcVideo;

    @NonNull
    public final TextView textViewDisclaimer;

    @NonNull
    public final TextView textViewJoin;

    @NonNull
    public final TextView textViewPriridexAccount;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final View viewBodyFrame;

    @NonNull
    public final View viewBodyPaddingTop;

    @NonNull
    public final View viewTitleBar;

    /**
     * Fields are assigned once here and never change; _localFieldCount goes to the base class as
     * the number of watched observables.
     */
    protected TranslateConnectFragmentLoginSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonLogin, Button buttonLoginFacebook, Button buttonRegister, ImageView imageViewBack,
        SurfaceView sfcVideo, TextView textViewDisclaimer, TextView textViewJoin, TextView textViewPriridexAccount,
        VideoView videoView, View viewBodyFrame, View viewBodyPaddingTop, View viewTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLogin = buttonLogin;
        this.buttonLoginFacebook = buttonLoginFacebook;
        this.buttonRegister = buttonRegister;
        this.imageViewBack = imageViewBack;
        this.sfcVideo = sfcVideo;
        this.textViewDisclaimer = textViewDisclaimer;
        this.textViewJoin = textViewJoin;
        this.textViewPriridexAccount = textViewPriridexAccount;
        this.videoView = videoView;
        this.viewBodyFrame = viewBodyFrame;
        this.viewBodyPaddingTop = viewBodyPaddingTop;
        this.viewTitleBar = viewTitleBar;
    }

    @NonNull
    public static TranslateConnectFragmentLoginSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, via the overload that passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TranslateConnectFragmentLoginSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TranslateConnectFragmentLoginSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal chooses the concrete binding for this layout id; the cast only narrows
        // its return type.
        return (TranslateConnectFragmentLoginSplashBinding)ViewDataBinding.<TranslateConnectFragmentLoginSplashBinding>inflateInternal(inflater, R.layout.translate_connect_fragment_login_splash, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TranslateConnectFragmentLoginSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TranslateConnectFragmentLoginSplashBinding)ViewDataBinding.<TranslateConnectFragmentLoginSplashBinding>inflateInternal(inflater, R.layout.translate_connect_fragment_login_splash, null, false, component);
    }

    public static TranslateConnectFragmentLoginSplashBinding bind(@NonNull View view) {
        // Uses the default component, so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TranslateConnectFragmentLoginSplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must come from this layout.
        return (TranslateConnectFragmentLoginSplashBinding)bind(component, view, R.layout.translate_connect_fragment_login_splash);
    }
}
