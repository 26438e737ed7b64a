/*
 * Tells the data-binding runtime how to create binding objects for this module's two layouts,
 * fragment_text_camera and fragment_text_camera_content. A layout resource id is first mapped to a
 * small internal number, and the root view's tag is checked against the expected layout tag before
 * the matching binding class is built. getLayoutId does the reverse lookup from tag to resource
 * id, and convertBrIdToString turns a BR id into its property name. collectDependencies lists the
 * mappers of the modules this one builds on, so layouts and ids not known here can be resolved by
 * those mappers.
 */
package com.sellevex.app.sections.ar.text;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.sections.ar.text.databinding.FragmentTextCameraBindingImpl;
import com.sellevex.app.sections.ar.text.databinding.FragmentTextCameraContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to an internal number. SparseIntArray.get returns 0 for an id that
   * is not in the map, so the internal numbers start at 1 and 0 means the layout is not one of
   * this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  private static final int LAYOUT_FRAGMENTTEXTCAMERA = 1;

  private static final int LAYOUT_FRAGMENTTEXTCAMERACONTENT = 2;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellevex.app.sections.ar.text.R.layout.fragment_text_camera, LAYOUT_FRAGMENTTEXTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellevex.app.sections.ar.text.R.layout.fragment_text_camera_content, LAYOUT_FRAGMENTTEXTCAMERACONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the tag check and falls through to return null, leaving the layout to
    // another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root view of a known layout cannot be matched to a binding, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTTEXTCAMERA: {
          // Only a tag ending in _0 is registered for this layout. Any other tag value is
          // rejected, and the exception message includes the tag that was received.
          if ("layout/fragment_text_camera_0".equals(tag)) {
            return new FragmentTextCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTCAMERACONTENT: {
          if ("layout/fragment_text_camera_content_0".equals(tag)) {
            return new FragmentTextCameraContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_camera_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so this mapper never builds a binding from several root views.
      // An untagged first view of a known layout still throws above, and every other case ends at
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, because a missing HashMap key
    // yields null, which is turned into 0. For example, "layout/fragment_text_camera_0" returns
    // R.layout.fragment_text_camera.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 47 returns null, because SparseArray.get gives null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 21 matches the 21 mappers added below. A new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sellevex.app.common.premium.DataBinderMapperImpl());
    result.add(new com.sellevex.app.sections.ar.arcamera.common.DataBinderMapperImpl());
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
   * The table is kept in a nested class, so Java's lazy class initialization fills it only when
   * convertBrIdToString first uses it.
   */
  private static class InnerBrLookup {
    /**
     * The names and numbers follow this module's BR: 48 entries, ids 0 through 47.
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
   * This table is filled on first use by getLayoutId. Its keys are root view tags and its values
   * are layout resource ids, the reverse of the tag checks in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_text_camera_0", com.sellevex.app.sections.ar.text.R.layout.fragment_text_camera);
      sKeys.put("layout/fragment_text_camera_content_0", com.sellevex.app.sections.ar.text.R.layout.fragment_text_camera_content);
    }
  }
}
