/*
 * Resolves data-binding classes for this module's twelve layouts. getDataBinder maps a layout
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local constant, checks the root view's tag,
 * and constructs the matching binding class. getLayoutId goes the other way, from a tag string to
 * a resource id. convertBrIdToString turns a numeric binding property id into its name. The lookup
 * tables are static and filled once in class initializers; InnerBrLookup and InnerLayoutIdLookup
 * are nested classes, so Java initializes each only when it is first used. collectDependencies
 * returns mappers from eighteen other packages.
 */
package com.zenvafen.cameratranslator.premium;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.premium.databinding.FragmentPremiumPanelCompleteAccessBindingImpl;
import com.zenvafen.cameratranslator.premium.databinding.FragmentPremiumPanelOnboardBindingImpl;
import com.zenvafen.cameratranslator.premium.databinding.FragmentPremiumPanelOnboardBodyBindingImpl;
import com.zenvafen.cameratranslator.premium.databinding.FragmentPremiumPanelOnboardInitBindingImpl;
import com.zenvafen.cameratranslator.premium.databinding.FragmentPremiumPanelOpeningBindingImpl;
import com.zenvafen.cameratranslator.premium.databinding.FragmentPremiumPanelOpeningBodyBindingImpl;
import com.zenvafen.cameratranslator.premium.databinding.FragmentPremiumPanelOpeningTitleBindingImpl;
import com.zenvafen.cameratranslator.premium.databinding.FragmentPremiumPanelSliderBindingImpl;
import com.zenvafen.cameratranslator.premium.databinding.ItemOnboardImageBindingImpl;
import com.zenvafen.cameratranslator.premium.databinding.ItemOnboardTextBindingImpl;
import com.zenvafen.cameratranslator.premium.databinding.LayoutDialogPremiumPanelFooterBindingImpl;
import com.zenvafen.cameratranslator.premium.databinding.LayoutPremiumPanelFooterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean the layout is not one of this module's; a new layout needs the next unused
   * number, a put in the static block and a case in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTPREMIUMPANELCOMPLETEACCESS = 1;

  private static final int LAYOUT_FRAGMENTPREMIUMPANELONBOARD = 2;

  private static final int LAYOUT_FRAGMENTPREMIUMPANELONBOARDBODY = 3;

  private static final int LAYOUT_FRAGMENTPREMIUMPANELONBOARDINIT = 4;

  private static final int LAYOUT_FRAGMENTPREMIUMPANELOPENING = 5;

  private static final int LAYOUT_FRAGMENTPREMIUMPANELOPENINGBODY = 6;

  private static final int LAYOUT_FRAGMENTPREMIUMPANELOPENINGTITLE = 7;

  private static final int LAYOUT_FRAGMENTPREMIUMPANELSLIDER = 8;

  private static final int LAYOUT_ITEMONBOARDIMAGE = 9;

  private static final int LAYOUT_ITEMONBOARDTEXT = 10;

  private static final int LAYOUT_LAYOUTDIALOGPREMIUMPANELFOOTER = 11;

  private static final int LAYOUT_LAYOUTPREMIUMPANELFOOTER = 12;

  /**
   * Maps R.layout resource ids to the local constants above; the initial capacity of 12 matches
   * the twelve puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each layout resource id is paired with exactly one local constant; a layout left out here
    // makes getDataBinder return null for it even if a case for it exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_panel_complete_access, LAYOUT_FRAGMENTPREMIUMPANELCOMPLETEACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_panel_onboard, LAYOUT_FRAGMENTPREMIUMPANELONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_panel_onboard_body, LAYOUT_FRAGMENTPREMIUMPANELONBOARDBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_panel_onboard_init, LAYOUT_FRAGMENTPREMIUMPANELONBOARDINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_panel_opening, LAYOUT_FRAGMENTPREMIUMPANELOPENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_panel_opening_body, LAYOUT_FRAGMENTPREMIUMPANELOPENINGBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_panel_opening_title, LAYOUT_FRAGMENTPREMIUMPANELOPENINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_panel_slider, LAYOUT_FRAGMENTPREMIUMPANELSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboard_image, LAYOUT_ITEMONBOARDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboard_text, LAYOUT_ITEMONBOARDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_premium_panel_footer, LAYOUT_LAYOUTDIALOGPREMIUMPANELFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_premium_panel_footer, LAYOUT_LAYOUTPREMIUMPANELFOOTER);
  }

  /**
   * Builds the binding for a single root view. For example, a view inflated from item_onboard_text
   * carries the tag "layout/item_onboard_text_0". Its resource id looks up to 10, case
   * LAYOUT_ITEMONBOARDTEXT matches that tag, and a new ItemOnboardTextBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0, which skips the whole block and falls through to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error, not a miss, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string of its own layout, ending in _0. Any other tag
      // raises an IllegalArgumentException whose message includes the value received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPREMIUMPANELCOMPLETEACCESS: {
          if ("layout/fragment_premium_panel_complete_access_0".equals(tag)) {
            return new FragmentPremiumPanelCompleteAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_panel_complete_access is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMPANELONBOARD: {
          if ("layout/fragment_premium_panel_onboard_0".equals(tag)) {
            return new FragmentPremiumPanelOnboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_panel_onboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMPANELONBOARDBODY: {
          if ("layout/fragment_premium_panel_onboard_body_0".equals(tag)) {
            return new FragmentPremiumPanelOnboardBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_panel_onboard_body is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMPANELONBOARDINIT: {
          if ("layout/fragment_premium_panel_onboard_init_0".equals(tag)) {
            return new FragmentPremiumPanelOnboardInitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_panel_onboard_init is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMPANELOPENING: {
          if ("layout/fragment_premium_panel_opening_0".equals(tag)) {
            return new FragmentPremiumPanelOpeningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_panel_opening is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMPANELOPENINGBODY: {
          if ("layout/fragment_premium_panel_opening_body_0".equals(tag)) {
            return new FragmentPremiumPanelOpeningBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_panel_opening_body is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMPANELOPENINGTITLE: {
          if ("layout/fragment_premium_panel_opening_title_0".equals(tag)) {
            return new FragmentPremiumPanelOpeningTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_panel_opening_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMPANELSLIDER: {
          if ("layout/fragment_premium_panel_slider_0".equals(tag)) {
            return new FragmentPremiumPanelSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_panel_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDIMAGE: {
          if ("layout/item_onboard_image_0".equals(tag)) {
            return new ItemOnboardImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboard_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDTEXT: {
          if ("layout/item_onboard_text_0".equals(tag)) {
            return new ItemOnboardTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboard_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGPREMIUMPANELFOOTER: {
          if ("layout/layout_dialog_premium_panel_footer_0".equals(tag)) {
            return new LayoutDialogPremiumPanelFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_premium_panel_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREMIUMPANELFOOTER: {
          if ("layout/layout_premium_panel_footer_0".equals(tag)) {
            return new LayoutPremiumPanelFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_premium_panel_footer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not one of the twelve layouts, because every matched case either
    // returns or throws.
    return null;
  }

  /**
   * The multi-view overload returns null for a null or empty array and for every layout id,
   * including this module's own. Its only other effect is a RuntimeException when a known layout's
   * first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-missing lookup as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check: "layout/item_onboard_text_0" yields R.layout.item_onboard_text. Null
   * or an unknown tag yields 0, the same missing-value convention that getDataBinder relies on.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and fills its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check is needed because unboxing a null Integer would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric binding id. For example, 26 gives "text" and 0 gives
   * "_all". Any id outside 0 to 35 returns null, because that is what SparseArray.get returns for
   * a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates a new list with new mapper instances on every call. The capacity of 18 equals the
   * number of add calls, so the list never has to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sellevex.baseui.DataBinderMapperImpl());
    result.add(new com.sellevex.bindingadapters.DataBinderMapperImpl());
    result.add(new com.sellevex.glide.DataBinderMapperImpl());
    result.add(new com.sellevex.premium.DataBinderMapperImpl());
    result.add(new com.sellevex.premium.gms.DataBinderMapperImpl());
    result.add(new com.sellevex.premium.priridex.DataBinderMapperImpl());
    result.add(new com.sellevex.premium.visual.DataBinderMapperImpl());
    result.add(new com.sellevex.premium22.panels.DataBinderMapperImpl());
    result.add(new com.sellevex.premium22.panels.feature.DataBinderMapperImpl());
    result.add(new com.sellevex.premium22.panels.slider.DataBinderMapperImpl());
    result.add(new com.sellevex.translateconnect.DataBinderMapperImpl());
    result.add(new com.sellevex.views.DataBinderMapperImpl());
    result.add(new com.priridex.premium.DataBinderMapperImpl());
    result.add(new com.zenvafen.ads.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.common.DataBinderMapperImpl());
    result.add(new com.zenvafen.dialogs.DataBinderMapperImpl());
    result.add(new com.zenvafen.helper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding property ids 0 through 35, keyed by id. Ids 1 and 0 are put out of
   * numeric order, but SparseArray keeps its keys sorted either way.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 36 covers ids 0 to 35 without resizing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      sKeys.put(1, "UserDataStatic");
      sKeys.put(0, "_all");
      sKeys.put(2, "activated");
      sKeys.put(3, "ad");
      sKeys.put(4, "contentDescription");
      sKeys.put(5, "detail1");
      sKeys.put(6, "detail2");
      sKeys.put(7, "detail3");
      sKeys.put(8, "detail4");
      sKeys.put(9, "detail5");
      sKeys.put(10, "enabled");
      sKeys.put(11, "headerBinding");
      sKeys.put(12, "headerData");
      sKeys.put(13, "iconBinding");
      sKeys.put(14, "image");
      sKeys.put(15, "incommingConnection");
      sKeys.put(16, "item");
      sKeys.put(17, "loadingComplex");
      sKeys.put(18, "message");
      sKeys.put(19, "onClick");
      sKeys.put(20, "option");
      sKeys.put(21, "optionMonth");
      sKeys.put(22, "optionWeek");
      sKeys.put(23, "optionYear");
      sKeys.put(24, "showDivider");
      sKeys.put(25, "srcButton");
      sKeys.put(26, "text");
      sKeys.put(27, "title");
      sKeys.put(28, "user");
      sKeys.put(29, "userEmail");
      sKeys.put(30, "userNewPassword");
      sKeys.put(31, "userProfile");
      sKeys.put(32, "visibility");
      sKeys.put(33, "vm");
      sKeys.put(34, "vmItem");
      sKeys.put(35, "vmLanguageSelector");
    }
  }

  /**
   * Maps tag strings to layout resource ids, the inverse of the tag checks in getDataBinder. Each
   * key must equal the literal compared there, or getLayoutId and getDataBinder would disagree
   * about that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/fragment_premium_panel_complete_access_0", com.zenvafen.cameratranslator.premium.R.layout.fragment_premium_panel_complete_access);
      sKeys.put("layout/fragment_premium_panel_onboard_0", com.zenvafen.cameratranslator.premium.R.layout.fragment_premium_panel_onboard);
      sKeys.put("layout/fragment_premium_panel_onboard_body_0", com.zenvafen.cameratranslator.premium.R.layout.fragment_premium_panel_onboard_body);
      sKeys.put("layout/fragment_premium_panel_onboard_init_0", com.zenvafen.cameratranslator.premium.R.layout.fragment_premium_panel_onboard_init);
      sKeys.put("layout/fragment_premium_panel_opening_0", com.zenvafen.cameratranslator.premium.R.layout.fragment_premium_panel_opening);
      sKeys.put("layout/fragment_premium_panel_opening_body_0", com.zenvafen.cameratranslator.premium.R.layout.fragment_premium_panel_opening_body);
      sKeys.put("layout/fragment_premium_panel_opening_title_0", com.zenvafen.cameratranslator.premium.R.layout.fragment_premium_panel_opening_title);
      sKeys.put("layout/fragment_premium_panel_slider_0", com.zenvafen.cameratranslator.premium.R.layout.fragment_premium_panel_slider);
      sKeys.put("layout/item_onboard_image_0", com.zenvafen.cameratranslator.premium.R.layout.item_onboard_image);
      sKeys.put("layout/item_onboard_text_0", com.zenvafen.cameratranslator.premium.R.layout.item_onboard_text);
      sKeys.put("layout/layout_dialog_premium_panel_footer_0", com.zenvafen.cameratranslator.premium.R.layout.layout_dialog_premium_panel_footer);
      sKeys.put("layout/layout_premium_panel_footer_0", com.zenvafen.cameratranslator.premium.R.layout.layout_premium_panel_footer);
    }
  }
}
