/*
 * Creates binding objects for the seven layouts of this module, and translates between layout
 * tags, layout resource ids and property ids for the data-binding runtime. A resource id is first
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to an internal number from 1 to 7. A switch on that
 * number then checks the root view's tag and builds the matching binding class. Layouts not in the
 * table return null, and collectDependencies lists the mappers of other modules that the runtime
 * also consults. InnerBrLookup and InnerLayoutIdLookup serve the reverse lookups and must stay in
 * step with BR and the layout tags.
 */
package com.zenvafen.cameratranslator.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.common.databinding.BaseLayoutBindingImpl;
import com.zenvafen.cameratranslator.common.databinding.BaseLayoutLoadingComplexBindingImpl;
import com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBindingImpl;
import com.zenvafen.cameratranslator.common.databinding.LanguageBarBindingImpl;
import com.zenvafen.cameratranslator.common.databinding.PopupItemBindingImpl;
import com.zenvafen.cameratranslator.common.databinding.TabSectionBindingImpl;
import com.zenvafen.cameratranslator.common.databinding.PriridexDialogsCustom21BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so
   * 0 always means the layout is not one of this module's.
   */
  private static final int LAYOUT_BASELAYOUT = 1;

  private static final int LAYOUT_BASELAYOUTLOADINGCOMPLEX = 2;

  private static final int LAYOUT_ITEMBUTTONSMALL = 3;

  private static final int LAYOUT_LANGUAGEBAR = 4;

  private static final int LAYOUT_POPUPITEM = 5;

  private static final int LAYOUT_TABSECTION = 6;

  private static final int LAYOUT_TALKAODIALOGSCUSTOM21 = 7;

  /**
   * Capacity 7 matches the seven entries put below. Each key is a layout resource id and each
   * value is one of the LAYOUT_ constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout, LAYOUT_BASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_loading_complex, LAYOUT_BASELAYOUTLOADINGCOMPLEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_small, LAYOUT_ITEMBUTTONSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_bar, LAYOUT_LANGUAGEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_item, LAYOUT_POPUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_section, LAYOUT_TABSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.priridex_dialogs_custom_21, LAYOUT_TALKAODIALOGSCUSTOM21);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: a view inflated from
   * base_layout maps to 1; if its tag equals "layout/base_layout_0", a BaseLayoutBindingImpl is
   * returned, and any other tag throws IllegalArgumentException naming the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module this yields 0, so the block is skipped and null is
    // returned, which lets the runtime try other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag is what confirms the expected layout here, so an untagged view fails at once
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASELAYOUT: {
          if("layout/base_layout_0".equals(tag)) {
            return new BaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTLOADINGCOMPLEX: {
          if("layout/base_layout_loading_complex_0".equals(tag)) {
            return new BaseLayoutLoadingComplexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_loading_complex is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTONSMALL: {
          if("layout/item_button_small_0".equals(tag)) {
            return new ItemButtonSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button_small is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEBAR: {
          if("layout/language_bar_0".equals(tag)) {
            return new LanguageBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPITEM: {
          if("layout/popup_item_0".equals(tag)) {
            return new PopupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TABSECTION: {
          if("layout/tab_section_0".equals(tag)) {
            return new TabSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_section is invalid. Received: " + tag);
        }
        // Reached through the lookup entry for priridex_dialogs_custom_21; the tag check and the
        // binding class follow that layout's name.
        case  LAYOUT_TALKAODIALOGSCUSTOM21: {
          if("layout/priridex_dialogs_custom_21_0".equals(tag)) {
            return new PriridexDialogsCustom21BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for priridex_dialogs_custom_21 is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for unknown layout ids, since the switch covers exactly the seven values the
    // lookup can yield.
    return null;
  }

  /**
   * Overload for inflation that yields several root views. Only the tag of views[0] is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string such as "layout/popup_item_0" to its layout resource id using
   * InnerLayoutIdLookup. A null tag or an unknown tag gives 0, the same not-found value the layout
   * lookup above uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id; for example, 44 gives "vm". SparseArray.get yields null
   * for any id outside 0 to 47.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each entry is another module's mapper, which the runtime asks about layouts and ids this class
   * does not know. The list's initial capacity, 14, equals the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sellevex.baseui.DataBinderMapperImpl());
    result.add(new com.sellevex.bindingadapters.DataBinderMapperImpl());
    result.add(new com.sellevex.glide.DataBinderMapperImpl());
    result.add(new com.sellevex.helper.languages.DataBinderMapperImpl());
    result.add(new com.sellevex.premium.DataBinderMapperImpl());
    result.add(new com.sellevex.premium.visual.DataBinderMapperImpl());
    result.add(new com.sellevex.premium22.panels.DataBinderMapperImpl());
    result.add(new com.sellevex.translateconnect.DataBinderMapperImpl());
    result.add(new com.sellevex.views.DataBinderMapperImpl());
    result.add(new com.priridex.premium.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.header.DataBinderMapperImpl());
    result.add(new com.zenvafen.dialogs.DataBinderMapperImpl());
    result.add(new com.zenvafen.helper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table from property id to name. Each number here is the value of the same name in BR.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 48 fits ids 0 through 47. An id added to BR without a matching entry here makes
     * convertBrIdToString return null for it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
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
   * Tag-to-resource-id table used by getLayoutId. Each key is the same tag string that
   * getDataBinder compares against, so renaming a layout tag means updating both this table and
   * the matching case in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/base_layout_0", com.zenvafen.cameratranslator.common.R.layout.base_layout);
      sKeys.put("layout/base_layout_loading_complex_0", com.zenvafen.cameratranslator.common.R.layout.base_layout_loading_complex);
      sKeys.put("layout/item_button_small_0", com.zenvafen.cameratranslator.common.R.layout.item_button_small);
      sKeys.put("layout/language_bar_0", com.zenvafen.cameratranslator.common.R.layout.language_bar);
      sKeys.put("layout/popup_item_0", com.zenvafen.cameratranslator.common.R.layout.popup_item);
      sKeys.put("layout/tab_section_0", com.zenvafen.cameratranslator.common.R.layout.tab_section);
      sKeys.put("layout/priridex_dialogs_custom_21_0", com.zenvafen.cameratranslator.common.R.layout.priridex_dialogs_custom_21);
    }
  }
}
