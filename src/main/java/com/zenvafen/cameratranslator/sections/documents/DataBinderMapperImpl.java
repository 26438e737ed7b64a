/*
 * Tells the data binding library which binding class to build for this module's layouts, and lists
 * the mappers of the modules it depends on so their layouts can be found too. Two layouts are
 * known. A resource id is first turned into a local code through INTERNAL_LAYOUT_ID_LOOKUP, then
 * the root view's tag is checked against the expected tag string, and only then is the matching
 * binding class built. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString turns BR ids back into names. Each static initializer fills its table once.
 */
package com.zenvafen.cameratranslator.sections.documents;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.documents.databinding.FragmentDocumentsBindingImpl;
import com.zenvafen.cameratranslator.sections.documents.databinding.FragmentDocumentsPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean that the layout is not one of this module's.
   */
  private static final int LAYOUT_FRAGMENTDOCUMENTS = 1;

  private static final int LAYOUT_FRAGMENTDOCUMENTSPERMISSION = 2;

  /**
   * Capacity 2 matches the two layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvafen.cameratranslator.sections.documents.R.layout.fragment_documents, LAYOUT_FRAGMENTDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvafen.cameratranslator.sections.documents.R.layout.fragment_documents_permission, LAYOUT_FRAGMENTDOCUMENTSPERMISSION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 22 equals the number of mappers added below. A new dependency module that has
    // layouts of its own needs its mapper added here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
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
    result.add(new com.zenvafen.cameratranslator.sections.documents.processor.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.sections.documents.recents.DataBinderMapperImpl());
    result.add(new com.zenvafen.dialogs.DataBinderMapperImpl());
    result.add(new com.zenvafen.helper.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 and falls through to the null return. For example,
    // R.layout.fragment_documents gives 1 and enters the switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root has no tag fails here for
      // both cases.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDOCUMENTS: {
          // Only this exact tag is accepted. Any other tag, even on the right layout id, throws
          // rather than building a binding over views that may not match the class.
          if ("layout/fragment_documents_0".equals(tag)) {
            return new FragmentDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTSPERMISSION: {
          if ("layout/fragment_documents_permission_0".equals(tag)) {
            return new FragmentDocumentsPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documents_permission is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is bound from a views array. A known layout id with a tagged first view still
    // returns null, while an untagged first view throws.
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
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_documents_0" gives R.layout.fragment_documents, while any
    // other string finds no entry and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 47, because SparseArray.get without a default gives
    // null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holding the table in a nested class means Java builds it only on first access to sKeys, that
   * is, on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by property id. For debugging, the names here match BR, for example 5 maps to
     * "collapsed" as BR.collapsed is 5.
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
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. It is built lazily on the first
   * getLayoutId call, and its tag strings must match the ones getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_documents_0", com.zenvafen.cameratranslator.sections.documents.R.layout.fragment_documents);
      sKeys.put("layout/fragment_documents_permission_0", com.zenvafen.cameratranslator.sections.documents.R.layout.fragment_documents_permission);
    }
  }
}
