/*
 * Resolves data binding classes for this module, which has one layout, fragment_doc_recent. A
 * layout resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local id. For a single
 * view, that local id is then checked against the root view's tag before
 * FragmentDocRecentBindingImpl is built. getLayoutId goes the other way, from tag to resource id,
 * and convertBrIdToString turns binding ids into names. Requests this mapper cannot handle return
 * null or 0, leaving them to the mappers from collectDependencies, a list that also includes the
 * file picker module's mapper.
 */
package com.zenvafen.cameratranslator.sections.documents.recents;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.documents.recents.databinding.FragmentDocRecentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, because 0 is what SparseIntArray returns for a missing key.
   */
  private static final int LAYOUT_FRAGMENTDOCRECENT = 1;

  /**
   * Translates resource layout ids, which are large numbers, into the small local ids that the
   * switch statements use.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // This must run before any lookup. The static block does that when the class is initialised.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doc_recent, LAYOUT_FRAGMENTDOCRECENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 20 matches the twenty mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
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
    result.add(new com.zenvafen.cameratranslator.sections.documents.filepicker.DataBinderMapperImpl());
    result.add(new com.zenvafen.dialogs.DataBinderMapperImpl());
    result.add(new com.zenvafen.helper.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Trace: for R.layout.fragment_doc_recent, the lookup gives 1 and the case below runs. For any
    // other layout it gives 0, and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a root tag is a broken inflation, so it fails loudly instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDOCRECENT: {
          // The tag must equal this exact string, the same key registered in InnerLayoutIdLookup.
          // A mismatch means the view came from a different layout variant.
          if ("layout/fragment_doc_recent_0".equals(tag)) {
            return new FragmentDocRecentBindingImpl(component, view);
          }
          // A wrong tag is an error, not a miss, because the layout id already said this mapper
          // owns the view.
          throw new IllegalArgumentException("The tag for fragment_doc_recent is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no cases for the array form. Even fragment_doc_recent passes the tag check and
      // then returns null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null is not a valid tag, so it gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/fragment_doc_recent_0" gives R.layout.fragment_doc_recent. Any other
    // tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id with no entry, that is, anything outside 0 to 47.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 48 covers keys 0 to 47.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Inserting 1 before 0 is harmless: SparseArray sorts its keys itself.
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This key must stay identical to the tag string compared in getDataBinder, or a view's tag
      // and its layout would not match.
      sKeys.put("layout/fragment_doc_recent_0", R.layout.fragment_doc_recent);
    }
  }
}
