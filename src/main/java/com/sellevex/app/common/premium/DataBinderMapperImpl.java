/*
 * Maps this module's layout resource ids and view tags to their binding classes, so the data
 * binding library can build the right binding object for an inflated view. A static SparseIntArray
 * turns each of the 18 R.layout ids into a local number from 1 to 18. getDataBinder switches on
 * that number, checks the root view's tag string, then constructs the matching BindingImpl.
 * getLayoutId goes the other way, from a tag string back to an R.layout id, through
 * InnerLayoutIdLookup, while convertBrIdToString turns a numeric binding-variable id into its name
 * through InnerBrLookup. collectDependencies lists the mappers of the libraries this module builds
 * on, which the data binding library consults alongside this one.
 */
package com.sellevex.app.common.premium;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.common.premium.databinding.FragmentPremiumPanelCompleteAccessBindingImpl;
import com.sellevex.app.common.premium.databinding.FragmentPremiumPanelHtmlBindingImpl;
import com.sellevex.app.common.premium.databinding.FragmentPremiumPanelInsistence3BindingImpl;
import com.sellevex.app.common.premium.databinding.FragmentPremiumPanelInsistence4BindingImpl;
import com.sellevex.app.common.premium.databinding.FragmentPremiumPanelOnboardBindingImpl;
import com.sellevex.app.common.premium.databinding.FragmentPremiumPanelOnboardBodyBindingImpl;
import com.sellevex.app.common.premium.databinding.FragmentPremiumPanelOnboardInitBindingImpl;
import com.sellevex.app.common.premium.databinding.FragmentPremiumPanelOnboardNeonBindingImpl;
import com.sellevex.app.common.premium.databinding.FragmentPremiumPanelOpeningBindingImpl;
import com.sellevex.app.common.premium.databinding.FragmentPremiumPanelOpeningBodyBindingImpl;
import com.sellevex.app.common.premium.databinding.FragmentPremiumPanelOpeningTitleBindingImpl;
import com.sellevex.app.common.premium.databinding.FragmentPremiumPanelSliderBindingImpl;
import com.sellevex.app.common.premium.databinding.ItemOnboardImageBindingImpl;
import com.sellevex.app.common.premium.databinding.ItemOnboardTextBindingImpl;
import com.sellevex.app.common.premium.databinding.LayoutDialogPremiumPanelFooterBindingImpl;
import com.sellevex.app.common.premium.databinding.LayoutPremiumPanelFooterBindingImpl;
import com.sellevex.app.common.premium.databinding.PremiumFragmentPanelOnboard2BindingImpl;
import com.sellevex.app.common.premium.databinding.PremiumLayoutFeatureBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled once in static initializers, so every instance shares
 * them, and instances hold no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 18 with no gaps, and 0 is never used. SparseIntArray.get returns 0 for
   * a missing key, and getDataBinder reads 0 as "not a layout of this module". Adding a layout
   * needs a new number here, an entry in both layout tables and a new switch case.
   */
  private static final int LAYOUT_FRAGMENTPREMIUMPANELCOMPLETEACCESS = 1;

  private static final int LAYOUT_FRAGMENTPREMIUMPANELHTML = 2;

  private static final int LAYOUT_FRAGMENTPREMIUMPANELINSISTENCE3 = 3;

  private static final int LAYOUT_FRAGMENTPREMIUMPANELINSISTENCE4 = 4;

  private static final int LAYOUT_FRAGMENTPREMIUMPANELONBOARD = 5;

  private static final int LAYOUT_FRAGMENTPREMIUMPANELONBOARDBODY = 6;

  private static final int LAYOUT_FRAGMENTPREMIUMPANELONBOARDINIT = 7;

  private static final int LAYOUT_FRAGMENTPREMIUMPANELONBOARDNEON = 8;

  private static final int LAYOUT_FRAGMENTPREMIUMPANELOPENING = 9;

  private static final int LAYOUT_FRAGMENTPREMIUMPANELOPENINGBODY = 10;

  private static final int LAYOUT_FRAGMENTPREMIUMPANELOPENINGTITLE = 11;

  private static final int LAYOUT_FRAGMENTPREMIUMPANELSLIDER = 12;

  private static final int LAYOUT_ITEMONBOARDIMAGE = 13;

  private static final int LAYOUT_ITEMONBOARDTEXT = 14;

  private static final int LAYOUT_LAYOUTDIALOGPREMIUMPANELFOOTER = 15;

  private static final int LAYOUT_LAYOUTPREMIUMPANELFOOTER = 16;

  private static final int LAYOUT_PREMIUMFRAGMENTPANELONBOARD2 = 17;

  private static final int LAYOUT_PREMIUMLAYOUTFEATURE = 18;

  /**
   * The capacity of 18 matches the 18 entries put below, so the array does not grow while it is
   * filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Keys are R.layout resource ids and values are the local ids above. For example,
    // R.layout.item_onboard_text maps to 14, which selects the LAYOUT_ITEMONBOARDTEXT case in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_panel_complete_access, LAYOUT_FRAGMENTPREMIUMPANELCOMPLETEACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_panel_html, LAYOUT_FRAGMENTPREMIUMPANELHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_panel_insistence_3, LAYOUT_FRAGMENTPREMIUMPANELINSISTENCE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_panel_insistence_4, LAYOUT_FRAGMENTPREMIUMPANELINSISTENCE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_panel_onboard, LAYOUT_FRAGMENTPREMIUMPANELONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_panel_onboard_body, LAYOUT_FRAGMENTPREMIUMPANELONBOARDBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_panel_onboard_init, LAYOUT_FRAGMENTPREMIUMPANELONBOARDINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_panel_onboard_neon, LAYOUT_FRAGMENTPREMIUMPANELONBOARDNEON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_panel_opening, LAYOUT_FRAGMENTPREMIUMPANELOPENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_panel_opening_body, LAYOUT_FRAGMENTPREMIUMPANELOPENINGBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_panel_opening_title, LAYOUT_FRAGMENTPREMIUMPANELOPENINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_panel_slider, LAYOUT_FRAGMENTPREMIUMPANELSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboard_image, LAYOUT_ITEMONBOARDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboard_text, LAYOUT_ITEMONBOARDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_premium_panel_footer, LAYOUT_LAYOUTDIALOGPREMIUMPANELFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_premium_panel_footer, LAYOUT_LAYOUTPREMIUMPANELFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_fragment_panel_onboard_2, LAYOUT_PREMIUMFRAGMENTPANELONBOARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_layout_feature, LAYOUT_PREMIUMLAYOUTFEATURE);
  }

  /**
   * Builds a fresh list of new mapper instances on each call. Its 18 additions exactly fill the
   * initial capacity of 18, and the returned list keeps the order of the additions.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
    result.add(new com.sellevex.translateconnect.DataBinderMapperImpl());
    result.add(new com.sellevex.views.DataBinderMapperImpl());
    result.add(new com.priridex.premium.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.common.DataBinderMapperImpl());
    result.add(new com.zenvafen.dialogs.DataBinderMapperImpl());
    result.add(new com.zenvafen.helper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single root view inflated from one of this module's layouts. It
   * returns null when layoutId is not in the table, so another mapper can handle that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId, SparseIntArray.get yields 0, which fails the check below and falls
    // through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a view from a known layout that has no tag throws
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag "layout/<layout name>_0". Any other tag for that
      // layout throws IllegalArgumentException naming the layout and the tag received. For
      // example, a view from item_onboard_image must carry "layout/item_onboard_image_0" to get an
      // ItemOnboardImageBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPREMIUMPANELCOMPLETEACCESS: {
          // equals is called on the string literal, so a tag that is not a String fails the
          // comparison and reaches the throw instead of causing a cast error.
          if ("layout/fragment_premium_panel_complete_access_0".equals(tag)) {
            return new FragmentPremiumPanelCompleteAccessBindingImpl(component, view);
          }
          // The message includes the tag received, which shows which layout variant or mismatched
          // view reached this case.
          throw new IllegalArgumentException("The tag for fragment_premium_panel_complete_access is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMPANELHTML: {
          if ("layout/fragment_premium_panel_html_0".equals(tag)) {
            return new FragmentPremiumPanelHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_panel_html is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMPANELINSISTENCE3: {
          if ("layout/fragment_premium_panel_insistence_3_0".equals(tag)) {
            return new FragmentPremiumPanelInsistence3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_panel_insistence_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMPANELINSISTENCE4: {
          if ("layout/fragment_premium_panel_insistence_4_0".equals(tag)) {
            return new FragmentPremiumPanelInsistence4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_panel_insistence_4 is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENTPREMIUMPANELONBOARDNEON: {
          if ("layout/fragment_premium_panel_onboard_neon_0".equals(tag)) {
            return new FragmentPremiumPanelOnboardNeonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_panel_onboard_neon is invalid. Received: " + tag);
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
        case  LAYOUT_PREMIUMFRAGMENTPANELONBOARD2: {
          if ("layout/premium_fragment_panel_onboard_2_0".equals(tag)) {
            return new PremiumFragmentPanelOnboard2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_fragment_panel_onboard_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMLAYOUTFEATURE: {
          if ("layout/premium_layout_feature_0".equals(tag)) {
            return new PremiumLayoutFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_layout_feature is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when layoutId is not one of the 18 registered here. Every
    // registered id either returns a binding or throws inside its case.
    return null;
  }

  /**
   * Handles a layout given as an array of root views, and reads the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is never
    // read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout, an untagged first view throws. A tagged one falls through to
      // return null, since no case here builds a binding from a view array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is returned for every input that does not throw, whether or not layoutId is registered.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: a tag such as "layout/fragment_premium_panel_html_0"
   * yields R.layout.fragment_premium_panel_html. A null or unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on a null tag also means InnerLayoutIdLookup is not touched, so its table is
    // not built for that call.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null on a miss, and unboxing that directly into an int would throw
    // NullPointerException, hence the explicit null check in the return.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a numeric binding id; for example, 44 gives "vm". Ids outside 0
   * to 47 give null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default or exception applies here, so callers receive null directly for an unregistered
    // id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeping the table in a nested class means the JVM builds it the first time convertBrIdToString
   * reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids run contiguously from 0 to 47, so a capacity of 48 holds all of them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Insertion order does not matter: SparseArray keeps its keys sorted, so putting 1 before 0
      // still leaves lookups by id correct. Each id from 0 to 47 appears exactly once.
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
   * Built lazily like InnerBrLookup, on the first getLayoutId call that has a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 18 rounds up to a table of 32 buckets with a threshold of 24 at the default
     * load factor of 0.75, so the 18 puts below cause no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // The 18 keys are exactly the tag strings that getDataBinder accepts, each mapped to the
      // same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP is keyed on. A tag renamed in one place
      // must therefore be renamed in both, or getLayoutId and getDataBinder will disagree.
      sKeys.put("layout/fragment_premium_panel_complete_access_0", R.layout.fragment_premium_panel_complete_access);
      sKeys.put("layout/fragment_premium_panel_html_0", R.layout.fragment_premium_panel_html);
      sKeys.put("layout/fragment_premium_panel_insistence_3_0", R.layout.fragment_premium_panel_insistence_3);
      sKeys.put("layout/fragment_premium_panel_insistence_4_0", R.layout.fragment_premium_panel_insistence_4);
      sKeys.put("layout/fragment_premium_panel_onboard_0", R.layout.fragment_premium_panel_onboard);
      sKeys.put("layout/fragment_premium_panel_onboard_body_0", R.layout.fragment_premium_panel_onboard_body);
      sKeys.put("layout/fragment_premium_panel_onboard_init_0", R.layout.fragment_premium_panel_onboard_init);
      sKeys.put("layout/fragment_premium_panel_onboard_neon_0", R.layout.fragment_premium_panel_onboard_neon);
      sKeys.put("layout/fragment_premium_panel_opening_0", R.layout.fragment_premium_panel_opening);
      sKeys.put("layout/fragment_premium_panel_opening_body_0", R.layout.fragment_premium_panel_opening_body);
      sKeys.put("layout/fragment_premium_panel_opening_title_0", R.layout.fragment_premium_panel_opening_title);
      sKeys.put("layout/fragment_premium_panel_slider_0", R.layout.fragment_premium_panel_slider);
      sKeys.put("layout/item_onboard_image_0", R.layout.item_onboard_image);
      sKeys.put("layout/item_onboard_text_0", R.layout.item_onboard_text);
      sKeys.put("layout/layout_dialog_premium_panel_footer_0", R.layout.layout_dialog_premium_panel_footer);
      sKeys.put("layout/layout_premium_panel_footer_0", R.layout.layout_premium_panel_footer);
      sKeys.put("layout/premium_fragment_panel_onboard_2_0", R.layout.premium_fragment_panel_onboard_2);
      sKeys.put("layout/premium_layout_feature_0", R.layout.premium_layout_feature);
    }
  }
}
