/*
 * Lets the Android data binding library turn an inflated view of one of this module's ten settings
 * layouts into its matching binding class. getDataBinder maps the layout resource id to a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, then builds the binding.
 * getLayoutId and convertBrIdToString answer the reverse questions from two lazily loaded tables.
 * collectDependencies names the mappers of the libraries and modules this one depends on, so their
 * layouts can be resolved as well.
 */
package com.zenvafen.cameratranslator.sections.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.settings.databinding.FragmentSettingsBindingImpl;
import com.zenvafen.cameratranslator.sections.settings.databinding.ItemOptionSettingBaseBindingImpl;
import com.zenvafen.cameratranslator.sections.settings.databinding.ItemOptionSettingBindingImpl;
import com.zenvafen.cameratranslator.sections.settings.databinding.ItemOptionSettingPremiumBindingImpl;
import com.zenvafen.cameratranslator.sections.settings.databinding.ItemOptionSettingSeekBindingImpl;
import com.zenvafen.cameratranslator.sections.settings.databinding.ItemOptionSettingSwitchBindingImpl;
import com.zenvafen.cameratranslator.sections.settings.databinding.ItemSectionBindingImpl;
import com.zenvafen.cameratranslator.sections.settings.databinding.ItemSectionFooterBindingImpl;
import com.zenvafen.cameratranslator.sections.settings.databinding.ItemSectionHeaderBindingImpl;
import com.zenvafen.cameratranslator.sections.settings.databinding.ItemSectionTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean the layout is not one of this module's.
   */
  private static final int LAYOUT_FRAGMENTSETTINGS = 1;

  private static final int LAYOUT_ITEMOPTIONSETTING = 2;

  private static final int LAYOUT_ITEMOPTIONSETTINGBASE = 3;

  private static final int LAYOUT_ITEMOPTIONSETTINGPREMIUM = 4;

  private static final int LAYOUT_ITEMOPTIONSETTINGSEEK = 5;

  private static final int LAYOUT_ITEMOPTIONSETTINGSWITCH = 6;

  private static final int LAYOUT_ITEMSECTION = 7;

  private static final int LAYOUT_ITEMSECTIONFOOTER = 8;

  private static final int LAYOUT_ITEMSECTIONHEADER = 9;

  private static final int LAYOUT_ITEMSECTIONTITLE = 10;

  /**
   * Maps R.layout resource ids to the constants above so getDataBinder can switch on the small
   * known range of 1 to 10.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Filled once when the class loads. A layout added here also needs a case in getDataBinder,
    // which otherwise falls through to return null. It also needs a tag entry in
    // InnerLayoutIdLookup, without which getLayoutId returns 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_setting, LAYOUT_ITEMOPTIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_setting_base, LAYOUT_ITEMOPTIONSETTINGBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_setting_premium, LAYOUT_ITEMOPTIONSETTINGPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_setting_seek, LAYOUT_ITEMOPTIONSETTINGSEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_setting_switch, LAYOUT_ITEMOPTIONSETTINGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section, LAYOUT_ITEMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_footer, LAYOUT_ITEMSECTIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_header, LAYOUT_ITEMSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_title, LAYOUT_ITEMSECTIONTITLE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 equals the number of mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    // A new instance of each dependency mapper is made on every call; nothing is cached here.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id outside this module, get returns the 0 default; for example
    // R.layout.item_section gives 7 while an unknown id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A 0 result skips every check and returns null, so a layout not owned here yields no binding
    // and no exception from this method.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, reported with a RuntimeException
      // rather than the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, and none is needed: the lookup only holds 1 to 10, and each of
      // those ten cases either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSETTINGS: {
          // Calling equals on the literal lets tag be any Object; a non-String tag simply fails
          // the match and leads to the throw below.
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          // A tag that names some other layout throws, so this method never pairs a view with the
          // binding class of another layout.
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONSETTING: {
          if ("layout/item_option_setting_0".equals(tag)) {
            return new ItemOptionSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONSETTINGBASE: {
          if ("layout/item_option_setting_base_0".equals(tag)) {
            return new ItemOptionSettingBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option_setting_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONSETTINGPREMIUM: {
          if ("layout/item_option_setting_premium_0".equals(tag)) {
            return new ItemOptionSettingPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option_setting_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONSETTINGSEEK: {
          if ("layout/item_option_setting_seek_0".equals(tag)) {
            return new ItemOptionSettingSeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option_setting_seek is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONSETTINGSWITCH: {
          if ("layout/item_option_setting_switch_0".equals(tag)) {
            return new ItemOptionSettingSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option_setting_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTION: {
          if ("layout/item_section_0".equals(tag)) {
            return new ItemSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONFOOTER: {
          if ("layout/item_section_footer_0".equals(tag)) {
            return new ItemSectionFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONHEADER: {
          if ("layout/item_section_header_0".equals(tag)) {
            return new ItemSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONTITLE: {
          if ("layout/item_section_title_0".equals(tag)) {
            return new ItemSectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout whose first view has no tag throws
      // just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built from a view array: every input that does not throw ends here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and get returns null for any tag not listed, which becomes 0
    // here; for example "layout/item_section_0" gives R.layout.item_section.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so 44 gives "vm" but 48 or a negative
    // id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in a nested class so its table is only built when convertBrIdToString first touches it,
   * by Java's rule that a class is initialised on first use.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 48 covers the keys 0 to 47 filled in below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Keys run without gaps from 0 to 47, matching the order of the BR constants.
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
   * Also a lazily loaded holder, used only by getLayoutId. It reverses INTERNAL_LAYOUT_ID_LOOKUP's
   * direction, mapping root tag strings to R.layout ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Each tag string here must equal the one getDataBinder compares for the same layout, or
      // getLayoutId and getDataBinder will disagree about that view.
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/item_option_setting_0", R.layout.item_option_setting);
      sKeys.put("layout/item_option_setting_base_0", R.layout.item_option_setting_base);
      sKeys.put("layout/item_option_setting_premium_0", R.layout.item_option_setting_premium);
      sKeys.put("layout/item_option_setting_seek_0", R.layout.item_option_setting_seek);
      sKeys.put("layout/item_option_setting_switch_0", R.layout.item_option_setting_switch);
      sKeys.put("layout/item_section_0", R.layout.item_section);
      sKeys.put("layout/item_section_footer_0", R.layout.item_section_footer);
      sKeys.put("layout/item_section_header_0", R.layout.item_section_header);
      sKeys.put("layout/item_section_title_0", R.layout.item_section_title);
    }
  }
}
