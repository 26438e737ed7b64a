/*
 * Holds typed references to the views of the account update profile layout, plus the UserProfile
 * variable that layout is bound to, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component on to the overload that takes one, and that overload hands
 * the layout id to the ViewDataBinding base. The concrete subclass provides the view references
 * through the protected constructor and supplies setUserProfile.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.updateprofile.view.UserProfile;
import com.sellevex.views.EditTextWithDrawable;

public abstract class TranslateConnectFragmentAccountUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonUpdateProfile;

  @NonNull
  public final Group groupAvatar;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final ProgressBar progressBarWaiting;

  @NonNull
  public final EditTextWithDrawable priridexEditTextEmail;

  @NonNull
  public final EditTextWithDrawable priridexEditTextFirstName;

  @NonNull
  public final EditTextWithDrawable priridexEditTextLastName;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final View viewAvatarBackground;

  @NonNull
  public final View viewAvatarEdit;

  /**
   * Holds the profile last given to setUserProfile, which the subclass writes and getUserProfile
   * reads; it stays null until a profile is set.
   */
  @Bindable
  protected UserProfile mUserProfile;

  /**
   * _localFieldCount goes to the base, which sizes its table of observed fields by it; the
   * subclass shown passes 3, one for each observable profile field, and each view argument is
   * stored in the field of the same name.
   */
  protected TranslateConnectFragmentAccountUpdateProfileBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button buttonUpdateProfile, Group groupAvatar,
      ImageView imageViewAvatar, ProgressBar progressBarWaiting,
      EditTextWithDrawable priridexEditTextEmail, EditTextWithDrawable priridexEditTextFirstName,
      EditTextWithDrawable priridexEditTextLastName, TextView textViewDelete, View viewAvatarBackground,
      View viewAvatarEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUpdateProfile = buttonUpdateProfile;
    this.groupAvatar = groupAvatar;
    this.imageViewAvatar = imageViewAvatar;
    this.progressBarWaiting = progressBarWaiting;
    this.priridexEditTextEmail = priridexEditTextEmail;
    this.priridexEditTextFirstName = priridexEditTextFirstName;
    this.priridexEditTextLastName = priridexEditTextLastName;
    this.textViewDelete = textViewDelete;
    this.viewAvatarBackground = viewAvatarBackground;
    this.viewAvatarEdit = viewAvatarEdit;
  }

  /**
   * The implementation stores the profile, marks the binding dirty and requests a rebind, so the
   * views pick up the new values on the next binding pass instead of at once.
   */
  public abstract void setUserProfile(@Nullable UserProfile userProfile);

  @Nullable
  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static TranslateConnectFragmentAccountUpdateProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers with no custom binding component can ignore that
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TranslateConnectFragmentAccountUpdateProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is not attached and its root layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectFragmentAccountUpdateProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixes which XML is inflated; component may be null, in which case no custom
    // binding component is used.
    return ViewDataBinding.<TranslateConnectFragmentAccountUpdateProfileBinding>inflateInternal(inflater, R.layout.translate_connect_fragment_account_update_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TranslateConnectFragmentAccountUpdateProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false for attachToRoot returns a detached view that the caller must
    // add to a parent itself.
    return ViewDataBinding.<TranslateConnectFragmentAccountUpdateProfileBinding>inflateInternal(inflater, R.layout.translate_connect_fragment_account_update_profile, null, false, component);
  }

  public static TranslateConnectFragmentAccountUpdateProfileBinding bind(@NonNull View view) {
    // Looks up or builds the binding for a view that must be the root of this layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateConnectFragmentAccountUpdateProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout id, because the base builds the
    // binding from that id.
    return (TranslateConnectFragmentAccountUpdateProfileBinding)bind(component, view, R.layout.translate_connect_fragment_account_update_profile);
  }
}
