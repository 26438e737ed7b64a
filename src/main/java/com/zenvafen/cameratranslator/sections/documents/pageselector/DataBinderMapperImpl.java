/*
 * Finds the generated binding for the three page-selector layouts, maps their root tags back to
 * layout ids, and turns property ids into names for the data-binding runtime. A layout resource id
 * is first turned into a local number from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then checks the root view's tag against the one expected string for that layout before building
 * the binding. Unknown layout ids, and calls with an array of root views that pass their checks,
 * return null. collectDependencies lists the other modules' mappers that the runtime also
 * consults.
 */
package com.zenvafen.cameratranslator.sections.documents.pageselector;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.documents.pageselector.databinding.ActivityPageSelectorBindingImpl;
import com.zenvafen.cameratranslator.sections.documents.pageselector.databinding.ItemSelectPagesImageBindingImpl;
import com.zenvafen.cameratranslator.sections.documents.pageselector.databinding.ItemSelectPagesThumbnailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get gives 0 for a missing key, so 0 can only
   * mean the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYPAGESELECTOR = 1;

  private static final int LAYOUT_ITEMSELECTPAGESIMAGE = 2;

  private static final int LAYOUT_ITEMSELECTPAGESTHUMBNAIL = 3;

  /**
   * Filled once by the static block below when the class loads; the keys are R.layout ids and the
   * values are the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_page_selector, LAYOUT_ACTIVITYPAGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_pages_image, LAYOUT_ITEMSELECTPAGESIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_pages_thumbnail, LAYOUT_ITEMSELECTPAGESTHUMBNAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Trace: R.layout.item_select_pages_image looks up 2, so the switch checks for the tag
    // "layout/item_select_pages_image_0" and returns an ItemSelectPagesImageBindingImpl; any other
    // layout id looks up 0 and goes straight to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here, before any tag is compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed, because the lookup yields only 1, 2 or 3 for stored ids and
      // each has its own case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAGESELECTOR: {
          if ("layout/activity_page_selector_0".equals(tag)) {
            return new ActivityPageSelectorBindingImpl(component, view);
          }
          // A tag that does not match exactly is an error, not a null result, so the caller learns
          // that the view and the layout id disagree.
          throw new IllegalArgumentException("The tag for activity_page_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPAGESIMAGE: {
          if ("layout/item_select_pages_image_0".equals(tag)) {
            return new ItemSelectPagesImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_pages_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPAGESTHUMBNAIL: {
          if ("layout/item_select_pages_thumbnail_0".equals(tag)) {
            return new ItemSelectPagesThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_pages_thumbnail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before views[0] is read.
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
    // No layout is matched for several root views, so every call that gets past the checks returns
    // null, even for the three known layouts.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_page_selector_0" gives R.layout.activity_page_selector; any
    // other string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for ids outside 0 to 47.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 equals the number of mappers added below; each call builds a new list of
    // new instances.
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
   * As a holder class, this name table is filled only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Same 48 names and numbering as the filepicker mapper.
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

  /**
   * Holder class for the tag table that getLayoutId reads. Its three keys are the same strings
   * getDataBinder compares, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_page_selector_0", R.layout.activity_page_selector);
      sKeys.put("layout/item_select_pages_image_0", R.layout.item_select_pages_image);
      sKeys.put("layout/item_select_pages_thumbnail_0", R.layout.item_select_pages_thumbnail);
    }
  }
}
