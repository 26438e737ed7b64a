/*
 * Maps this module's four tutorial layouts to their binding classes, so the data binding library
 * can build the right binding from an inflated view and its root tag. A layout resource id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag
 * must then match the expected "layout/..._0" string before a binding is made. getLayoutId runs
 * the other way, from tag to resource id, and convertBrIdToString turns a BR id back into its
 * name. collectDependencies lists the mappers of other modules, which the library asks about
 * layouts this class does not know.
 */
package com.zenvafen.cameratranslator.features.tutorial;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.features.tutorial.databinding.FeatTutorialActivityBindingImpl;
import com.zenvafen.cameratranslator.features.tutorial.databinding.FeatTutorialFragmentBindingImpl;
import com.zenvafen.cameratranslator.features.tutorial.databinding.FeatTutorialItemImageBindingImpl;
import com.zenvafen.cameratranslator.features.tutorial.databinding.FeatTutorialItemTutorialTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_FEATTUTORIALACTIVITY = 1;

  private static final int LAYOUT_FEATTUTORIALFRAGMENT = 2;

  private static final int LAYOUT_FEATTUTORIALITEMIMAGE = 3;

  private static final int LAYOUT_FEATTUTORIALITEMTUTORIALTEXT = 4;

  /**
   * The capacity of 4 matches the four layouts put into the table below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feat_tutorial_activity, LAYOUT_FEATTUTORIALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feat_tutorial_fragment, LAYOUT_FEATTUTORIALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feat_tutorial_item_image, LAYOUT_FEATTUTORIALITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feat_tutorial_item_tutorial_text, LAYOUT_FEATTUTORIALITEMTUTORIALTEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module the lookup yields 0, the check fails, and the method
    // returns null so another mapper can answer.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root must carry the tag written into its layout; a missing tag throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FEATTUTORIALACTIVITY: {
          // Only this exact string is accepted; for example a tag of
          // "layout/feat_tutorial_activity_1" reaches the throw below.
          if ("layout/feat_tutorial_activity_0".equals(tag)) {
            return new FeatTutorialActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feat_tutorial_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATTUTORIALFRAGMENT: {
          if ("layout/feat_tutorial_fragment_0".equals(tag)) {
            return new FeatTutorialFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feat_tutorial_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATTUTORIALITEMIMAGE: {
          if ("layout/feat_tutorial_item_image_0".equals(tag)) {
            return new FeatTutorialItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feat_tutorial_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATTUTORIALITEMTUTORIALTEXT: {
          if ("layout/feat_tutorial_item_tutorial_text_0".equals(tag)) {
            return new FeatTutorialItemTutorialTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feat_tutorial_item_tutorial_text is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout the method only checks that the first view has a tag, throwing if
    // not, and then returns null, so no binding is ever made from a view array here.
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
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Tags are matched exactly, so "layout/feat_tutorial_fragment_0" returns
    // R.layout.feat_tutorial_fragment and any other string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id with no entry, for example 48 or any negative id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 equals the number of mappers added below, and each call builds new mapper
    // instances.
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
   * Keeping each table in a nested class means it is filled only when first used, since a nested
   * class runs its static block on first use rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * This table holds 48 names, 0 to 47, numbered as in BR. Here 5 is "collapsed", as
     * BR.collapsed is 5, so each table is the other's reverse.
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
     * The keys are the same tag strings getDataBinder checks, each mapped to its layout resource
     * id, so getLayoutId and getDataBinder agree on the four layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/feat_tutorial_activity_0", R.layout.feat_tutorial_activity);
      sKeys.put("layout/feat_tutorial_fragment_0", R.layout.feat_tutorial_fragment);
      sKeys.put("layout/feat_tutorial_item_image_0", R.layout.feat_tutorial_item_image);
      sKeys.put("layout/feat_tutorial_item_tutorial_text_0", R.layout.feat_tutorial_item_tutorial_text);
    }
  }
}
