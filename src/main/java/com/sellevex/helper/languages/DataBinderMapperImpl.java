/*
 * Maps the two language-selector layouts to their binding classes in two steps. First,
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout id into a small local code; then the switch checks the
 * root view's tag before it constructs the binding. getLayoutId goes the other way, from a tag
 * string to a layout id, and convertBrIdToString names the two variable ids it knows. Any layout
 * or id not listed here gives null or 0.
 */
package com.sellevex.helper.languages;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellevex.helper.languages.databinding.HelperLanguagesItemBindingImpl;
import com.sellevex.helper.languages.databinding.HelperLanguagesLayoutHeaderListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of the language selector to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown layout id, and the
   * > 0 test treats 0 as not handled.
   */
  private static final int LAYOUT_HELPERLANGUAGESITEM = 1;

  private static final int LAYOUT_HELPERLANGUAGESLAYOUTHEADERLIST = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    // Keys are layout ids and values are the local codes the switch branches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.helper_languages_item, LAYOUT_HELPERLANGUAGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.helper_languages_layout_header_list, LAYOUT_HELPERLANGUAGESLAYOUTHEADERLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root must carry a tag; a missing tag is a hard error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HELPERLANGUAGESITEM: {
          // A known layout with a different tag is an error, not a miss: the code throws instead
          // of returning null.
          if ("layout/helper_languages_item_0".equals(tag)) {
            return new HelperLanguagesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for helper_languages_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPERLANGUAGESLAYOUTHEADERLIST: {
          if ("layout/helper_languages_layout_header_list_0".equals(tag)) {
            return new HelperLanguagesLayoutHeaderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for helper_languages_layout_header_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout here binds as several root views, so this overload returns null in every
    // case. Its only rule is that a known layout's first view must have a tag.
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
    // A null tag returns 0 early, and so does any tag that is missing from the table below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids give null; only 0 and the vm id have names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new base adapters mapper on every call, as the only dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.vm, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP: it maps the tag string to the layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/helper_languages_item_0", R.layout.helper_languages_item);
      sKeys.put("layout/helper_languages_layout_header_list_0", R.layout.helper_languages_layout_header_list);
    }
  }
}
