/*
 * Maps this module's layouts to their generated binding classes for androidx data binding. A
 * layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local id.
 * The root view's tag is then checked against the expected layout tag, and the matching binding is
 * constructed. Unknown layouts yield null, so the mappers listed by collectDependencies can handle
 * them. Two static tables support the reverse lookups, from tag to layout id and from property id
 * to name.
 */
package com.zenvafen.cameratranslator.sections.image.ocr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.image.ocr.databinding.ActivityOcrBindingImpl;
import com.zenvafen.cameratranslator.sections.image.ocr.databinding.ActivityOcrTranslationObjectBindingImpl;
import com.zenvafen.cameratranslator.sections.image.ocr.databinding.ActivityOcrTranslationTextBindingImpl;
import com.zenvafen.cameratranslator.sections.image.ocr.databinding.ItemTranslationSelectorBindingImpl;
import com.zenvafen.cameratranslator.sections.image.ocr.databinding.OcrButtonsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key. This keeps 0 free
   * to mean a layout this module does not own.
   */
  private static final int LAYOUT_ACTIVITYOCR = 1;

  private static final int LAYOUT_ACTIVITYOCRTRANSLATIONOBJECT = 2;

  private static final int LAYOUT_ACTIVITYOCRTRANSLATIONTEXT = 3;

  private static final int LAYOUT_ITEMTRANSLATIONSELECTOR = 4;

  private static final int LAYOUT_OCRBUTTONS = 5;

  /**
   * Sized for exactly the five layouts added in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ocr, LAYOUT_ACTIVITYOCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ocr_translation_object, LAYOUT_ACTIVITYOCRTRANSLATIONOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ocr_translation_text, LAYOUT_ACTIVITYOCRTRANSLATIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_translation_selector, LAYOUT_ITEMTRANSLATIONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ocr_buttons, LAYOUT_OCRBUTTONS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module is not in this table and gives 0, which skips straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag is raised as an error rather than returned as null, because the layout id is
      // already known to belong to this module.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in _0 for its layout. Any other tag on a known
      // layout throws IllegalArgumentException naming the tag received. For example, a view tagged
      // layout/ocr_buttons_1 passed with the ocr_buttons id throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYOCR: {
          if ("layout/activity_ocr_0".equals(tag)) {
            return new ActivityOcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ocr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOCRTRANSLATIONOBJECT: {
          if ("layout/activity_ocr_translation_object_0".equals(tag)) {
            return new ActivityOcrTranslationObjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ocr_translation_object is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOCRTRANSLATIONTEXT: {
          if ("layout/activity_ocr_translation_text_0".equals(tag)) {
            return new ActivityOcrTranslationTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ocr_translation_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSLATIONSELECTOR: {
          if ("layout/item_translation_selector_0".equals(tag)) {
            return new ItemTranslationSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_translation_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_OCRBUTTONS: {
          if ("layout/ocr_buttons_0".equals(tag)) {
            return new OcrButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ocr_buttons is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout, so the next mapper in the
    // dependency chain is tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked. No case builds a binding from
    // several roots, so every path returns null once the tag check passes.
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
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check above. For example, layout/activity_ocr_0 gives
    // R.layout.activity_ocr, and any other string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 47, so an unknown id yields null rather
    // than a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 19 equals the number of mappers added below. Each one covers the
    // layouts and property ids of a library this module uses, so bindings from those libraries
    // resolve through them.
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
   * Id-to-name table used by convertBrIdToString. Its capacity of 48 fits ids 0 through 47.
   */
  private static class InnerBrLookup {
    /**
     * These ids match BR above: both BR and InnerBrLookup have collapsed at 5.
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
   * Tag-to-layout-id table used by getLayoutId. It holds the same five tags that getDataBinder
   * accepts, so adding a layout means updating both this map and INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_ocr_0", R.layout.activity_ocr);
      sKeys.put("layout/activity_ocr_translation_object_0", R.layout.activity_ocr_translation_object);
      sKeys.put("layout/activity_ocr_translation_text_0", R.layout.activity_ocr_translation_text);
      sKeys.put("layout/item_translation_selector_0", R.layout.item_translation_selector);
      sKeys.put("layout/ocr_buttons_0", R.layout.ocr_buttons);
    }
  }
}
