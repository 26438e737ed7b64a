/*
 * Resolves layouts to binding classes for the four layouts of this module. getDataBinder looks the
 * resource id up in INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the single expected
 * tag string and constructs the matching Impl. getLayoutId maps a tag back to a resource id, and
 * convertBrIdToString maps BR ids to names. collectDependencies lists the mappers of other modules
 * so that layouts not listed here can be resolved there. Unknown layouts yield null or 0 instead
 * of an error.
 */
package com.zenvafen.cameratranslator.sections.historyfav;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.historyfav.databinding.FragmentHistoryEmptyBindingImpl;
import com.zenvafen.cameratranslator.sections.historyfav.databinding.FragmentHistoryfavBindingImpl;
import com.zenvafen.cameratranslator.sections.historyfav.databinding.ItemTranslationBindingImpl;
import com.zenvafen.cameratranslator.sections.historyfav.databinding.ItemTranslationRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTHISTORYEMPTY = 1;

  private static final int LAYOUT_FRAGMENTHISTORYFAV = 2;

  private static final int LAYOUT_ITEMTRANSLATION = 3;

  private static final int LAYOUT_ITEMTRANSLATIONROW = 4;

  /**
   * Translates resource ids into the local constants 1 to 4 used by the switch below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_empty, LAYOUT_FRAGMENTHISTORYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historyfav, LAYOUT_FRAGMENTHISTORYFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_translation, LAYOUT_ITEMTRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_translation_row, LAYOUT_ITEMTRANSLATIONROW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key and the local ids start at 1, so 0 means the
    // layout is not one of this module's four.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag cannot be matched, so this throws instead of returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHISTORYEMPTY: {
          // Only the one expected tag is accepted; a different tag throws IllegalArgumentException
          // rather than falling back to null.
          if ("layout/fragment_history_empty_0".equals(tag)) {
            return new FragmentHistoryEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYFAV: {
          if ("layout/fragment_historyfav_0".equals(tag)) {
            return new FragmentHistoryfavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_historyfav is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSLATION: {
          if ("layout/item_translation_0".equals(tag)) {
            return new ItemTranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_translation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSLATIONROW: {
          if ("layout/item_translation_row_0".equals(tag)) {
            return new ItemTranslationRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_translation_row is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is unknown, which leaves it to the mappers of other modules.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root lookup: a null or empty array yields null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout this only checks that the first view has a tag; no branch builds a
      // binding, so a tagged view still gets null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checks for null before unboxing; e.g. an unknown tag gives null from the map and therefore
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0..47.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sellevex.app.common.premium.DataBinderMapperImpl());
    result.add(new com.sellevex.baseui.DataBinderMapperImpl());
    result.add(new com.sellevex.bindingadapters.DataBinderMapperImpl());
    result.add(new com.sellevex.glide.DataBinderMapperImpl());
    result.add(new com.sellevex.helper.languages.DataBinderMapperImpl());
    result.add(new com.sellevex.premium.DataBinderMapperImpl());
    result.add(new com.sellevex.premium.priridex.DataBinderMapperImpl());
    result.add(new com.sellevex.premium.visual.DataBinderMapperImpl());
    result.add(new com.sellevex.premium22.panels.DataBinderMapperImpl());
    result.add(new com.sellevex.premium22.panels.feature.DataBinderMapperImpl());
    result.add(new com.sellevex.premium22.panels.html.DataBinderMapperImpl());
    result.add(new com.sellevex.premium22.panels.slider.DataBinderMapperImpl());
    result.add(new com.sellevex.views.DataBinderMapperImpl());
    result.add(new com.priridex.premium.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.common.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.header.DataBinderMapperImpl());
    result.add(new com.zenvafen.dialogs.DataBinderMapperImpl());
    result.add(new com.zenvafen.helper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is filled only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Holds 48 names. Ids not present here resolve to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Each entry mirrors the constant with the same number in BR.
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

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, so both methods agree on which tag
     * belongs to which layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_history_empty_0", R.layout.fragment_history_empty);
      sKeys.put("layout/fragment_historyfav_0", R.layout.fragment_historyfav);
      sKeys.put("layout/item_translation_0", R.layout.item_translation);
      sKeys.put("layout/item_translation_row_0", R.layout.item_translation_row);
    }
  }
}
