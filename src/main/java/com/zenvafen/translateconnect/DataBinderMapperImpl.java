/*
 * Tells the data binding runtime which generated binding class to build for each of this module's
 * thirteen layouts, and maps root-view tags and BR ids back to layout ids and names. A layout
 * resource id is first turned into a small private constant through INTERNAL_LAYOUT_ID_LOOKUP; a
 * switch then checks the root view's tag and constructs the matching BindingImpl. getLayoutId goes
 * the other way, from a tag string to a layout id, and convertBrIdToString turns a BR id into its
 * property name. collectDependencies lists the mappers of other modules so that their layouts can
 * be resolved as well.
 */
package com.zenvafen.translateconnect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.translateconnect.databinding.ActivityLoginSplashBindingImpl;
import com.zenvafen.translateconnect.databinding.FragmentChooseLanguageBindingImpl;
import com.zenvafen.translateconnect.databinding.FragmentLoginSplashBindingImpl;
import com.zenvafen.translateconnect.databinding.FragmentV2vOneDeviceBindingImpl;
import com.zenvafen.translateconnect.databinding.FragmentV2vTwoDevicesBindingImpl;
import com.zenvafen.translateconnect.databinding.FragmentV2vUsersBindingImpl;
import com.zenvafen.translateconnect.databinding.ItemLanguageBindingImpl;
import com.zenvafen.translateconnect.databinding.ItemUserBindingImpl;
import com.zenvafen.translateconnect.databinding.TranslateConnectDialogQrBindingImpl;
import com.zenvafen.translateconnect.databinding.TranslateConnectDialogQrShareBindingImpl;
import com.zenvafen.translateconnect.databinding.TranslateConnectQrFriendBindingImpl;
import com.zenvafen.translateconnect.databinding.V2vMessageItemIncomingBindingImpl;
import com.zenvafen.translateconnect.databinding.V2vMessageItemOutgoingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYLOGINSPLASH = 1;

  private static final int LAYOUT_FRAGMENTCHOOSELANGUAGE = 2;

  private static final int LAYOUT_FRAGMENTLOGINSPLASH = 3;

  private static final int LAYOUT_FRAGMENTV2VONEDEVICE = 4;

  private static final int LAYOUT_FRAGMENTV2VTWODEVICES = 5;

  private static final int LAYOUT_FRAGMENTV2VUSERS = 6;

  private static final int LAYOUT_ITEMLANGUAGE = 7;

  private static final int LAYOUT_ITEMUSER = 8;

  private static final int LAYOUT_TRANSLATECONNECTDIALOGQR = 9;

  private static final int LAYOUT_TRANSLATECONNECTDIALOGQRSHARE = 10;

  private static final int LAYOUT_TRANSLATECONNECTQRFRIEND = 11;

  private static final int LAYOUT_V2VMESSAGEITEMINCOMING = 12;

  private static final int LAYOUT_V2VMESSAGEITEMOUTGOING = 13;

  /**
   * Capacity 13 matches the thirteen entries added in the static block; keys are R.layout ids and
   * values are the constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_splash, LAYOUT_ACTIVITYLOGINSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_language, LAYOUT_FRAGMENTCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_splash, LAYOUT_FRAGMENTLOGINSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v2v_one_device, LAYOUT_FRAGMENTV2VONEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v2v_two_devices, LAYOUT_FRAGMENTV2VTWODEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v2v_users, LAYOUT_FRAGMENTV2VUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_dialog_qr, LAYOUT_TRANSLATECONNECTDIALOGQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_dialog_qr_share, LAYOUT_TRANSLATECONNECTDIALOGQRSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_connect_qr_friend, LAYOUT_TRANSLATECONNECTQRFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2v_message_item_incoming, LAYOUT_V2VMESSAGEITEMINCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2v_message_item_outgoing, LAYOUT_V2VMESSAGEITEMOUTGOING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added: the base adapters mapper and the mappers of three
    // other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sellevex.premium.DataBinderMapperImpl());
    result.add(new com.zenvafen.ads.DataBinderMapperImpl());
    result.add(new com.zenvafen.dialogs.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id gives 0, fails the check below and falls through to return null, which
    // tells the caller that this mapper has no binding for that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view; a view without one cannot be matched and raises
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGINSPLASH: {
          // The tag must equal the expected string exactly. Example: layout item_user with tag
          // "layout/item_user_0" builds ItemUserBindingImpl, while any other tag for a known
          // layout throws IllegalArgumentException naming the received tag rather than returning
          // null.
          if ("layout/activity_login_splash_0".equals(tag)) {
            return new ActivityLoginSplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSELANGUAGE: {
          if ("layout/fragment_choose_language_0".equals(tag)) {
            return new FragmentChooseLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSPLASH: {
          if ("layout/fragment_login_splash_0".equals(tag)) {
            return new FragmentLoginSplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTV2VONEDEVICE: {
          if ("layout/fragment_v2v_one_device_0".equals(tag)) {
            return new FragmentV2vOneDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v2v_one_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTV2VTWODEVICES: {
          if ("layout/fragment_v2v_two_devices_0".equals(tag)) {
            return new FragmentV2vTwoDevicesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v2v_two_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTV2VUSERS: {
          if ("layout/fragment_v2v_users_0".equals(tag)) {
            return new FragmentV2vUsersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v2v_users is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSER: {
          if ("layout/item_user_0".equals(tag)) {
            return new ItemUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTDIALOGQR: {
          if ("layout/translate_connect_dialog_qr_0".equals(tag)) {
            return new TranslateConnectDialogQrBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_dialog_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTDIALOGQRSHARE: {
          if ("layout/translate_connect_dialog_qr_share_0".equals(tag)) {
            return new TranslateConnectDialogQrShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_dialog_qr_share is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONNECTQRFRIEND: {
          if ("layout/translate_connect_qr_friend_0".equals(tag)) {
            return new TranslateConnectQrFriendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_connect_qr_friend is invalid. Received: " + tag);
        }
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
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every matched constant
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the presence of a tag on the first view is checked; whatever the
    // tag holds, this method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_language_0" gives R.layout.item_language; an unknown tag gets null
    // from the map and is returned as 0, which also avoids unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry, so any id outside 0 to 5 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in a nested class so that the table is built only when convertBrIdToString first touches
   * it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is "_all"; ids 1 to 5 are the property names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "ad");
      sKeys.put(2, "headerData");
      sKeys.put(3, "item");
      sKeys.put(4, "selectedLanguage");
      sKeys.put(5, "user");
    }
  }

  /**
   * Built the first time getLayoutId runs; its thirteen keys are the same tag strings that the
   * switch in getDataBinder compares, so this table, that switch, the constants and
   * INTERNAL_LAYOUT_ID_LOOKUP must stay in step.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_login_splash_0", R.layout.activity_login_splash);
      sKeys.put("layout/fragment_choose_language_0", R.layout.fragment_choose_language);
      sKeys.put("layout/fragment_login_splash_0", R.layout.fragment_login_splash);
      sKeys.put("layout/fragment_v2v_one_device_0", R.layout.fragment_v2v_one_device);
      sKeys.put("layout/fragment_v2v_two_devices_0", R.layout.fragment_v2v_two_devices);
      sKeys.put("layout/fragment_v2v_users_0", R.layout.fragment_v2v_users);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_user_0", R.layout.item_user);
      sKeys.put("layout/translate_connect_dialog_qr_0", R.layout.translate_connect_dialog_qr);
      sKeys.put("layout/translate_connect_dialog_qr_share_0", R.layout.translate_connect_dialog_qr_share);
      sKeys.put("layout/translate_connect_qr_friend_0", R.layout.translate_connect_qr_friend);
      sKeys.put("layout/v2v_message_item_incoming_0", R.layout.v2v_message_item_incoming);
      sKeys.put("layout/v2v_message_item_outgoing_0", R.layout.v2v_message_item_outgoing);
    }
  }
}
