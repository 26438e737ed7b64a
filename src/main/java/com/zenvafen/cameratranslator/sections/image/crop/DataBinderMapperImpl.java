/*
 * Lets data binding turn an inflated crop-screen view into its binding object. A layout resource
 * id is first mapped to a small local number. The root view's tag is then checked against the
 * single tag expected for that layout, and the matching binding class is built. Layouts it does
 * not know give null, and collectDependencies lists the further mappers. Two nested holder classes
 * keep the reverse tables, tag to layout id and BR id to name, and each is built only when first
 * used.
 */
package com.zenvafen.cameratranslator.sections.image.crop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.image.crop.databinding.ActivityCropBindingImpl;
import com.zenvafen.cameratranslator.sections.image.crop.databinding.ActivityCropBottomBarBindingImpl;
import com.zenvafen.cameratranslator.sections.image.crop.databinding.ActivityCropPageIndicatorBindingImpl;
import com.zenvafen.cameratranslator.sections.image.crop.databinding.ItemCropImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That lets 0
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYCROP = 1;

  private static final int LAYOUT_ACTIVITYCROPBOTTOMBAR = 2;

  private static final int LAYOUT_ACTIVITYCROPPAGEINDICATOR = 3;

  private static final int LAYOUT_ITEMCROPIMAGE = 4;

  /**
   * Capacity 4 matches the four layouts put in the static block. The keys are R.layout ids and the
   * values are the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_bottom_bar, LAYOUT_ACTIVITYCROPBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_page_indicator, LAYOUT_ACTIVITYCROPPAGEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crop_image, LAYOUT_ITEMCROPIMAGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 19 equals the number of mappers added below. The returned list keeps them in the
    // order they are added here.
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
    // For example, R.layout.activity_crop maps to 1. A layout id not in the table maps to 0, skips
    // the switch, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for known layouts, so a view whose layout is not in the table may
      // be untagged without an error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCROP: {
          // The tag must equal the layout's name plus the _0 suffix exactly.
          // "layout/activity_crop_0" gives ActivityCropBindingImpl. Any other string, even another
          // crop layout's tag, throws IllegalArgumentException naming the received tag.
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPBOTTOMBAR: {
          if ("layout/activity_crop_bottom_bar_0".equals(tag)) {
            return new ActivityCropBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPPAGEINDICATOR: {
          if ("layout/activity_crop_page_indicator_0".equals(tag)) {
            return new ActivityCropPageIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_page_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCROPIMAGE: {
          if ("layout/item_crop_image_0".equals(tag)) {
            return new ItemCropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crop_image is invalid. Received: " + tag);
        }
      }
    }
    // Layouts outside this table give null rather than an exception, telling the caller that this
    // mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a known layout. After that check every
      // path returns null, since no case here builds a binding from an array of roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read. Any unknown tag also returns 0.
    if (tag == null) {
      return 0;
    }
    // The match is on the exact string: "layout/item_crop_image_0" gives R.layout.item_crop_image.
    // These are the same pairs getDataBinder checks in reverse.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 47, so an unknown id gives null. For
    // example, 5 gives "collapsed".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The ids in this table are the constants in BR: contentDescription is 7 here and in BR, and
   * every BR name, such as collapsed, content and vmText, has an entry.
   */
  private static class InnerBrLookup {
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
   * The map sits in a nested class so that it is built only when getLayoutId first reads it. Its
   * four tags must match the strings getDataBinder compares, or a layout found by tag here would
   * fail there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_crop_0", R.layout.activity_crop);
      sKeys.put("layout/activity_crop_bottom_bar_0", R.layout.activity_crop_bottom_bar);
      sKeys.put("layout/activity_crop_page_indicator_0", R.layout.activity_crop_page_indicator);
      sKeys.put("layout/item_crop_image_0", R.layout.item_crop_image);
    }
  }
}
