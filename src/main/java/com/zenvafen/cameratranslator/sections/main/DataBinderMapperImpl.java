/*
 * Resolves views inflated from the main section's four layouts to their binding classes for
 * Android data binding. A layout resource id is first mapped to a small local number, then the
 * view's tag, which must be the layout name prefixed with "layout/" and suffixed with "_0", is
 * checked before the matching BindingImpl is built. collectDependencies lists the mappers of the
 * other modules, which the data binding library can consult for layouts not listed here. Two
 * reverse tables turn tag strings into layout ids and BR ids into variable names.
 */
package com.zenvafen.cameratranslator.sections.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.main.databinding.ActivityMainBindingImpl;
import com.zenvafen.cameratranslator.sections.main.databinding.ContentMainBindingImpl;
import com.zenvafen.cameratranslator.sections.main.databinding.ContentMainFooterBindingImpl;
import com.zenvafen.cameratranslator.sections.main.databinding.ContentMainTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_CONTENTMAIN = 2;

  private static final int LAYOUT_CONTENTMAINFOOTER = 3;

  private static final int LAYOUT_CONTENTMAINTAB = 4;

  /**
   * Maps real R.layout ids to the local numbers above, sized for exactly four entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main_footer, LAYOUT_CONTENTMAINFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main_tab, LAYOUT_CONTENTMAINTAB);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 22 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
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
    result.add(new com.zenvafen.cameratranslator.sections.documents.processor.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.sections.historyfav.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.sections.translation.DataBinderMapperImpl());
    result.add(new com.zenvafen.dialogs.DataBinderMapperImpl());
    result.add(new com.zenvafen.helper.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout reads as 0 and falls through to the null return. For a known layout the
    // tag is required: a null tag throws RuntimeException, and a tag of the wrong form throws
    // IllegalArgumentException naming the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Example: a view from activity_main carries the tag "layout/activity_main_0". Calling
          // equals on the literal means a tag that is not a String just fails the match and
          // reaches the throw.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAINFOOTER: {
          if ("layout/content_main_footer_0".equals(tag)) {
            return new ContentMainFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAINTAB: {
          if ("layout/content_main_tab_0".equals(tag)) {
            return new ContentMainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main_tab is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag and then returns null,
    // because none of the four layouts is built from a view array here.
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
    // A null tag maps to 0, the same value as an unknown tag, so callers treat both as no layout.
    if (tag == null) {
      return 0;
    }
    // An absent key gives null from the HashMap, which becomes 0 here instead of failing on
    // unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 47, since SparseArray.get gives null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in a nested class so the map is built only when getLayoutId first touches it, through
   * Java's lazy class initialization.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Keys are the tag strings checked in getDataBinder and values are the real layout ids; for
      // example "layout/content_main_tab_0" returns R.layout.content_main_tab.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/content_main_footer_0", R.layout.content_main_footer);
      sKeys.put("layout/content_main_tab_0", R.layout.content_main_tab);
    }
  }

  private static class InnerBrLookup {
    /**
     * Capacity 48 covers ids 0 through 47, and each number and name must stay identical to its
     * constant in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Insertion order does not matter: SparseArray keeps its keys sorted, so putting 1 before 0
      // still gives an ordered table.
      sKeys.put(1, "UserDataStatic");
      sKeys.put(0, "_all");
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
}
