/*
 * Maps this module's two data-binding layouts to their binding classes and back. getDataBinder
 * turns an R layout id into a local code of 1 or 2 through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against the expected layout tag and builds the matching binding. getLayoutId
 * goes the other way, from a tag string to the R layout id. convertBrIdToString turns BR ids into
 * names, and collectDependencies returns nineteen other modules' mappers to be used with this one.
 */
package com.zenvafen.cameratranslator.sections.newtext;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.newtext.databinding.ActivityNewTextBindingImpl;
import com.zenvafen.cameratranslator.sections.newtext.databinding.ContentNewTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYNEWTEXT = 1;

  private static final int LAYOUT_CONTENTNEWTEXT = 2;

  /**
   * Keyed by R layout id, with the local code as value; filled once in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_text, LAYOUT_ACTIVITYNEWTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_new_text, LAYOUT_CONTENTNEWTEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout from another module gives 0 here, skips the block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error rather than a miss, since the tag is the
      // only way to confirm the view's layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEWTEXT: {
          // Only the exact tag string is accepted, for example "layout/activity_new_text_0" gives
          // ActivityNewTextBindingImpl; any other tag for this layout throws instead of returning
          // null.
          if ("layout/activity_new_text_0".equals(tag)) {
            return new ActivityNewTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTNEWTEXT: {
          if ("layout/content_new_text_0".equals(tag)) {
            return new ContentNewTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_new_text is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper cannot handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: an empty or null array gives null, and for a known layout it only
    // requires a tag on the first view before returning null like the other paths.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag is treated the same as an unknown tag and returns 0.
    if (tag == null) {
      return 0;
    }
    // For example "layout/content_new_text_0" returns R.layout.content_new_text, while any tag not
    // in the map returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in InnerBrLookup, including 48 and above.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 19 equals the number of mappers added below, so the list never has to grow.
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
   * Mirrors every id and name in BR; a lookup for an id missing here returns null.
   */
  private static class InnerBrLookup {
    /**
     * Holds 48 entries, ids 0 to 47. It is loaded lazily when this nested class is first used.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // SparseArray keeps its keys sorted, so adding 1 before 0 has no effect on lookups.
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

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to R layout id; as a nested class its
   * map is built only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Keys must match the tag strings that getDataBinder compares against, or getLayoutId and
      // getDataBinder disagree about the same layout.
      sKeys.put("layout/activity_new_text_0", com.zenvafen.cameratranslator.sections.newtext.R.layout.activity_new_text);
      sKeys.put("layout/content_new_text_0", com.zenvafen.cameratranslator.sections.newtext.R.layout.content_new_text);
    }
  }
}
