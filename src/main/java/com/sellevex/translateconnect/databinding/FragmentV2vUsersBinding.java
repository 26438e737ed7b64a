/*
 * Declares typed handles for the views with ids in the users list layout, plus the header
 * variable, and offers static entry points that either inflate fragment_v2v_users or attach to a
 * view already inflated from it. Every entry point hands the fixed layout resource to
 * ViewDataBinding, which returns the concrete subclass for that layout. The abstract setter leaves
 * rebinding to that subclass, while the getter only reads the protected field that the subclass
 * writes.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.users.view.binding.HeaderBinding;

/**
 * Base binding for the users list layout; exposes views with ids as final fields and holds the
 * header data variable.
 */
public abstract class FragmentV2vUsersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReconnect;

  @NonNull
  public final CardView cardUsers;

  @NonNull
  public final LinearLayout fragmentV2vUsers;

  @NonNull
  public final LinearLayout fragmentV2vUsersLinearLayoutIncomingContent;

  @NonNull
  public final ProgressBar fragmentV2vUsersProgressBarPleaseWait;

  @NonNull
  public final RelativeLayout fragmentV2vUsersRelativeLayoutMain;

  @NonNull
  public final ImageButton imgHeadphones;

  @NonNull
  public final AppCompatImageView imgInvite;

  @NonNull
  public final ImageView imgLanguageFlag;

  @NonNull
  public final ImageView imgSearch;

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
  public final LinearLayout lytSearchTool;

  @NonNull
  public final ScrollView sclNoChatLog;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtIncoming;

  @NonNull
  public final MaterialEditText txtSearch;

  @NonNull
  public final View vShareAppFromChat;

  @NonNull
  public final View vShareAppFromSearch;

  /**
   * Marked bindable so that notifyPropertyChanged with BR.headerData reaches property listeners.
   * It stays null until a header is set, and the subclass treats a null header as not premium.
   */
  @Bindable
  protected HeaderBinding mHeaderData;

  /**
   * Each view argument comes from a fixed slot of the subclass's bindings array, so the parameter
   * order here must stay in step with the casts in that subclass. A mismatch would cast the wrong
   * view and fail at construction.
   */
  protected FragmentV2vUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReconnect, CardView cardUsers, LinearLayout fragmentV2vUsers,
      LinearLayout fragmentV2vUsersLinearLayoutIncomingContent,
      ProgressBar fragmentV2vUsersProgressBarPleaseWait,
      RelativeLayout fragmentV2vUsersRelativeLayoutMain, ImageButton imgHeadphones,
      AppCompatImageView imgInvite, ImageView imgLanguageFlag, ImageView imgSearch,
      RecyclerView lstUsers, LinearLayout lytError, LinearLayout lytIncoming,
      RelativeLayout lytPleaseWait, ConstraintLayout lytSearchBar, LinearLayout lytSearchNoResults,
      LinearLayout lytSearchTool, ScrollView sclNoChatLog, TextView txtError, TextView txtIncoming,
      MaterialEditText txtSearch, View vShareAppFromChat, View vShareAppFromSearch) {
    // _localFieldCount sets how many observables the subclass may register slots for.
    super(_bindingComponent, _root, _localFieldCount);
    // All view fields are final and set only here, so they point at the same view instances for
    // the life of the binding.
    this.btnReconnect = btnReconnect;
    this.cardUsers = cardUsers;
    this.fragmentV2vUsers = fragmentV2vUsers;
    this.fragmentV2vUsersLinearLayoutIncomingContent = fragmentV2vUsersLinearLayoutIncomingContent;
    this.fragmentV2vUsersProgressBarPleaseWait = fragmentV2vUsersProgressBarPleaseWait;
    this.fragmentV2vUsersRelativeLayoutMain = fragmentV2vUsersRelativeLayoutMain;
    this.imgHeadphones = imgHeadphones;
    this.imgInvite = imgInvite;
    this.imgLanguageFlag = imgLanguageFlag;
    this.imgSearch = imgSearch;
    this.lstUsers = lstUsers;
    this.lytError = lytError;
    this.lytIncoming = lytIncoming;
    this.lytPleaseWait = lytPleaseWait;
    this.lytSearchBar = lytSearchBar;
    this.lytSearchNoResults = lytSearchNoResults;
    this.lytSearchTool = lytSearchTool;
    this.sclNoChatLog = sclNoChatLog;
    this.txtError = txtError;
    this.txtIncoming = txtIncoming;
    this.txtSearch = txtSearch;
    this.vShareAppFromChat = vShareAppFromChat;
    this.vShareAppFromSearch = vShareAppFromSearch;
  }

  /**
   * Implemented by the generated subclass, which also schedules the rebind.
   */
  public abstract void setHeaderData(@Nullable HeaderBinding headerData);

  /**
   * Returns whatever the last setHeaderData call stored, including null, or null if none was made.
   */
  @Nullable
  public HeaderBinding getHeaderData() {
    return mHeaderData;
  }

  /**
   * Inflates with no parent, using the process-wide default binding component.
   */
  @NonNull
  public static FragmentV2vUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters; with true, the inflated
   * view is also added to root.
   */
  @NonNull
  public static FragmentV2vUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentV2vUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the fixed layout resource, so the returned type always
    // matches this layout.
    return ViewDataBinding.<FragmentV2vUsersBinding>inflateInternal(inflater, R.layout.fragment_v2v_users, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout parameters from a
   * container until it is added to one.
   */
  @Deprecated
  @NonNull
  public static FragmentV2vUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentV2vUsersBinding>inflateInternal(inflater, R.layout.fragment_v2v_users, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from fragment_v2v_users or the cast fails.
   */
  public static FragmentV2vUsersBinding bind(@NonNull View view) {
    // Forwards with the process-wide default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentV2vUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id through the shared helper, whose return type is the
    // base class, hence the cast.
    return (FragmentV2vUsersBinding)bind(component, view, R.layout.fragment_v2v_users);
  }
}
