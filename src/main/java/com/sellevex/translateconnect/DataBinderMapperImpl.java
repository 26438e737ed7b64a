/*
 * Maps Android layout resource ids and view tags to the binding classes that wrap inflated views,
 * and maps binding-variable ids to their names. A layout id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small internal number. The switch in getDataBinder then picks the
 * binding class for that number, but only after checking that the view's tag equals the expected
 * "layout/..._0" string. getLayoutId works the other way, from such a tag back to the resource id.
 * All shared state is held in static tables that are filled once during class initialization and
 * only read afterwards, and collectDependencies hands back further mappers that sit alongside this
 * one.
 */
package com.sellevex.translateconnect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.databinding.ActivityLoginSplashBindingImpl;
import com.sellevex.translateconnect.databinding.FragmentChooseLanguageBindingImpl;
import com.sellevex.translateconnect.databinding.FragmentV2vUsersBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectQrFriendBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectDialogQrBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectActivityQrScannerShareBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectArrowSelectorBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectChangePasswordBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectDialogQrShareBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectForgotPasswordBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectFragmentAccountChangePasswordBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectFragmentAccountForgotPasswordBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectFragmentAccountHeaderBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectFragmentAccountLoginBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectFragmentAccountSignUpBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectFragmentAccountUpdateProfileBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectFragmentConnectChatBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectFragmentConnectUsersBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectFragmentLoginSplashBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectFragmentQrReaderBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectFragmentShareContactBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectFragmentTalkBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectIcomingChatCallBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectLanguageBarBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectLanguageItemBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectLayoutShareAppBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectLoginBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectSignUpBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectTalkMessageBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectTalkMessageTextBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectUpdateProfileBindingImpl;
import com.sellevex.translateconnect.databinding.TranslateConnectUserItemBindingImpl;
import com.sellevex.translateconnect.databinding.V2vMessageItemIncomingBindingImpl;
import com.sellevex.translateconnect.databinding.V2vMessageItemOutgoingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookups of DataBinderMapper. No instance state is kept, so one instance can answer
 * any number of calls, and every answer comes from the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 34, and each value is used by exactly one switch case in
   * getDataBinder. They must stay distinct and above zero, because a SparseIntArray lookup returns
   * 0 for a missing key, and getDataBinder reads that 0 as "not one of these layouts". The order
   * of the declarations has no effect; only the values matter.
   */
  private static final int LAYOUT_ACTIVITYLOGINSPLASH = 1;

  private static final int LAYOUT_FRAGMENTCHOOSELANGUAGE = 2;

  private static final int LAYOUT_TRANSLATECONNECTACTIVITYQRSCANNERSHARE = 3;

  private static final int LAYOUT_TRANSLATECONNECTARROWSELECTOR = 4;

  private static final int LAYOUT_TRANSLATECONNECTCHANGEPASSWORD = 5;

  private static final int LAYOUT_TRANSLATECONNECTDIALOGQRSHARE = 6;

  private static final int LAYOUT_TRANSLATECONNECTFORGOTPASSWORD = 7;

  private static final int LAYOUT_TRANSLATECONNECTFRAGMENTACCOUNTCHANGEPASSWORD = 8;

  private static final int LAYOUT_TRANSLATECONNECTFRAGMENTACCOUNTFORGOTPASSWORD = 9;

  private static final int LAYOUT_TRANSLATECONNECTFRAGMENTACCOUNTHEADER = 10;

  private static final int LAYOUT_TRANSLATECONNECTFRAGMENTACCOUNTLOGIN = 11;

  private static final int LAYOUT_TRANSLATECONNECTFRAGMENTACCOUNTSIGNUP = 12;

  private static final int LAYOUT_TRANSLATECONNECTFRAGMENTACCOUNTUPDATEPROFILE = 13;

  private static final int LAYOUT_TRANSLATECONNECTFRAGMENTCONNECTCHAT = 14;

  private static final int LAYOUT_TRANSLATECONNECTFRAGMENTCONNECTUSERS = 15;

  private static final int LAYOUT_TRANSLATECONNECTFRAGMENTLOGINSPLASH = 16;

  private static final int LAYOUT_TRANSLATECONNECTFRAGMENTQRREADER = 17;

  private static final int LAYOUT_TRANSLATECONNECTFRAGMENTSHARECONTACT = 18;

  private static final int LAYOUT_TRANSLATECONNECTFRAGMENTTALK = 19;

  private static final int LAYOUT_TRANSLATECONNECTICOMINGCHATCALL = 20;

  private static final int LAYOUT_TRANSLATECONNECTLANGUAGEBAR = 21;

  private static final int LAYOUT_TRANSLATECONNECTLANGUAGEITEM = 22;

  private static final int LAYOUT_TRANSLATECONNECTLAYOUTSHAREAPP = 23;

  private static final int LAYOUT_TRANSLATECONNECTLOGIN = 24;

  private static final int LAYOUT_TRANSLATECONNECTSIGNUP = 25;

  private static final int LAYOUT_TRANSLATECONNECTTALKMESSAGE = 26;

  private static final int LAYOUT_TRANSLATECONNECTTALKMESSAGETEXT = 27;

  private static final int LAYOUT_TRANSLATECONNECTUPDATEPROFILE = 28;

  private static final int LAYOUT_TRANSLATECONNECTUSERITEM = 29;

  private static final int LAYOUT_V2VMESSAGEITEMINCOMING = 30;

  private static final int LAYOUT_V2VMESSAGEITEMOUTGOING = 31;

  /**
   * Values 32 to 34 are not declared in numeric order: QRFRIEND is 34 and DIALOGQR is 33. Nothing
   * relies on the order of the values, only on each being unique and positive, so a new layout can
   * take 35.
   */
  private static final int LAYOUT_FRAGMENTV2VUSERS = 32;

  /**
   * This constant and the one below are matched against case labels by value, so swapping their
   * numbers would change nothing as long as the put calls and the switch still use the same names.
   */
  private static final int LAYOUT_TRANSLATECONNECTQRFRIEND = 34;

  private static final int LAYOUT_TRANSLATECONNECTDIALOGQR = 33;

  /**
   * The capacity of 34 equals the number of put calls below, so the array never has to grow.
   * SparseIntArray keeps its keys sorted and finds them by binary search, which is why the puts
   * can come in any order.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // The keys are R.layout resource ids, and the values are the internal numbers declared above.
    // To add a layout, a new put here, a new case in getDataBinder and a new entry in
    // InnerLayoutIdLookup must all agree on the layout name; otherwise the layout resolves to null
    // or fails its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_splash, LAYOUT_ACTIVITYLOGINSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_language, LAYOUT_FRAGMENTCHOOSELANGUAGE);
    // The v2v users, QR friend and dialog QR layouts are registered here, ahead of the
    // alphabetical block. Position has no effect on the sorted array, so this order changes
    // nothing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v2v_users, LAYOUT_FRAGMENTV2VUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_qr_friend, LAYOUT_TRANSLATECONNECTQRFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_dialog_qr, LAYOUT_TRANSLATECONNECTDIALOGQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_activity_qr_scanner_share, LAYOUT_TRANSLATECONNECTACTIVITYQRSCANNERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_arrow_selector, LAYOUT_TRANSLATECONNECTARROWSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_change_password, LAYOUT_TRANSLATECONNECTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_dialog_qr_share, LAYOUT_TRANSLATECONNECTDIALOGQRSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_forgot_password, LAYOUT_TRANSLATECONNECTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_fragment_account_change_password, LAYOUT_TRANSLATECONNECTFRAGMENTACCOUNTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_fragment_account_forgot_password, LAYOUT_TRANSLATECONNECTFRAGMENTACCOUNTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_fragment_account_header, LAYOUT_TRANSLATECONNECTFRAGMENTACCOUNTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_fragment_account_login, LAYOUT_TRANSLATECONNECTFRAGMENTACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_fragment_account_sign_up, LAYOUT_TRANSLATECONNECTFRAGMENTACCOUNTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_fragment_account_update_profile, LAYOUT_TRANSLATECONNECTFRAGMENTACCOUNTUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_fragment_connect_chat, LAYOUT_TRANSLATECONNECTFRAGMENTCONNECTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_fragment_connect_users, LAYOUT_TRANSLATECONNECTFRAGMENTCONNECTUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_fragment_login_splash, LAYOUT_TRANSLATECONNECTFRAGMENTLOGINSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_fragment_qr_reader, LAYOUT_TRANSLATECONNECTFRAGMENTQRREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_fragment_share_contact, LAYOUT_TRANSLATECONNECTFRAGMENTSHARECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_fragment_talk, LAYOUT_TRANSLATECONNECTFRAGMENTTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_icoming_chat_call, LAYOUT_TRANSLATECONNECTICOMINGCHATCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_language_bar, LAYOUT_TRANSLATECONNECTLANGUAGEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_language_item, LAYOUT_TRANSLATECONNECTLANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_layout_share_app, LAYOUT_TRANSLATECONNECTLAYOUTSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_login, LAYOUT_TRANSLATECONNECTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_sign_up, LAYOUT_TRANSLATECONNECTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_talk_message, LAYOUT_TRANSLATECONNECTTALKMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_talk_message_text, LAYOUT_TRANSLATECONNECTTALKMESSAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_update_profile, LAYOUT_TRANSLATECONNECTUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_user_item, LAYOUT_TRANSLATECONNECTUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2v_message_item_incoming, LAYOUT_V2VMESSAGEITEMINCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2v_message_item_outgoing, LAYOUT_V2VMESSAGEITEMOUTGOING);
  }

  /**
   * Returns the other mappers that sit beside this one. Each call builds a new list with new
   * instances, so a caller that needs them more than once should keep the returned list rather
   * than call again.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of mappers added below. A new dependency only grows the
    // list, so a mismatch costs a resize and nothing more. The older ads module
    // (com.zenvafen.ads, AdMob before version 20) is left out of the build, and its mapper with it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // Entries are added in a fixed order, with the androidx base adapters mapper first, so any
    // caller that walks the list sees them in this sequence.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sellevex.baseui.DataBinderMapperImpl());
    result.add(new com.sellevex.bindingadapters.DataBinderMapperImpl());
    result.add(new com.sellevex.helper.languages.DataBinderMapperImpl());
    result.add(new com.sellevex.premium.DataBinderMapperImpl());
    result.add(new com.sellevex.premium.visual.DataBinderMapperImpl());
    result.add(new com.sellevex.views.DataBinderMapperImpl());
    result.add(new com.zenvafen.dialogs.DataBinderMapperImpl());
    result.add(new com.zenvafen.helper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding-variable id to its name through InnerBrLookup. For example, id 27 gives
   * "message" and id 44 gives "vm". SparseArray.get returns null for a missing key, so an id
   * outside 0 to 47, such as 48 or -1, gives null rather than an exception.
   */
  @Override
  public String convertBrIdToString(final int id) {
    // This is the first use of InnerBrLookup, and Java initializes a nested class on first use, so
    // the 48-entry table is built only when a name is first asked for.
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Builds the binding for a single root view. The layout id is first turned into an internal
   * number, and a layout that is not registered returns null before the view is touched. For a
   * registered layout, the tag must be non-null and must match exactly, or an exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent,
      final View view, final int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id. Every registered value is 1 or more, so the
    // check below cleanly separates "not ours" from a real layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here. A view from another module's
      // layout therefore never reaches the tag check and never throws.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag is treated as a hard error, not as "not
      // ours". Null is kept to mean an unknown layout id only.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every internal number from 1 to 34 has its own case. After the lookup above gives a
      // positive value, control always leaves through one of these returns or throws, and never
      // falls through to the final return null.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: compare the tag to one fixed string, build the
        // matching binding from the component and the view on success, and throw otherwise. For
        // example, layoutId R.layout.translate_connect_login maps to 24, which selects the
        // LAYOUT_TRANSLATECONNECTLOGIN case, and the tag "layout/translate_connect_login_0" yields
        // a TranslateConnectLoginBindingImpl.
        case  LAYOUT_ACTIVITYLOGINSPLASH: {
          // The string literal is placed first in equals, so the comparison can never throw. A tag
          // that is not a String, or that differs in any character, falls to the exception below.
          if ("layout/activity_login_splash_0".equals(tag)) {
            return new ActivityLoginSplashBindingImpl(bindingComponent, view);
          }
          // The message includes the tag that was received. If R.layout.activity_login_splash is
          // inflated but the root carries "layout/translate_connect_login_0", this is where the
          // mismatch shows up.
          throw new IllegalArgumentException("The tag for activity_login_splash is invalid. Received: " + tag);
        }
        // The cases for the internal numbers 33, 34, 32 and 2 come before the run of 3 onward.
        // Case order in a switch does not affect which one matches.
        case  LAYOUT_TRANSLATECONNECTDIALOGQR: {
          if ("layout/translate_connect_dialog_qr_0".equals(tag)) {
            return new TranslateConnectDialogQrBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_dialog_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTQRFRIEND: {
          if ("layout/translate_connect_qr_friend_0".equals(tag)) {
            return new TranslateConnectQrFriendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_qr_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTV2VUSERS: {
          if ("layout/fragment_v2v_users_0".equals(tag)) {
            return new FragmentV2vUsersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v2v_users is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSELANGUAGE: {
          if ("layout/fragment_choose_language_0".equals(tag)) {
            return new FragmentChooseLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_language is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTACTIVITYQRSCANNERSHARE: {
          if ("layout/translate_connect_activity_qr_scanner_share_0".equals(tag)) {
            return new TranslateConnectActivityQrScannerShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_activity_qr_scanner_share is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTARROWSELECTOR: {
          if ("layout/translate_connect_arrow_selector_0".equals(tag)) {
            return new TranslateConnectArrowSelectorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_arrow_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTCHANGEPASSWORD: {
          if ("layout/translate_connect_change_password_0".equals(tag)) {
            return new TranslateConnectChangePasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTDIALOGQRSHARE: {
          if ("layout/translate_connect_dialog_qr_share_0".equals(tag)) {
            return new TranslateConnectDialogQrShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_dialog_qr_share is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTFORGOTPASSWORD: {
          if ("layout/translate_connect_forgot_password_0".equals(tag)) {
            return new TranslateConnectForgotPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTFRAGMENTACCOUNTCHANGEPASSWORD: {
          if ("layout/translate_connect_fragment_account_change_password_0".equals(tag)) {
            return new TranslateConnectFragmentAccountChangePasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_fragment_account_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTFRAGMENTACCOUNTFORGOTPASSWORD: {
          if ("layout/translate_connect_fragment_account_forgot_password_0".equals(tag)) {
            return new TranslateConnectFragmentAccountForgotPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_fragment_account_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTFRAGMENTACCOUNTHEADER: {
          if ("layout/translate_connect_fragment_account_header_0".equals(tag)) {
            return new TranslateConnectFragmentAccountHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_fragment_account_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTFRAGMENTACCOUNTLOGIN: {
          if ("layout/translate_connect_fragment_account_login_0".equals(tag)) {
            return new TranslateConnectFragmentAccountLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_fragment_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTFRAGMENTACCOUNTSIGNUP: {
          if ("layout/translate_connect_fragment_account_sign_up_0".equals(tag)) {
            return new TranslateConnectFragmentAccountSignUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_fragment_account_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTFRAGMENTACCOUNTUPDATEPROFILE: {
          if ("layout/translate_connect_fragment_account_update_profile_0".equals(tag)) {
            return new TranslateConnectFragmentAccountUpdateProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_fragment_account_update_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTFRAGMENTCONNECTCHAT: {
          if ("layout/translate_connect_fragment_connect_chat_0".equals(tag)) {
            return new TranslateConnectFragmentConnectChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_fragment_connect_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTFRAGMENTCONNECTUSERS: {
          if ("layout/translate_connect_fragment_connect_users_0".equals(tag)) {
            return new TranslateConnectFragmentConnectUsersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_fragment_connect_users is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTFRAGMENTLOGINSPLASH: {
          if ("layout/translate_connect_fragment_login_splash_0".equals(tag)) {
            return new TranslateConnectFragmentLoginSplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_fragment_login_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTFRAGMENTQRREADER: {
          if ("layout/translate_connect_fragment_qr_reader_0".equals(tag)) {
            return new TranslateConnectFragmentQrReaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_fragment_qr_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTFRAGMENTSHARECONTACT: {
          if ("layout/translate_connect_fragment_share_contact_0".equals(tag)) {
            return new TranslateConnectFragmentShareContactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_fragment_share_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTFRAGMENTTALK: {
          if ("layout/translate_connect_fragment_talk_0".equals(tag)) {
            return new TranslateConnectFragmentTalkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_fragment_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTICOMINGCHATCALL: {
          if ("layout/translate_connect_icoming_chat_call_0".equals(tag)) {
            return new TranslateConnectIcomingChatCallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_icoming_chat_call is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTLANGUAGEBAR: {
          if ("layout/translate_connect_language_bar_0".equals(tag)) {
            return new TranslateConnectLanguageBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_language_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTLANGUAGEITEM: {
          if ("layout/translate_connect_language_item_0".equals(tag)) {
            return new TranslateConnectLanguageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_language_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTLAYOUTSHAREAPP: {
          if ("layout/translate_connect_layout_share_app_0".equals(tag)) {
            return new TranslateConnectLayoutShareAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_layout_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTLOGIN: {
          if ("layout/translate_connect_login_0".equals(tag)) {
            return new TranslateConnectLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_login is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTSIGNUP: {
          if ("layout/translate_connect_sign_up_0".equals(tag)) {
            return new TranslateConnectSignUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTTALKMESSAGE: {
          if ("layout/translate_connect_talk_message_0".equals(tag)) {
            return new TranslateConnectTalkMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_talk_message is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTTALKMESSAGETEXT: {
          if ("layout/translate_connect_talk_message_text_0".equals(tag)) {
            return new TranslateConnectTalkMessageTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_talk_message_text is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTUPDATEPROFILE: {
          if ("layout/translate_connect_update_profile_0".equals(tag)) {
            return new TranslateConnectUpdateProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_update_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTUSERITEM: {
          if ("layout/translate_connect_user_item_0".equals(tag)) {
            return new TranslateConnectUserItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_user_item is invalid. Received: " + tag);
        }
        // The incoming and outgoing message item layouts are separate cases with separate binding
        // classes, because their tags differ and each binding is bound to its own layout.
        case  LAYOUT_V2VMESSAGEITEMINCOMING: {
          if ("layout/v2v_message_item_incoming_0".equals(tag)) {
            return new V2vMessageItemIncomingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for v2v_message_item_incoming is invalid. Received: " + tag);
        }
        case  LAYOUT_V2VMESSAGEITEMOUTGOING: {
          if ("layout/v2v_message_item_outgoing_0".equals(tag)) {
            return new V2vMessageItemOutgoingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for v2v_message_item_outgoing is invalid. Received: " + tag);
        }
      }
    }
    // This return is reached only when INTERNAL_LAYOUT_ID_LOOKUP gave 0, that is, when the layout
    // id is not one of the 34 registered here.
    return null;
  }

  /**
   * This overload handles layouts whose root is more than one view. A null or empty array returns
   * null. A registered layout whose first view has no tag throws. Every other case, including a
   * registered layout with a tagged first view, ends at the final return null, because no
   * multi-view layout has a case here.
   */
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent,
      final View[] views, final int layoutId) {
    // This guard runs before views[0] is read below, so an empty array gives null rather than an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload, where 0 again means the layout is not
    // registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining entries in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id, the reverse of the tag check in getDataBinder.
   * For example, "layout/translate_connect_sign_up_0" returns R.layout.translate_connect_sign_up.
   * A null tag or any unregistered string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so InnerLayoutIdLookup is never initialized just to look up a
    // null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown key. Testing the Integer before returning it avoids
    // the NullPointerException that auto-unboxing null to int would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Java initializes this nested class on its first use, not when the outer class loads, so the
   * name table costs nothing until convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 48 matches ids 0 through 47, which are dense, so every id in that range
     * resolves to a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Id 0, "_all", is registered like any other id, so asking for 0 returns that string rather
      // than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "UserDataStatic");
      sKeys.put(2, "activated");
      sKeys.put(3, "ad");
      sKeys.put(4, "background");
      sKeys.put(5, "collapsed");
      sKeys.put(6, "content");
      sKeys.put(7, "contentDescription");
      sKeys.put(8, "detail1");
      sKeys.put(9, "detail2");
      sKeys.put(10, "detail3");
      sKeys.put(11, "detail4");
      sKeys.put(12, "detail5");
      sKeys.put(13, "divider");
      sKeys.put(14, "enabled");
      sKeys.put(15, "feature");
      sKeys.put(16, "flag");
      sKeys.put(17, "headerBinding");
      sKeys.put(18, "headerData");
      sKeys.put(19, "iconBinding");
      sKeys.put(20, "image");
      sKeys.put(21, "incommingConnection");
      sKeys.put(22, "isSource");
      sKeys.put(23, "item");
      sKeys.put(24, "itemBinding");
      sKeys.put(25, "loadingComplex");
      sKeys.put(26, "locale");
      sKeys.put(27, "message");
      sKeys.put(28, "onClick");
      sKeys.put(29, "option");
      sKeys.put(30, "optionMonth");
      sKeys.put(31, "optionWeek");
      sKeys.put(32, "optionYear");
      sKeys.put(33, "section");
      sKeys.put(34, "selected");
      sKeys.put(35, "showDivider");
      sKeys.put(36, "srcButton");
      sKeys.put(37, "text");
      sKeys.put(38, "title");
      sKeys.put(39, "user");
      sKeys.put(40, "userEmail");
      sKeys.put(41, "userNewPassword");
      sKeys.put(42, "userProfile");
      sKeys.put(43, "visibility");
      sKeys.put(44, "vm");
      sKeys.put(45, "vmItem");
      sKeys.put(46, "vmLanguageSelector");
      sKeys.put(47, "vmText");
    }
  }

  /**
   * Also initialized only on first use, which here is the first getLayoutId call with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * In the standard HashMap, the requested 34 rounds up to a table of 64 slots. With a load
     * factor of 0.75, that table holds 48 entries before resizing, so the 34 puts below never
     * cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Every key here is the exact string tested in the matching getDataBinder case, and every
      // value is the R.layout id registered in INTERNAL_LAYOUT_ID_LOOKUP. If a key is renamed here
      // but not in the switch, getLayoutId and getDataBinder stop agreeing about that layout.
      sKeys.put("layout/activity_login_splash_0", R.layout.activity_login_splash);
      sKeys.put("layout/fragment_choose_language_0", R.layout.fragment_choose_language);
      sKeys.put("layout/fragment_v2v_users_0", R.layout.fragment_v2v_users);
      sKeys.put("layout/translate_connect_qr_friend_0", R.layout.translate_connect_qr_friend);
      sKeys.put("layout/translate_connect_dialog_qr_0", R.layout.translate_connect_dialog_qr);
      sKeys.put("layout/translate_connect_activity_qr_scanner_share_0", R.layout.translate_connect_activity_qr_scanner_share);
      sKeys.put("layout/translate_connect_arrow_selector_0", R.layout.translate_connect_arrow_selector);
      sKeys.put("layout/translate_connect_change_password_0", R.layout.translate_connect_change_password);
      sKeys.put("layout/translate_connect_dialog_qr_share_0", R.layout.translate_connect_dialog_qr_share);
      sKeys.put("layout/translate_connect_forgot_password_0", R.layout.translate_connect_forgot_password);
      sKeys.put("layout/translate_connect_fragment_account_change_password_0", R.layout.translate_connect_fragment_account_change_password);
      sKeys.put("layout/translate_connect_fragment_account_forgot_password_0", R.layout.translate_connect_fragment_account_forgot_password);
      sKeys.put("layout/translate_connect_fragment_account_header_0", R.layout.translate_connect_fragment_account_header);
      sKeys.put("layout/translate_connect_fragment_account_login_0", R.layout.translate_connect_fragment_account_login);
      sKeys.put("layout/translate_connect_fragment_account_sign_up_0", R.layout.translate_connect_fragment_account_sign_up);
      sKeys.put("layout/translate_connect_fragment_account_update_profile_0", R.layout.translate_connect_fragment_account_update_profile);
      sKeys.put("layout/translate_connect_fragment_connect_chat_0", R.layout.translate_connect_fragment_connect_chat);
      sKeys.put("layout/translate_connect_fragment_connect_users_0", R.layout.translate_connect_fragment_connect_users);
      sKeys.put("layout/translate_connect_fragment_login_splash_0", R.layout.translate_connect_fragment_login_splash);
      sKeys.put("layout/translate_connect_fragment_qr_reader_0", R.layout.translate_connect_fragment_qr_reader);
      sKeys.put("layout/translate_connect_fragment_share_contact_0", R.layout.translate_connect_fragment_share_contact);
      sKeys.put("layout/translate_connect_fragment_talk_0", R.layout.translate_connect_fragment_talk);
      sKeys.put("layout/translate_connect_icoming_chat_call_0", R.layout.translate_connect_icoming_chat_call);
      sKeys.put("layout/translate_connect_language_bar_0", R.layout.translate_connect_language_bar);
      sKeys.put("layout/translate_connect_language_item_0", R.layout.translate_connect_language_item);
      sKeys.put("layout/translate_connect_layout_share_app_0", R.layout.translate_connect_layout_share_app);
      sKeys.put("layout/translate_connect_login_0", R.layout.translate_connect_login);
      sKeys.put("layout/translate_connect_sign_up_0", R.layout.translate_connect_sign_up);
      sKeys.put("layout/translate_connect_talk_message_0", R.layout.translate_connect_talk_message);
      sKeys.put("layout/translate_connect_talk_message_text_0", R.layout.translate_connect_talk_message_text);
      sKeys.put("layout/translate_connect_update_profile_0", R.layout.translate_connect_update_profile);
      sKeys.put("layout/translate_connect_user_item_0", R.layout.translate_connect_user_item);
      sKeys.put("layout/v2v_message_item_incoming_0", R.layout.v2v_message_item_incoming);
      // The last of 34 entries, one for each internal layout number. HashMap.put replaces the
      // value for a repeated key, so a duplicated tag string here would quietly keep only the
      // later resource id.
      sKeys.put("layout/v2v_message_item_outgoing_0", R.layout.v2v_message_item_outgoing);
    }
  }
}
