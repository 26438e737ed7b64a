/*
 * Resolves layout ids and view tags for six camera-screen layouts to their binding classes, and
 * names the binding variable ids. A layout resource id is first turned into a local constant 1 to
 * 6 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * layout string before the matching BindingImpl is built. getLayoutId works in the opposite
 * direction, from tag string to layout resource id, and convertBrIdToString reads the
 * variable-name table. collectDependencies supplies the mappers of other modules alongside this
 * one.
 */
package com.zenvafen.cameratranslator.sections.image.camera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.image.camera.databinding.ActivityCustomCameraBindingImpl;
import com.zenvafen.cameratranslator.sections.image.camera.databinding.CustomCameraBottomBarBindingImpl;
import com.zenvafen.cameratranslator.sections.image.camera.databinding.CustomCameraBottomBarButtonPreviewBindingImpl;
import com.zenvafen.cameratranslator.sections.image.camera.databinding.CustomCameraBottomBarButtonTakePhotoBindingImpl;
import com.zenvafen.cameratranslator.sections.image.camera.databinding.CustomCameraBottomBarRightCameraBindingImpl;
import com.zenvafen.cameratranslator.sections.image.camera.databinding.FragmentCustomCameraBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; all lookups use static tables filled once by static initializers, so
 * repeated calls on any instance give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout. They must also stay distinct and match the switch
   * cases.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMCAMERA = 1;

  private static final int LAYOUT_CUSTOMCAMERABOTTOMBAR = 2;

  private static final int LAYOUT_CUSTOMCAMERABOTTOMBARBUTTONPREVIEW = 3;

  private static final int LAYOUT_CUSTOMCAMERABOTTOMBARBUTTONTAKEPHOTO = 4;

  private static final int LAYOUT_CUSTOMCAMERABOTTOMBARRIGHTCAMERA = 5;

  private static final int LAYOUT_FRAGMENTCUSTOMCAMERA = 6;

  /**
   * Keyed by R.layout resource id and valued by the local constants, sized for its six entries.
   * For example, R.layout.fragment_custom_camera maps to 6.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_camera, LAYOUT_ACTIVITYCUSTOMCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_camera_bottom_bar, LAYOUT_CUSTOMCAMERABOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_camera_bottom_bar_button_preview, LAYOUT_CUSTOMCAMERABOTTOMBARBUTTONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_camera_bottom_bar_button_take_photo, LAYOUT_CUSTOMCAMERABOTTOMBARBUTTONTAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_camera_bottom_bar_right_camera, LAYOUT_CUSTOMCAMERABOTTOMBARRIGHTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_camera, LAYOUT_FRAGMENTCUSTOMCAMERA);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 24 matches the 24 mappers added below, and the list keeps the order in which
    // they are added. Each call builds new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sellevex.app.common.premium.DataBinderMapperImpl());
    result.add(new com.sellevex.app.sections.ar.arcamera.DataBinderMapperImpl());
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0, skips the block and falls through to the null return,
    // so this mapper reports no binding for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout id is recognised, the root view must carry a tag; a null tag throws a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string for its layout and otherwise throws
      // IllegalArgumentException with the received tag. For example,
      // R.layout.custom_camera_bottom_bar gives 2, and a root tagged
      // layout/custom_camera_bottom_bar_0 yields a new CustomCameraBottomBarBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCUSTOMCAMERA: {
          if ("layout/activity_custom_camera_0".equals(tag)) {
            return new ActivityCustomCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCAMERABOTTOMBAR: {
          if ("layout/custom_camera_bottom_bar_0".equals(tag)) {
            return new CustomCameraBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_camera_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCAMERABOTTOMBARBUTTONPREVIEW: {
          if ("layout/custom_camera_bottom_bar_button_preview_0".equals(tag)) {
            return new CustomCameraBottomBarButtonPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_camera_bottom_bar_button_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCAMERABOTTOMBARBUTTONTAKEPHOTO: {
          if ("layout/custom_camera_bottom_bar_button_take_photo_0".equals(tag)) {
            return new CustomCameraBottomBarButtonTakePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_camera_bottom_bar_button_take_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCAMERABOTTOMBARRIGHTCAMERA: {
          if ("layout/custom_camera_bottom_bar_right_camera_0".equals(tag)) {
            return new CustomCameraBottomBarRightCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_camera_bottom_bar_right_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMCAMERA: {
          if ("layout/fragment_custom_camera_0".equals(tag)) {
            return new FragmentCustomCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_camera is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. No layout here is built from
    // several root views, so every path that does not throw returns null.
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
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, layout/custom_camera_bottom_bar_0 returns R.layout.custom_camera_bottom_bar.
    // The _0 suffix is part of the key, so a tag without it is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads the name for a variable id from InnerBrLookup; for example, 44 gives vm and 0 gives
   * _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0..47, because SparseArray.get returns null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in a nested class, so the 48-entry table is built only when the class is first used, on
   * the first convertBrIdToString call. Ids run without gaps from 0 to 47, sorted by name after
   * _all.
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
   * Holds the same six layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that
   * getDataBinder checks, each mapping to its R.layout id. It is also nested, so it is filled on
   * the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_custom_camera_0", com.zenvafen.cameratranslator.sections.image.camera.R.layout.activity_custom_camera);
      sKeys.put("layout/custom_camera_bottom_bar_0", com.zenvafen.cameratranslator.sections.image.camera.R.layout.custom_camera_bottom_bar);
      sKeys.put("layout/custom_camera_bottom_bar_button_preview_0", com.zenvafen.cameratranslator.sections.image.camera.R.layout.custom_camera_bottom_bar_button_preview);
      sKeys.put("layout/custom_camera_bottom_bar_button_take_photo_0", com.zenvafen.cameratranslator.sections.image.camera.R.layout.custom_camera_bottom_bar_button_take_photo);
      sKeys.put("layout/custom_camera_bottom_bar_right_camera_0", com.zenvafen.cameratranslator.sections.image.camera.R.layout.custom_camera_bottom_bar_right_camera);
      sKeys.put("layout/fragment_custom_camera_0", com.zenvafen.cameratranslator.sections.image.camera.R.layout.fragment_custom_camera);
    }
  }
}
