/*
 * Connects six layouts of this module to their binding classes. The first getDataBinder turns a
 * layout resource id into a local number from 1 to 6. It then checks the root view's tag and
 * constructs the matching binding. getLayoutId goes from a tag string back to the resource id, and
 * convertBrIdToString turns BR ids into names. collectDependencies returns the mappers of the
 * other modules. This mapper returns null or 0 for anything outside its own six layouts, which
 * leaves those layouts for the other mappers.
 */
package com.sellevex.common.components;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellevex.common.components.databinding.ItemButtonFeatureFullscreenBindingImpl;
import com.sellevex.common.components.databinding.ItemButtonSmallArBindingImpl;
import com.sellevex.common.components.databinding.LanguageBarArBindingImpl;
import com.sellevex.common.components.databinding.LytModeSelectorBindingImpl;
import com.sellevex.common.components.databinding.LytModeSelectorsCameraBindingImpl;
import com.sellevex.common.components.databinding.TextLanguageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not one of these layouts".
   */
  private static final int LAYOUT_ITEMBUTTONFEATUREFULLSCREEN = 1;

  private static final int LAYOUT_ITEMBUTTONSMALLAR = 2;

  private static final int LAYOUT_LANGUAGEBARAR = 3;

  private static final int LAYOUT_LYTMODESELECTOR = 4;

  private static final int LAYOUT_LYTMODESELECTORSCAMERA = 5;

  private static final int LAYOUT_TEXTLANGUAGE = 6;

  /**
   * Maps each R.layout id to its local number. Six entries are added, matching the initial
   * capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_feature_fullscreen, LAYOUT_ITEMBUTTONFEATUREFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_small_ar, LAYOUT_ITEMBUTTONSMALLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_bar_ar, LAYOUT_LANGUAGEBARAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lyt_mode_selector, LAYOUT_LYTMODESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lyt_mode_selectors_camera, LAYOUT_LYTMODESELECTORSCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_language, LAYOUT_TEXTLANGUAGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sellevex.baseui.DataBinderMapperImpl());
    result.add(new com.sellevex.bindingadapters.DataBinderMapperImpl());
    result.add(new com.sellevex.glide.DataBinderMapperImpl());
    result.add(new com.sellevex.helper.languages.DataBinderMapperImpl());
    result.add(new com.sellevex.premium.DataBinderMapperImpl());
    result.add(new com.sellevex.premium.visual.DataBinderMapperImpl());
    result.add(new com.sellevex.premium22.panels.DataBinderMapperImpl());
    result.add(new com.sellevex.views.DataBinderMapperImpl());
    result.add(new com.priridex.premium.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.common.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.header.DataBinderMapperImpl());
    result.add(new com.zenvafen.dialogs.DataBinderMapperImpl());
    result.add(new com.zenvafen.helper.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.language_bar_ar gives 3. A layout id not in the table gives 0, skips
    // the switch and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a missing tag is treated as an error rather than a reason to return
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBUTTONFEATUREFULLSCREEN: {
          // The tag must equal this exact string. Any other tag, even one on a view for this
          // layout id, throws instead of returning null.
          if ("layout/item_button_feature_fullscreen_0".equals(tag)) {
            return new ItemButtonFeatureFullscreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_button_feature_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTONSMALLAR: {
          if ("layout/item_button_small_ar_0".equals(tag)) {
            return new ItemButtonSmallArBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_button_small_ar is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEBARAR: {
          if ("layout/language_bar_ar_0".equals(tag)) {
            return new LanguageBarArBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for language_bar_ar is invalid. Received: " + tag);
        }
        case  LAYOUT_LYTMODESELECTOR: {
          if ("layout/lyt_mode_selector_0".equals(tag)) {
            return new LytModeSelectorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lyt_mode_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_LYTMODESELECTORSCAMERA: {
          if ("layout/lyt_mode_selectors_camera_0".equals(tag)) {
            return new LytModeSelectorsCameraBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lyt_mode_selectors_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTLANGUAGE: {
          if ("layout/text_language_0".equals(tag)) {
            return new TextLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for text_language is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check comes first so an empty array never reaches views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a listed layout, this only checks that the first view has a tag. Every path that
    // doesn't throw returns null.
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
    // A null tag yields 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/text_language_0" gives R.layout.text_language. A missing key gives
    // null, which is mapped to 0 before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that isn't in the table. These numbers are the BR constants: here 7
    // is contentDescription, as BR.contentDescription is 7.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeping the table in a nested class means it is only filled when convertBrIdToString first
   * reads it.
   */
  private static class InnerBrLookup {
    /**
     * Holds 48 entries, ids 0 to 47.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Each id and name pair must match the BR constants, for example 44 with "vm", because BR.vm
      // is 44.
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
   * Reverses the tag check in getDataBinder. Its keys must be exactly the tag strings compared
   * there, or getLayoutId and getDataBinder would disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/item_button_feature_fullscreen_0", R.layout.item_button_feature_fullscreen);
      sKeys.put("layout/item_button_small_ar_0", R.layout.item_button_small_ar);
      sKeys.put("layout/language_bar_ar_0", R.layout.language_bar_ar);
      sKeys.put("layout/lyt_mode_selector_0", R.layout.lyt_mode_selector);
      sKeys.put("layout/lyt_mode_selectors_camera_0", R.layout.lyt_mode_selectors_camera);
      sKeys.put("layout/text_language_0", R.layout.text_language);
    }
  }
}
