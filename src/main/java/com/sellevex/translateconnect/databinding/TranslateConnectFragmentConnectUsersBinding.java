/*
 * Declares the typed view references and two bindable variables for the connect-users layout, and
 * leaves the two setters to a concrete subclass. It also supplies inflate and bind factories. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one. Every path therefore reaches ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same translate_connect_fragment_connect_users layout id.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.customViews.TranslateConnectImageWithSpinner;
import com.sellevex.translateconnect.app.users.view.viewModel.TranslateConnectUsersVM;

public abstract class TranslateConnectFragmentConnectUsersBinding extends ViewDataBinding {
    @NonNull
    public final Button btnReconnect;
    @NonNull
    public final ConstraintLayout fragmentV2vUsers;
    @NonNull
    public final ProgressBar fragmentV2vUsersProgressBarPleaseWait;
    @NonNull
    public final RelativeLayout fragmentV2vUsersRelativeLayoutMain;
    @NonNull
    public final TranslateConnectImageWithSpinner imageWithSpinnerUser;
    @NonNull
    public final ImageButton imgHeadphones;
    @NonNull
    public final RecyclerView lstUsers;
    @NonNull
    public final LinearLayout lytError;
    @NonNull
    public final LinearLayout lytIncoming;
    @NonNull
    public final RelativeLayout lytPleaseWait;
    @NonNull
    public final ConstraintLayout lytSearchBar;
    @NonNull
    public final LinearLayout lytSearchNoResults;
    @NonNull
    public final ScrollView lytSearchNoResultsGeneral;
    @NonNull
    public final LinearLayout lytToolBar;
    @NonNull
    public final LinearLayout sclNoChatLog;
    @NonNull
    public final TextView txtError;
    @NonNull
    public final EditText txtSearch;
    @NonNull
    public final View vHeaderSeparator;
    @NonNull
    public final LinearLayout vShareApp;
    @Bindable
    protected com.sellevex.translateconnect.app.users.view.binding.HeaderBinding mHeaderData;
    /**
     * No initializer, so getVm returns null until setVm stores a view model.
     */
    @Bindable
    protected TranslateConnectUsersVM mVm;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
     * subclass will register. The views are stored unchanged in parameter order.
     */
    protected TranslateConnectFragmentConnectUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnReconnect, ConstraintLayout fragmentV2vUsers,
        ProgressBar fragmentV2vUsersProgressBarPleaseWait,
        RelativeLayout fragmentV2vUsersRelativeLayoutMain,
        TranslateConnectImageWithSpinner imageWithSpinnerUser, ImageButton imgHeadphones,
        RecyclerView lstUsers, LinearLayout lytError, LinearLayout lytIncoming,
        RelativeLayout lytPleaseWait, ConstraintLayout lytSearchBar,
        LinearLayout lytSearchNoResults, ScrollView lytSearchNoResultsGeneral,
        LinearLayout lytToolBar, LinearLayout sclNoChatLog, TextView txtError, EditText txtSearch,
        View vHeaderSeparator, LinearLayout vShareApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReconnect = btnReconnect;
        this.fragmentV2vUsers = fragmentV2vUsers;
        this.fragmentV2vUsersProgressBarPleaseWait = fragmentV2vUsersProgressBarPleaseWait;
        this.fragmentV2vUsersRelativeLayoutMain = fragmentV2vUsersRelativeLayoutMain;
        this.imageWithSpinnerUser = imageWithSpinnerUser;
        this.imgHeadphones = imgHeadphones;
        this.lstUsers = lstUsers;
        this.lytError = lytError;
        this.lytIncoming = lytIncoming;
        this.lytPleaseWait = lytPleaseWait;
        this.lytSearchBar = lytSearchBar;
        this.lytSearchNoResults = lytSearchNoResults;
        this.lytSearchNoResultsGeneral = lytSearchNoResultsGeneral;
        this.lytToolBar = lytToolBar;
        this.sclNoChatLog = sclNoChatLog;
        this.txtError = txtError;
        this.txtSearch = txtSearch;
        this.vHeaderSeparator = vHeaderSeparator;
        this.vShareApp = vShareApp;
    }

    /**
     * Left to a concrete subclass; getHeaderData only returns whatever that setter last stored, or
     * null.
     */
    public abstract void setHeaderData(@Nullable com.sellevex.translateconnect.app.users.view.binding.HeaderBinding HeaderData);
    public com.sellevex.translateconnect.app.users.view.binding.HeaderBinding getHeaderData() {
        return mHeaderData;
    }

    public abstract void setVm(@Nullable TranslateConnectUsersVM Vm);
    public TranslateConnectUsersVM getVm() {
        return mVm;
    }

  /**
   * Inflates with the default component and no parent, so the result is not attached to any view
   * group.
   */
  @NonNull
  public static TranslateConnectFragmentConnectUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; root may be null, and then nothing
   * is attached.
   */
  @NonNull
  public static TranslateConnectFragmentConnectUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path that takes an explicit component; the other inflate overloads end here or in
   * the two-argument form below.
   */
  @NonNull
  @Deprecated
  public static TranslateConnectFragmentConnectUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranslateConnectFragmentConnectUsersBinding>inflateInternal(inflater, R.layout.translate_connect_fragment_connect_users, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static TranslateConnectFragmentConnectUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TranslateConnectFragmentConnectUsersBinding>inflateInternal(inflater, R.layout.translate_connect_fragment_connect_users, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component instead of inflating a new one.
   */
  public static TranslateConnectFragmentConnectUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from the connect-users layout.
   */
  @Deprecated
  public static TranslateConnectFragmentConnectUsersBinding bind(@NonNull View view, @Nullable Object component) {
    return (TranslateConnectFragmentConnectUsersBinding)bind(component, view, R.layout.translate_connect_fragment_connect_users);
  }
}
