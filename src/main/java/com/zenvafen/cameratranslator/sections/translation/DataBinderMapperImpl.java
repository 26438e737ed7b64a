/*
 * Resolves binding objects for the four translation fragment layouts and converts between numeric
 * ids and their names. getDataBinder first maps an incoming layout id to a small local number,
 * then checks the root view's tag against the expected string, such as
 * "layout/fragment_translation_0", before constructing the matching binding class. getLayoutId
 * runs the same tag strings the other way through InnerLayoutIdLookup. convertBrIdToString reads
 * names from InnerBrLookup, which repeats the pairs declared in BR. collectDependencies returns
 * the mappers of other modules for layouts and ids this one does not cover.
 */
package com.zenvafen.cameratranslator.sections.translation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.translation.databinding.FragmentTranslationAlternativesBindingImpl;
import com.zenvafen.cameratranslator.sections.translation.databinding.FragmentTranslationBindingImpl;
import com.zenvafen.cameratranslator.sections.translation.databinding.FragmentTranslationTranslationBindingImpl;
import com.zenvafen.cameratranslator.sections.translation.databinding.FragmentTranslationTranslationHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so a result of 0
   * can only mean the layout is not one of these four.
   */
  private static final int LAYOUT_FRAGMENTTRANSLATION = 1;

  private static final int LAYOUT_FRAGMENTTRANSLATIONALTERNATIVES = 2;

  private static final int LAYOUT_FRAGMENTTRANSLATIONTRANSLATION = 3;

  private static final int LAYOUT_FRAGMENTTRANSLATIONTRANSLATIONHEADER = 4;

  /**
   * Maps the four layout id constants to the local numbers above, and a capacity of 4 fits them
   * exactly.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translation, LAYOUT_FRAGMENTTRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translation_alternatives, LAYOUT_FRAGMENTTRANSLATIONALTERNATIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translation_translation, LAYOUT_FRAGMENTTRANSLATIONTRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translation_translation_header, LAYOUT_FRAGMENTTRANSLATIONTRANSLATIONHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing the fragment_translation_alternatives layout id yields local number 2,
    // which selects the case expecting the tag "layout/fragment_translation_alternatives_0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // If a layout known here has a root view with no tag, this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTTRANSLATION: {
          if ("layout/fragment_translation_0".equals(tag)) {
            return new FragmentTranslationBindingImpl(component, view);
          }
          // A tag that names a different layout or variant throws IllegalArgumentException, and
          // the message includes the tag that was received.
          throw new IllegalArgumentException("The tag for fragment_translation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSLATIONALTERNATIVES: {
          if ("layout/fragment_translation_alternatives_0".equals(tag)) {
            return new FragmentTranslationAlternativesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translation_alternatives is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSLATIONTRANSLATION: {
          if ("layout/fragment_translation_translation_0".equals(tag)) {
            return new FragmentTranslationTranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translation_translation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSLATIONTRANSLATIONHEADER: {
          if ("layout/fragment_translation_translation_header_0".equals(tag)) {
            return new FragmentTranslationTranslationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translation_translation_header is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned for any layout id outside the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so once the tag check passes this overload returns null for every
      // layout, including the four that the single-view method handles.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Example: "layout/fragment_translation_0" gives the fragment_translation layout id, while
    // null or any unlisted string gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so an unknown tag yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id outside 0 to 47.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Example: 44 returns "vm" and 0 returns "_all".
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 19 matches the number of mappers added below, so the list never
    // resizes, and each call builds new mapper instances.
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
   * Because the names live in a nested class, the array is not filled until convertBrIdToString
   * first touches it.
   */
  private static class InnerBrLookup {
    /**
     * All 48 names are stored here, ending at vmText.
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
   * This is the reverse of the tag checks in getDataBinder, so each string here must equal the one
   * tested there or the two methods will disagree. Like InnerBrLookup, it is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_translation_0", R.layout.fragment_translation);
      sKeys.put("layout/fragment_translation_alternatives_0", R.layout.fragment_translation_alternatives);
      sKeys.put("layout/fragment_translation_translation_0", R.layout.fragment_translation_translation);
      sKeys.put("layout/fragment_translation_translation_header_0", R.layout.fragment_translation_translation_header);
    }
  }
}
