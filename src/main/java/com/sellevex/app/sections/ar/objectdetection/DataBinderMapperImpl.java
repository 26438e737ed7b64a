/*
 * Maps this module's 13 data-bound layouts to their generated binding classes. getDataBinder first
 * converts an R.layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the root view's tag before it constructs the matching BindingImpl. getLayoutId goes the
 * other way, from tag to R.layout id, via InnerLayoutIdLookup. convertBrIdToString turns BR ids
 * into names via InnerBrLookup. collectDependencies lists the mappers of other modules so that
 * layouts unknown here can be resolved by them. The three tables must name the same layouts and
 * tags and stay in step with BR.
 */
package com.sellevex.app.sections.ar.objectdetection;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.sections.ar.objectdetection.databinding.FragmentObjectDetailBindingImpl;
import com.sellevex.app.sections.ar.objectdetection.databinding.FragmentObjectDetailDefinitionsBindingImpl;
import com.sellevex.app.sections.ar.objectdetection.databinding.FragmentObjectDetailResultsBindingImpl;
import com.sellevex.app.sections.ar.objectdetection.databinding.FragmentObjectDetectorBindingImpl;
import com.sellevex.app.sections.ar.objectdetection.databinding.FragmentObjectDetectorContentBindingImpl;
import com.sellevex.app.sections.ar.objectdetection.databinding.FragmentObjectDetectorFeedbackBindingImpl;
import com.sellevex.app.sections.ar.objectdetection.databinding.ItemDefinitionBindingImpl;
import com.sellevex.app.sections.ar.objectdetection.databinding.ItemLabelDetailBindingImpl;
import com.sellevex.app.sections.ar.objectdetection.databinding.LabelArBindingImpl;
import com.sellevex.app.sections.ar.objectdetection.databinding.LabelArFailBindingImpl;
import com.sellevex.app.sections.ar.objectdetection.databinding.LabelArLoadingBindingImpl;
import com.sellevex.app.sections.ar.objectdetection.databinding.LabelArNothingBindingImpl;
import com.sellevex.app.sections.ar.objectdetection.databinding.LabelArResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_FRAGMENTOBJECTDETAIL = 1;

  private static final int LAYOUT_FRAGMENTOBJECTDETAILDEFINITIONS = 2;

  private static final int LAYOUT_FRAGMENTOBJECTDETAILRESULTS = 3;

  private static final int LAYOUT_FRAGMENTOBJECTDETECTOR = 4;

  private static final int LAYOUT_FRAGMENTOBJECTDETECTORCONTENT = 5;

  private static final int LAYOUT_FRAGMENTOBJECTDETECTORFEEDBACK = 6;

  private static final int LAYOUT_ITEMDEFINITION = 7;

  private static final int LAYOUT_ITEMLABELDETAIL = 8;

  private static final int LAYOUT_LABELAR = 9;

  private static final int LAYOUT_LABELARFAIL = 10;

  private static final int LAYOUT_LABELARLOADING = 11;

  private static final int LAYOUT_LABELARNOTHING = 12;

  private static final int LAYOUT_LABELARRESULT = 13;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants; the capacity of 13 equals the 13
   * entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // The static block fills the table once when the class loads, before any getDataBinder call
    // can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_object_detail, LAYOUT_FRAGMENTOBJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_object_detail_definitions, LAYOUT_FRAGMENTOBJECTDETAILDEFINITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_object_detail_results, LAYOUT_FRAGMENTOBJECTDETAILRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_object_detector, LAYOUT_FRAGMENTOBJECTDETECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_object_detector_content, LAYOUT_FRAGMENTOBJECTDETECTORCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_object_detector_feedback, LAYOUT_FRAGMENTOBJECTDETECTORFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_definition, LAYOUT_ITEMDEFINITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_detail, LAYOUT_ITEMLABELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_ar, LAYOUT_LABELAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_ar_fail, LAYOUT_LABELARFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_ar_loading, LAYOUT_LABELARLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_ar_nothing, LAYOUT_LABELARNOTHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_ar_result, LAYOUT_LABELARRESULT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 21 equals the number of mappers added below; each call builds a fresh list
    // holding fresh mapper instances.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the global resource id into a local constant: R.layout.label_ar gives 9
    // (LAYOUT_LABELAR), while a layout from another module gives 0 and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names its layout, and the switch below validates that name, so a
      // missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag "layout/<layout name>_0" for its layout; any other
      // tag throws IllegalArgumentException, and the message includes the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTOBJECTDETAIL: {
          // Comparison runs as constant.equals(tag), so a non-String tag simply fails to match and
          // reaches the throw below.
          if ("layout/fragment_object_detail_0".equals(tag)) {
            return new FragmentObjectDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_object_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOBJECTDETAILDEFINITIONS: {
          if ("layout/fragment_object_detail_definitions_0".equals(tag)) {
            return new FragmentObjectDetailDefinitionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_object_detail_definitions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOBJECTDETAILRESULTS: {
          if ("layout/fragment_object_detail_results_0".equals(tag)) {
            return new FragmentObjectDetailResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_object_detail_results is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOBJECTDETECTOR: {
          if ("layout/fragment_object_detector_0".equals(tag)) {
            return new FragmentObjectDetectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_object_detector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOBJECTDETECTORCONTENT: {
          if ("layout/fragment_object_detector_content_0".equals(tag)) {
            return new FragmentObjectDetectorContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_object_detector_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOBJECTDETECTORFEEDBACK: {
          if ("layout/fragment_object_detector_feedback_0".equals(tag)) {
            return new FragmentObjectDetectorFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_object_detector_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEFINITION: {
          if ("layout/item_definition_0".equals(tag)) {
            return new ItemDefinitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_definition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLABELDETAIL: {
          if ("layout/item_label_detail_0".equals(tag)) {
            return new ItemLabelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_label_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELAR: {
          if ("layout/label_ar_0".equals(tag)) {
            return new LabelArBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for label_ar is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELARFAIL: {
          if ("layout/label_ar_fail_0".equals(tag)) {
            return new LabelArFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for label_ar_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELARLOADING: {
          if ("layout/label_ar_loading_0".equals(tag)) {
            return new LabelArLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for label_ar_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELARNOTHING: {
          if ("layout/label_ar_nothing_0".equals(tag)) {
            return new LabelArNothingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for label_ar_nothing is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELARRESULT: {
          if ("layout/label_ar_result_0".equals(tag)) {
            return new LabelArResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for label_ar_result is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP; each
    // of the 13 known ids either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id with a tagged first view still ends in null;
      // none of the 13 layouts is served through this array overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not listed, and that null becomes 0 rather than
    // an unboxing NullPointerException; "layout/label_ar_0", for example, returns
    // R.layout.label_ar.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 47 gives null.
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Because this is a nested holder class, its table is built on the first call to
   * convertBrIdToString, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 48 matches the 48 entries put below, ids 0 through 47, as in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Each pair must match the BR constant of the same name; BR.vmText is 47 and maps to
      // "vmText".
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
   * Uses the same lazy holder pattern as InnerBrLookup; the table is built on the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * This table inverts the tag checks in getDataBinder: each key is the exact tag that one case
     * there accepts, and it maps back to that case's layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/fragment_object_detail_0", R.layout.fragment_object_detail);
      sKeys.put("layout/fragment_object_detail_definitions_0", R.layout.fragment_object_detail_definitions);
      sKeys.put("layout/fragment_object_detail_results_0", R.layout.fragment_object_detail_results);
      sKeys.put("layout/fragment_object_detector_0", R.layout.fragment_object_detector);
      sKeys.put("layout/fragment_object_detector_content_0", R.layout.fragment_object_detector_content);
      sKeys.put("layout/fragment_object_detector_feedback_0", R.layout.fragment_object_detector_feedback);
      sKeys.put("layout/item_definition_0", R.layout.item_definition);
      sKeys.put("layout/item_label_detail_0", R.layout.item_label_detail);
      sKeys.put("layout/label_ar_0", R.layout.label_ar);
      sKeys.put("layout/label_ar_fail_0", R.layout.label_ar_fail);
      sKeys.put("layout/label_ar_loading_0", R.layout.label_ar_loading);
      sKeys.put("layout/label_ar_nothing_0", R.layout.label_ar_nothing);
      sKeys.put("layout/label_ar_result_0", R.layout.label_ar_result);
    }
  }
}
