/*
 * Maps layout ids and tag strings to binding objects for this module and lists the mappers of the
 * modules it depends on. Both of its layout tables are empty, so every layout lookup here ends in
 * 0 or null. The bindings therefore have to come from the 43 mappers that collectDependencies
 * returns. The only filled table turns bindable property ids back into their names, mirroring the
 * constants in BR.
 */
package com.zenvafen.cameratranslator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This map from layout id to internal index is empty and is only read. SparseIntArray.get
   * returns 0 for a missing key, so the localizedLayoutId > 0 checks below are never entered.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 43 matches the number of add calls below. The first entry is the base
    // adapters mapper from the data binding library, and each later entry is one module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(43);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sellevex.app.common.premium.DataBinderMapperImpl());
    result.add(new com.sellevex.app.sections.ar.arcamera.DataBinderMapperImpl());
    result.add(new com.sellevex.app.sections.ar.arcamera.common.DataBinderMapperImpl());
    result.add(new com.sellevex.app.sections.ar.objectdetection.DataBinderMapperImpl());
    result.add(new com.sellevex.app.sections.ar.text.DataBinderMapperImpl());
    result.add(new com.sellevex.app.sections.screenshot.DataBinderMapperImpl());
    result.add(new com.sellevex.baseui.DataBinderMapperImpl());
    result.add(new com.sellevex.bindingadapters.DataBinderMapperImpl());
    result.add(new com.sellevex.common.components.DataBinderMapperImpl());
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
    result.add(new com.zenvafen.cameratranslator.data.tooltips.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.features.tutorial.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.loading.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.sections.documents.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.sections.documents.pageselector.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.sections.documents.processor.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.sections.documents.recents.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.sections.historyfav.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.sections.image.camera.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.sections.image.crop.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.sections.image.ocr.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.sections.main.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.sections.newtext.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.sections.policy.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.sections.settings.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.sections.stt.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.sections.translation.DataBinderMapperImpl());
    result.add(new com.zenvafen.cameratranslator.voicetovoice.DataBinderMapperImpl());
    result.add(new com.zenvafen.dialogs.DataBinderMapperImpl());
    result.add(new com.zenvafen.helper.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The empty lookup gives 0 here, so the tag check is skipped. The method returns null, meaning
    // this mapper has no binding for layoutId.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gets null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is checked for a tag. As in the single-view overload, the lookup gives 0, so
    // the result is null.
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
    // A null tag gives 0, the same result any other tag gets, because InnerLayoutIdLookup has no
    // entries.
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw, so a tag that is not found is turned into 0 explicitly.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 47 have no entry, and SparseArray.get then returns null instead of
    // throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Because this is a nested holder class, its static block runs only when sKeys is first read.
   * That means the 48 names are built on the first convertBrIdToString call, not when the mapper
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // The entries are in name order, so UserDataStatic (1) comes before _all (0). SparseArray
      // keeps its keys sorted, so the order of the put calls does not affect lookups.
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
    /**
     * This tag-to-layout-id map is read only by getLayoutId. Nothing is ever added to it, so every
     * lookup misses.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
