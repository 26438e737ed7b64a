/*
 * Maps layout resource ids to the binding classes of this module's nine header layouts, and maps
 * tag strings and property ids back to names. getDataBinder first turns the platform layout id
 * into a small local number. If there is one, the view's tag must be present and must equal
 * "layout/<name>_0", or the method throws; on a match it builds the matching binding class. A
 * layout this module does not know yields null, and collectDependencies lists the mappers of other
 * modules that can be asked instead. The two nested holders keep the reverse tables used by
 * getLayoutId and convertBrIdToString.
 */
package com.zenvafen.cameratranslator.header;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.header.databinding.FeedbackRowBindingImpl;
import com.zenvafen.cameratranslator.header.databinding.HeaderToolbarCameraFeatureBindingImpl;
import com.zenvafen.cameratranslator.header.databinding.HeaderToolbarFeatureFullscreenBindingImpl;
import com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBindingImpl;
import com.zenvafen.cameratranslator.header.databinding.ItemHeaderMenuBindingImpl;
import com.zenvafen.cameratranslator.header.databinding.LayoutIconHeaderBindingImpl;
import com.zenvafen.cameratranslator.header.databinding.LayoutIconHeaderFullscreenBindingImpl;
import com.zenvafen.cameratranslator.header.databinding.LayoutIconNoTintHeaderBindingImpl;
import com.zenvafen.cameratranslator.header.databinding.LayoutTextHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_FEEDBACKROW = 1;

  private static final int LAYOUT_HEADERTOOLBARCAMERAFEATURE = 2;

  private static final int LAYOUT_HEADERTOOLBARFEATUREFULLSCREEN = 3;

  private static final int LAYOUT_HEADERTOOLBARGENERAL = 4;

  private static final int LAYOUT_ITEMHEADERMENU = 5;

  private static final int LAYOUT_LAYOUTICONHEADER = 6;

  private static final int LAYOUT_LAYOUTICONHEADERFULLSCREEN = 7;

  private static final int LAYOUT_LAYOUTICONNOTINTHEADER = 8;

  private static final int LAYOUT_LAYOUTTEXTHEADER = 9;

  /**
   * Filled once in the static block below, sized for the nine layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_row, LAYOUT_FEEDBACKROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_toolbar_camera_feature, LAYOUT_HEADERTOOLBARCAMERAFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_toolbar_feature_fullscreen, LAYOUT_HEADERTOOLBARFEATUREFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_toolbar_general, LAYOUT_HEADERTOOLBARGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_menu, LAYOUT_ITEMHEADERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_icon_header, LAYOUT_LAYOUTICONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_icon_header_fullscreen, LAYOUT_LAYOUTICONHEADERFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_icon_no_tint_header, LAYOUT_LAYOUTICONNOTINTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_header, LAYOUT_LAYOUTTEXTHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_header_menu gives 5. A layout id this table lacks gives 0, and
    // the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged view cannot be matched against the expected tag string, so it is reported as
      // an error rather than returned as null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FEEDBACKROW: {
          // equals is called on the string literal, so a tag of any other type just fails the
          // check, and the exception below reports what was received.
          if ("layout/feedback_row_0".equals(tag)) {
            return new FeedbackRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERTOOLBARCAMERAFEATURE: {
          if ("layout/header_toolbar_camera_feature_0".equals(tag)) {
            return new HeaderToolbarCameraFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_toolbar_camera_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERTOOLBARFEATUREFULLSCREEN: {
          if ("layout/header_toolbar_feature_fullscreen_0".equals(tag)) {
            return new HeaderToolbarFeatureFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_toolbar_feature_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERTOOLBARGENERAL: {
          if ("layout/header_toolbar_general_0".equals(tag)) {
            return new HeaderToolbarGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_toolbar_general is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERMENU: {
          if ("layout/item_header_menu_0".equals(tag)) {
            return new ItemHeaderMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTICONHEADER: {
          if ("layout/layout_icon_header_0".equals(tag)) {
            return new LayoutIconHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_icon_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTICONHEADERFULLSCREEN: {
          if ("layout/layout_icon_header_fullscreen_0".equals(tag)) {
            return new LayoutIconHeaderFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_icon_header_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTICONNOTINTHEADER: {
          if ("layout/layout_icon_no_tint_header_0".equals(tag)) {
            return new LayoutIconNoTintHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_icon_no_tint_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEXTHEADER: {
          if ("layout/layout_text_header_0".equals(tag)) {
            return new LayoutTextHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_header is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper cannot bind the layout, so the caller can try another
    // mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view whose tag could be checked, so nothing is bound.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout gets a binding here: after the tag check every path ends in null, though an
    // untagged first view still throws.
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
    // 0 means no layout, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/feedback_row_0" yields R.layout.feedback_row. A tag absent from the
    // table gives a null lookup, which becomes 0 instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 47, since SparseArray.get gives null for a missing key.
    // For example, 23 gives "item".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 matches the twelve mappers added: the base adapters mapper from the data binding
    // library, followed by those of eleven other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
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
    result.add(new com.zenvafen.dialogs.DataBinderMapperImpl());
    result.add(new com.zenvafen.helper.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class whose static table is built when the class is first used, which happens on the
   * first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * These ids are the values in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Keys 0 to 47 mirror the constants in BR one for one. A new BR id needs a matching entry
      // here, or its name lookup returns null.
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
   * The inverse of the tag checks in getDataBinder: each root tag string maps to its layout id,
   * and the same nine tags must appear in both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/feedback_row_0", R.layout.feedback_row);
      sKeys.put("layout/header_toolbar_camera_feature_0", R.layout.header_toolbar_camera_feature);
      sKeys.put("layout/header_toolbar_feature_fullscreen_0", R.layout.header_toolbar_feature_fullscreen);
      sKeys.put("layout/header_toolbar_general_0", R.layout.header_toolbar_general);
      sKeys.put("layout/item_header_menu_0", R.layout.item_header_menu);
      sKeys.put("layout/layout_icon_header_0", R.layout.layout_icon_header);
      sKeys.put("layout/layout_icon_header_fullscreen_0", R.layout.layout_icon_header_fullscreen);
      sKeys.put("layout/layout_icon_no_tint_header_0", R.layout.layout_icon_no_tint_header);
      sKeys.put("layout/layout_text_header_0", R.layout.layout_text_header);
    }
  }
}
