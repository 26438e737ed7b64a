/*
 * Dagger members injector for HtmlPremiumFragmentBaseParent: it keeps a Gson provider, and on each
 * injectMembers it takes one Gson from it and writes it into the instance through the static
 * injectGson.
 */
package com.sellevex.premium22.panels.html;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the Gson field of an HTML panel; the panels' injectors call the static inject method
 * after the base fragment's ones.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HtmlPremiumFragmentBaseParent_MembersInjector implements MembersInjector<HtmlPremiumFragmentBaseParent> {
  // Held as a provider, not a value, so each injection asks it again.
  private final Provider<Gson> gsonProvider;

  public HtmlPremiumFragmentBaseParent_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<HtmlPremiumFragmentBaseParent> create(Provider<Gson> gsonProvider) {
    return new HtmlPremiumFragmentBaseParent_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(HtmlPremiumFragmentBaseParent instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(HtmlPremiumFragmentBaseParent instance, Gson gson) {
    // This is a plain field write, so the gson field must be visible to this package.
    instance.gson = gson;
  }
}
