package com.zenvafen.cameratranslator.application.di.app;

import com.sellevex.app.common.premium.di.PremiumModule;
import com.sellevex.app.common.premium.di.SubscriptionModule;
import com.sellevex.app.sections.ar.text.di.TextCameraBuilder_TextFragment;
import com.sellevex.common.components.camera.selector.di.CameraSelectorModule;
import com.sellevex.premium22.di.ActivityPremiumBuilder_TransparentActivityFromFragment;
import com.google.common.collect.ImmutableMap;
import com.zenvafen.cameratranslator.application.Application;
import com.zenvafen.cameratranslator.common.di.CommonModule;
import com.zenvafen.cameratranslator.common.repositories.ads.di.AdsModule;
import com.zenvafen.cameratranslator.data.tooltips.di.ToolTipsModule;
import com.zenvafen.cameratranslator.features.tutorial.di.TutorialBuilder_TutorialFragment;
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConfigModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.DBModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.DictionaryModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.LimitModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.RepositoriesModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.SoundModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModuleAlternatives;
import com.zenvafen.cameratranslator.repositoriesdi.modules.PriridexApiModule;
import com.zenvafen.cameratranslator.repositoriesdi.modules.TranslationModule;
import com.zenvafen.cameratranslator.sections.translation.di.FragmentTranslationBuilder_TranslationFragment;
import com.zenvafen.cameratranslator.voicetovoice.di.V2VModule;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import javax.inject.Provider;

/**
 * Dagger component for the whole application; obtain it only through builder(), since the
 * constructor is private.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final ApplicationModule applicationModule;

  /**
   * Each subcomponent factory provider below is assigned during initialization and stays null
   * until then.
   */
  private Provider<FragmentTranslationBuilder_TranslationFragment.TranslationFragmentSubcomponent.Factory> translationFragmentSubcomponentFactoryProvider;

  private Provider<TutorialBuilder_TutorialFragment.TutorialFragmentSubcomponent.Factory> tutorialFragmentSubcomponentFactoryProvider;

  private Provider<ActivityPremiumBuilder_TransparentActivityFromFragment.TransparentActivityFromFragmentSubcomponent.Factory>
      transparentActivityFromFragmentSubcomponentFactoryProvider;

  private Provider<TextCameraBuilder_TextFragment.TextFragmentCameraSubcomponent.Factory> textFragmentCameraSubcomponentFactoryProvider;

  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam,
      PremiumModule premiumModuleParam,
      SubscriptionModule subscriptionModuleParam,
      GeoModule geoModuleParam,
      V2VModule v2VModuleParam,
      CommonModule commonModuleParam,
      AdsModule adsModuleParam,
      ToolTipsModule toolTipsModuleParam,
      RepositoriesModule repositoriesModuleParam,
      TTSModule tTSModuleParam,
      TTSModuleAlternatives tTSModuleAlternativesParam,
      SoundModule soundModuleParam,
      PriridexApiModule priridexApiModuleParam,
      TranslationModule translationModuleParam,
      LimitModule limitModuleParam,
      ConfigModule configModuleParam,
      DictionaryModule dictionaryModuleParam,
      DBModule dBModuleParam,
      CameraSelectorModule cameraSelectorModuleParam,
      Application applicationParam) {
    // Kept as a field because applicationModule is needed after construction, while the other
    // modules are only handed to the initialize passes.
    this.applicationModule = applicationModuleParam;
    // The two initialize passes must both run before the component is used, since the subcomponent
    // factory providers are only wired by them. They take the same module instances, so every
    // binding sees the same module objects.
    initialize(applicationModuleParam, premiumModuleParam, subscriptionModuleParam, geoModuleParam, v2VModuleParam, commonModuleParam, adsModuleParam, toolTipsModuleParam, repositoriesModuleParam, tTSModuleParam, tTSModuleAlternativesParam, soundModuleParam, priridexApiModuleParam, translationModuleParam, limitModuleParam, configModuleParam, dictionaryModuleParam, dBModuleParam, cameraSelectorModuleParam, applicationParam);
    initialize2(applicationModuleParam, premiumModuleParam, subscriptionModuleParam, geoModuleParam, v2VModuleParam, commonModuleParam, adsModuleParam, toolTipsModuleParam, repositoriesModuleParam, tTSModuleParam, tTSModuleAlternativesParam, soundModuleParam, priridexApiModuleParam, translationModuleParam, limitModuleParam, configModuleParam, dictionaryModuleParam, dBModuleParam, cameraSelectorModuleParam, applicationParam);

  }

  /**
   * Entry point for building the component; the builder supplies the modules and the Application
   * instance passed to the constructor.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A new DispatchingAndroidInjector is created on every call rather than cached. It reads the
   * current provider map each time, so it must not be called before both initialize passes finish.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The first map sends each injectable class to its subcomponent factory provider. The second
    // map, keyed by class name, is left empty here, so injection is dispatched by class only.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }
}
