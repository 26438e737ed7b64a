/*
 * Maps this module's two layouts to their binding classes and back, and converts binding ids to
 * names. getDataBinder first turns a layout id into a local number, 1 or 2, through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before it builds the binding;
 * getLayoutId goes the other way, from tag to layout id. Unknown layouts yield null or 0.
 * collectDependencies lists the mappers of other modules, so the data binding library can consult
 * them for layouts not held here. The two name tables live in nested holder classes, so each one
 * is filled on first use.
 */
package com.sellevex.app.sections.screenshot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.sections.screenshot.databinding.ActivityScreenshotPreviewBindingImpl;
import com.sellevex.app.sections.screenshot.databinding.ContentScreenshotPreviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYSCREENSHOTPREVIEW = 1;

  private static final int LAYOUT_CONTENTSCREENSHOTPREVIEW = 2;

  /**
   * Keyed by layout id and valued by local number; it is filled once when the class loads and only
   * read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screenshot_preview, LAYOUT_ACTIVITYSCREENSHOTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_screenshot_preview, LAYOUT_CONTENTSCREENSHOTPREVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call; its capacity matches the 19 mappers added below.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the content_screenshot_preview layout id gives 2, while a layout from another
    // module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws before the switch, so even a known layout cannot be bound from an
      // untagged view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSCREENSHOTPREVIEW: {
          // The tag must match exactly; a view inflated from a different layout throws
          // IllegalArgumentException rather than returning null.
          if ("layout/activity_screenshot_preview_0".equals(tag)) {
            return new ActivityScreenshotPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screenshot_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSCREENSHOTPREVIEW: {
          if ("layout/content_screenshot_preview_0".equals(tag)) {
            return new ContentScreenshotPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_screenshot_preview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null. For a known layout the first view must still carry a tag,
    // yet every path through this method ends in null.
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
    // Null and unknown tags both return 0, so callers cannot tell them apart;
    // "layout/activity_screenshot_preview_0" returns the activity layout id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holding the map in a nested class defers filling it until getLayoutId first runs.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_screenshot_preview_0", R.layout.activity_screenshot_preview);
      sKeys.put("layout/content_screenshot_preview_0", R.layout.content_screenshot_preview);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so 44 gives "vm" and 48 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * SparseArray keeps its keys sorted, so putting 1 before 0 has no effect on lookups. The table
     * holds 48 entries with keys 0 to 47.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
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
