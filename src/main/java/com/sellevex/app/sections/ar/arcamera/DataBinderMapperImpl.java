/*
 * Resolves this module's four layouts to their binding classes for Android data binding. A layout
 * resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 4.
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string
 * before constructing the matching binding. getLayoutId maps a tag back to a resource id,
 * convertBrIdToString turns BR ids back into names, and collectDependencies lists the mappers of
 * the other modules whose layouts and variables this one relies on.
 */
package com.sellevex.app.sections.ar.arcamera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.sections.ar.arcamera.databinding.ActivityArBindingImpl;
import com.sellevex.app.sections.ar.arcamera.databinding.ContentArBindingImpl;
import com.sellevex.app.sections.ar.arcamera.databinding.FragmentArcameraBindingImpl;
import com.sellevex.app.sections.ar.arcamera.databinding.FragmentArcameraContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYAR = 1;

  private static final int LAYOUT_CONTENTAR = 2;

  private static final int LAYOUT_FRAGMENTARCAMERA = 3;

  private static final int LAYOUT_FRAGMENTARCAMERACONTENT = 4;

  /**
   * Sized for the four entries added in the static block below; the keys are R.layout ids and the
   * values are the local numbers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ar, LAYOUT_ACTIVITYAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_ar, LAYOUT_CONTENTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arcamera, LAYOUT_FRAGMENTARCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arcamera_content, LAYOUT_FRAGMENTARCAMERACONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module this yields 0, the check below fails, and the method
    // returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before a case is chosen, so any owned layout whose root view has no tag
      // fails with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAR: {
          // The tag must match exactly. For example, a view inflated from activity_ar carrying
          // "layout/activity_ar_0" gets an ActivityArBindingImpl, while any other non-null tag
          // raises an IllegalArgumentException naming the received value.
          if("layout/activity_ar_0".equals(tag)) {
            return new ActivityArBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ar is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTAR: {
          if("layout/content_ar_0".equals(tag)) {
            return new ContentArBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_ar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARCAMERA: {
          if("layout/fragment_arcamera_0".equals(tag)) {
            return new FragmentArcameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arcamera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARCAMERACONTENT: {
          if("layout/fragment_arcamera_content_0".equals(tag)) {
            return new FragmentArcameraContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arcamera_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root bindings read the tag from the first view, so a null or empty array returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here, so after the tag check every call returns null,
      // including for owned layouts.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. For example, "layout/content_ar_0" gives
    // R.layout.content_ar, while "layout/other_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids outside 0..47. For example, 48 returns null and 23
    // returns "item".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of new mapper instances is built on each call; its capacity of 23 equals the
    // number of mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sellevex.app.common.premium.DataBinderMapperImpl());
    result.add(new com.sellevex.app.sections.ar.arcamera.common.DataBinderMapperImpl());
    result.add(new com.sellevex.app.sections.ar.objectdetection.DataBinderMapperImpl());
    result.add(new com.sellevex.app.sections.ar.text.DataBinderMapperImpl());
    result.add(new com.sellevex.baseui.DataBinderMapperImpl());
    result.add(new com.sellevex.bindingadapters.DataBinderMapperImpl());
    result.add(new com.sellevex.common.components.DataBinderMapperImpl());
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
   * Held in a nested class so the 48-entry table is built only when convertBrIdToString first
   * touches it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Indexes 0 to 47 mirror the constants in BR, so both must change together.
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

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so a tag accepted
     * there also resolves here to the layout's resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_ar_0", R.layout.activity_ar);
      sKeys.put("layout/content_ar_0", R.layout.content_ar);
      sKeys.put("layout/fragment_arcamera_0", R.layout.fragment_arcamera);
      sKeys.put("layout/fragment_arcamera_content_0", R.layout.fragment_arcamera_content);
    }
  }
}
