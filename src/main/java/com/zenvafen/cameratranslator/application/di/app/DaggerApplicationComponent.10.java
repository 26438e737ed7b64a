package com.zenvafen.cameratranslator.application.di.app;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_HtmlPremiumFragment;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_HtmlPremiumFragmentPreCharge;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_Insistence3Fragment;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_Insistence4Fragment;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_InsistencePremiumFragment;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_OnBoard2Fragment;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_OnBoardNeonFragment;
import com.sellevex.app.common.premium.panels.html.HtmlPremiumFragment;
import com.sellevex.app.common.premium.panels.insistence.Insistence3Fragment;
import com.sellevex.app.common.premium.panels.insistence.Insistence3VM;
import com.sellevex.app.common.premium.panels.insistence.Insistence3VM_Factory;
import com.sellevex.app.common.premium.panels.insistence.Insistence4Fragment;
import com.sellevex.app.common.premium.panels.insistence.Insistence4VM;
import com.sellevex.app.common.premium.panels.insistence.Insistence4VM_Factory;
import com.sellevex.app.common.premium.panels.onboard2.OnBoard2Fragment;
import com.sellevex.app.common.premium.panels.onboard2.OnBoard2VM;
import com.sellevex.app.common.premium.panels.onboard2.OnBoard2VM_Factory;
import com.sellevex.app.common.premium.panels.onboardNeon.OnBoardNeonFragment;
import com.sellevex.app.common.premium.panels.onboardNeon.OnBoardNeonVM;
import com.sellevex.app.common.premium.panels.onboardNeon.OnBoardNeonVM_Factory;
import com.sellevex.dagger.factory.ViewModelFactory;
import com.sellevex.dagger.fragment.FragmentBaseVmDagger_MembersInjector;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.premium22.data.PremiumPanelsCounter;
import com.sellevex.premium22.panels.base.ConfigurationPanels;
import com.sellevex.premium22.panels.base.PremiumPanelFragment_MembersInjector;
import com.sellevex.premium22.panels.html.HtmlPremiumFragmentBaseParent_MembersInjector;
import com.sellevex.premium22.panels.html.HtmlPremiumFragmentPreCharge;
import com.sellevex.premium22.panels.html.vm.VMHtmlPremiumPanel;
import com.sellevex.premium22.panels.html.vm.VMHtmlPremiumPanelPreCharge;
import com.sellevex.premium22.panels.html.vm.VMHtmlPremiumPanelPreCharge_Factory;
import com.sellevex.premium22.panels.html.vm.VMHtmlPremiumPanel_Factory;
import com.sellevex.premium22.panels.insistence.InsistencePremiumPanelFragment;
import com.sellevex.premium22.panels.insistence.InsistencePremiumPanelVM;
import com.sellevex.premium22.panels.insistence.InsistencePremiumPanelVM_Factory;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component; the fragment subcomponent classes below are inner, not static, so they can read
 * the shared providers declared at the bottom of this class.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Built once per Insistence3Fragment through its factory. Its view-model scoping therefore lasts
   * only as long as this subcomponent instance.
   */
  private final class Insistence3FragmentSubcomponentImpl implements FragmentPremiumPanelsBuilder_Insistence3Fragment.Insistence3FragmentSubcomponent {
    private Provider<Insistence3VM> insistence3VMProvider;

    private Provider<ViewModel> bindVMInsistence3$premium_releaseProvider;

    private Provider<Insistence4VM> insistence4VMProvider;

    private Provider<ViewModel> bindVMInsistence4$premium_releaseProvider;

    private Insistence3FragmentSubcomponentImpl(Insistence3Fragment arg0) {
      initialize(arg0);
    }

    /**
     * Order matters: each DoubleCheck wrapper takes the raw factory built on the line before it,
     * so that factory must exist first.
     */
    private void initialize(final Insistence3Fragment arg0) {
      this.insistence3VMProvider = Insistence3VM_Factory.create(providesPremiumHelperProvider, providesSubscriptionListenerProvider, premiumPanelsCounterProvider);
      // DoubleCheck memoizes the first get(). Every later lookup through this subcomponent returns
      // the same Insistence3VM instead of building a new one.
      this.bindVMInsistence3$premium_releaseProvider = DoubleCheck.provider((Provider) insistence3VMProvider);
      // Insistence4VM is also registered here, so this fragment's factory can serve both
      // view-model classes. It takes the same three dependencies as Insistence3VM.
      this.insistence4VMProvider = Insistence4VM_Factory.create(providesPremiumHelperProvider, providesSubscriptionListenerProvider, premiumPanelsCounterProvider);
      this.bindVMInsistence4$premium_releaseProvider = DoubleCheck.provider((Provider) insistence4VMProvider);
    }

    @Override
    public void inject(Insistence3Fragment arg0) {
      // Delegates so the member-injection steps live in one method that returns the instance.
      injectInsistence3Fragment(arg0);
    }

    /**
     * Fills the fields declared on the base classes. The model factory and injector come first,
     * then the panel configuration, which is read from the shared provider each time.
     */
    private Insistence3Fragment injectInsistence3Fragment(Insistence3Fragment instance) {
      // A new ViewModelFactory is built on every injection. The view-model providers inside it are
      // this subcomponent's fields, so memoized ones are still shared.
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // get() is called when injection happens, not when the subcomponent is built. Whatever the
      // configuration provider yields at that moment is what the fragment keeps.
      PremiumPanelFragment_MembersInjector.injectConfiguration(instance, providesConfigurationPanelsProvider.get());
      return instance;
    }

    /**
     * Keys are the concrete view-model classes. A lookup for any class not listed here finds no
     * provider in this map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // ImmutableMap.of throws on duplicate keys or null values. Both providers must therefore be
      // assigned and distinct before this is called.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(Insistence3VM.class, (Provider) bindVMInsistence3$premium_releaseProvider, Insistence4VM.class, (Provider) bindVMInsistence4$premium_releaseProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class Insistence3FragmentSubcomponentFactory implements FragmentPremiumPanelsBuilder_Insistence3Fragment.Insistence3FragmentSubcomponent.Factory {
    @Override
    public FragmentPremiumPanelsBuilder_Insistence3Fragment.Insistence3FragmentSubcomponent create(
        Insistence3Fragment arg0) {
      // A null fragment fails here with a NullPointerException, before any subcomponent state is
      // created.
      Preconditions.checkNotNull(arg0);
      return new Insistence3FragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Same injection steps as the Insistence3 subcomponent, with one view-model map that lists both
   * insistence classes.
   */
  private final class Insistence4FragmentSubcomponentImpl implements FragmentPremiumPanelsBuilder_Insistence4Fragment.Insistence4FragmentSubcomponent {
    private Provider<ViewModel> bindVMInsistence3$premium_releaseProvider;

    private Provider<ViewModel> bindVMInsistence4$premium_releaseProvider;

    /**
     * The constructor body is empty, so no view-model provider fields are assigned when this
     * subcomponent is built.
     */
    private Insistence4FragmentSubcomponentImpl(Insistence4Fragment arg0) {
    }

    @Override
    public void inject(Insistence4Fragment arg0) {
      injectInsistence4Fragment(arg0);
    }

    /**
     * Injection order matches the other panel fragments: model factory, then injector, then
     * configuration.
     */
    private Insistence4Fragment injectInsistence4Fragment(Insistence4Fragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PremiumPanelFragment_MembersInjector.injectConfiguration(instance, providesConfigurationPanelsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(Insistence3VM.class, (Provider) bindVMInsistence3$premium_releaseProvider, Insistence4VM.class, (Provider) bindVMInsistence4$premium_releaseProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class Insistence4FragmentSubcomponentFactory implements FragmentPremiumPanelsBuilder_Insistence4Fragment.Insistence4FragmentSubcomponent.Factory {
    @Override
    public FragmentPremiumPanelsBuilder_Insistence4Fragment.Insistence4FragmentSubcomponent create(
        Insistence4Fragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new Insistence4FragmentSubcomponentImpl(arg0);
    }
  }

  private final class InsistencePremiumPanelFragmentSubcomponentImpl implements FragmentPremiumPanelsBuilder_InsistencePremiumFragment.InsistencePremiumPanelFragmentSubcomponent {
    private Provider<InsistencePremiumPanelVM> insistencePremiumPanelVMProvider;

    private InsistencePremiumPanelFragmentSubcomponentImpl(InsistencePremiumPanelFragment arg0) {
      initialize(arg0);
    }

    private void initialize(final InsistencePremiumPanelFragment arg0) {
      // Not wrapped in DoubleCheck, so each get() through this map calls the factory again and
      // yields a new view model. This one takes no subscription listener.
      this.insistencePremiumPanelVMProvider = InsistencePremiumPanelVM_Factory.create(providesPremiumHelperProvider, premiumPanelsCounterProvider);
    }

    @Override
    public void inject(InsistencePremiumPanelFragment arg0) {
      injectInsistencePremiumPanelFragment(arg0);
    }

    /**
     * Unlike the other panels, no panel configuration is injected here; only the model factory and
     * injector are set.
     */
    private InsistencePremiumPanelFragment injectInsistencePremiumPanelFragment(
        InsistencePremiumPanelFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Single-entry map: only InsistencePremiumPanelVM can be resolved by this fragment's
      // factory.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(InsistencePremiumPanelVM.class, (Provider) insistencePremiumPanelVMProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class InsistencePremiumPanelFragmentSubcomponentFactory implements FragmentPremiumPanelsBuilder_InsistencePremiumFragment.InsistencePremiumPanelFragmentSubcomponent.Factory {
    @Override
    public FragmentPremiumPanelsBuilder_InsistencePremiumFragment.InsistencePremiumPanelFragmentSubcomponent create(
        InsistencePremiumPanelFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new InsistencePremiumPanelFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Only initialize is defined here; it memoizes OnBoard2VM the same way as the OnBoardNeon
   * subcomponent.
   */
  private final class OnBoard2FragmentSubcomponentImpl implements FragmentPremiumPanelsBuilder_OnBoard2Fragment.OnBoard2FragmentSubcomponent {
    private Provider<OnBoard2VM> onBoard2VMProvider;

    private Provider<ViewModel> bindVM$premium_releaseProvider;

    private OnBoard2FragmentSubcomponentImpl(OnBoard2Fragment arg0) {
      initialize(arg0);
    }

    private void initialize(final OnBoard2Fragment arg0) {
      this.onBoard2VMProvider = OnBoard2VM_Factory.create(providesPremiumHelperProvider, providesSubscriptionListenerProvider, premiumPanelsCounterProvider);
      // Memoized per subcomponent; the ViewModel-typed field is what a class-keyed map would hold.
      this.bindVM$premium_releaseProvider = DoubleCheck.provider((Provider) onBoard2VMProvider);
    }
  }

  private final class OnBoardNeonFragmentSubcomponentImpl implements FragmentPremiumPanelsBuilder_OnBoardNeonFragment.OnBoardNeonFragmentSubcomponent {
    private Provider<OnBoardNeonVM> onBoardNeonVMProvider;

    private Provider<ViewModel> bindVM$premium_releaseProvider;

    private OnBoardNeonFragmentSubcomponentImpl(OnBoardNeonFragment arg0) {
      initialize(arg0);
    }

    private void initialize(final OnBoardNeonFragment arg0) {
      this.onBoardNeonVMProvider = OnBoardNeonVM_Factory.create(providesPremiumHelperProvider, providesSubscriptionListenerProvider, premiumPanelsCounterProvider);
      this.bindVM$premium_releaseProvider = DoubleCheck.provider((Provider) onBoardNeonVMProvider);
    }

    @Override
    public void inject(OnBoardNeonFragment arg0) {
      injectOnBoardNeonFragment(arg0);
    }

    /**
     * Same three steps as the other configured panels: model factory, injector, then
     * configuration.
     */
    private OnBoardNeonFragment injectOnBoardNeonFragment(OnBoardNeonFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PremiumPanelFragment_MembersInjector.injectConfiguration(instance, providesConfigurationPanelsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map value is the memoized wrapper, not the raw OnBoardNeonVM factory, so repeated
      // lookups share one instance.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(OnBoardNeonVM.class, (Provider) bindVM$premium_releaseProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class OnBoardNeonFragmentSubcomponentFactory implements FragmentPremiumPanelsBuilder_OnBoardNeonFragment.OnBoardNeonFragmentSubcomponent.Factory {
    @Override
    public FragmentPremiumPanelsBuilder_OnBoardNeonFragment.OnBoardNeonFragmentSubcomponent create(
        OnBoardNeonFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new OnBoardNeonFragmentSubcomponentImpl(arg0);
    }
  }

  private final class HtmlPremiumFragmentPreChargeSubcomponentImpl implements FragmentPremiumPanelsBuilder_HtmlPremiumFragmentPreCharge.HtmlPremiumFragmentPreChargeSubcomponent {
    private Provider<VMHtmlPremiumPanel> vMHtmlPremiumPanelProvider;

    private Provider<VMHtmlPremiumPanelPreCharge> vMHtmlPremiumPanelPreChargeProvider;

    private HtmlPremiumFragmentPreChargeSubcomponentImpl(HtmlPremiumFragmentPreCharge arg0) {
      initialize(arg0);
    }

    /**
     * Both HTML view models get the same five dependencies, including the SharedPreferences
     * bucket. Neither is memoized, so each request builds a fresh instance.
     */
    private void initialize(final HtmlPremiumFragmentPreCharge arg0) {
      this.vMHtmlPremiumPanelProvider = VMHtmlPremiumPanel_Factory.create(providesPremiumHelperProvider, providesSubscriptionListenerProvider, premiumPanelsCounterProvider, provideGsonProvider, provideHtmlBucketProvider);
      this.vMHtmlPremiumPanelPreChargeProvider = VMHtmlPremiumPanelPreCharge_Factory.create(providesPremiumHelperProvider, providesSubscriptionListenerProvider, premiumPanelsCounterProvider, provideGsonProvider, provideHtmlBucketProvider);
    }

    @Override
    public void inject(HtmlPremiumFragmentPreCharge arg0) {
      injectHtmlPremiumFragmentPreCharge(arg0);
    }

    /**
     * Adds a fourth step to the usual three: the fragment's own Gson field.
     */
    private HtmlPremiumFragmentPreCharge injectHtmlPremiumFragmentPreCharge(
        HtmlPremiumFragmentPreCharge instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PremiumPanelFragment_MembersInjector.injectConfiguration(instance, providesConfigurationPanelsProvider.get());
      // Gson comes from calling the module method directly, not from provideGsonProvider. It need
      // not be the same object the view models receive.
      HtmlPremiumFragmentBaseParent_MembersInjector.injectGson(instance, ApplicationModule_ProvideGsonFactory.provideGson(applicationModule));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Both HTML view-model classes are registered, so the pre-charge fragment's factory can
      // resolve either class.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMHtmlPremiumPanel.class, (Provider) vMHtmlPremiumPanelProvider, VMHtmlPremiumPanelPreCharge.class, (Provider) vMHtmlPremiumPanelPreChargeProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class HtmlPremiumFragmentPreChargeSubcomponentFactory implements FragmentPremiumPanelsBuilder_HtmlPremiumFragmentPreCharge.HtmlPremiumFragmentPreChargeSubcomponent.Factory {
    @Override
    public FragmentPremiumPanelsBuilder_HtmlPremiumFragmentPreCharge.HtmlPremiumFragmentPreChargeSubcomponent create(
        HtmlPremiumFragmentPreCharge arg0) {
      Preconditions.checkNotNull(arg0);
      return new HtmlPremiumFragmentPreChargeSubcomponentImpl(arg0);
    }
  }

  private final class HtmlPremiumFragmentSubcomponentImpl implements FragmentPremiumPanelsBuilder_HtmlPremiumFragment.HtmlPremiumFragmentSubcomponent {
    private Provider<VMHtmlPremiumPanel> vMHtmlPremiumPanelProvider;

    private Provider<VMHtmlPremiumPanelPreCharge> vMHtmlPremiumPanelPreChargeProvider;

    private HtmlPremiumFragmentSubcomponentImpl(HtmlPremiumFragment arg0) {
      initialize(arg0);
    }

    /**
     * Same wiring as the pre-charge subcomponent. The two classes differ only in which fragment
     * type they inject.
     */
    private void initialize(final HtmlPremiumFragment arg0) {
      this.vMHtmlPremiumPanelProvider = VMHtmlPremiumPanel_Factory.create(providesPremiumHelperProvider, providesSubscriptionListenerProvider, premiumPanelsCounterProvider, provideGsonProvider, provideHtmlBucketProvider);
      this.vMHtmlPremiumPanelPreChargeProvider = VMHtmlPremiumPanelPreCharge_Factory.create(providesPremiumHelperProvider, providesSubscriptionListenerProvider, premiumPanelsCounterProvider, provideGsonProvider, provideHtmlBucketProvider);
    }

    @Override
    public void inject(HtmlPremiumFragment arg0) {
      injectHtmlPremiumFragment(arg0);
    }

    private HtmlPremiumFragment injectHtmlPremiumFragment(HtmlPremiumFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PremiumPanelFragment_MembersInjector.injectConfiguration(instance, providesConfigurationPanelsProvider.get());
      // As in the pre-charge panel, Gson is taken from the module call at injection time.
      HtmlPremiumFragmentBaseParent_MembersInjector.injectGson(instance, ApplicationModule_ProvideGsonFactory.provideGson(applicationModule));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMHtmlPremiumPanel.class, (Provider) vMHtmlPremiumPanelProvider, VMHtmlPremiumPanelPreCharge.class, (Provider) vMHtmlPremiumPanelPreChargeProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class HtmlPremiumFragmentSubcomponentFactory implements FragmentPremiumPanelsBuilder_HtmlPremiumFragment.HtmlPremiumFragmentSubcomponent.Factory {
    @Override
    public FragmentPremiumPanelsBuilder_HtmlPremiumFragment.HtmlPremiumFragmentSubcomponent create(
        HtmlPremiumFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HtmlPremiumFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Passed straight to module methods, such as the Gson factory call, rather than going through a
   * provider.
   */
  private final ApplicationModule applicationModule;
  /**
   * Outer providers shared by every fragment subcomponent. The panel view-model factories read
   * them through these fields, so they must be assigned before any subcomponent's initialize runs.
   */
  private Provider<SharedPreferences> provideHtmlBucketProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<PremiumHelper> providesPremiumHelperProvider;
  private Provider<SubscriptionListener> providesSubscriptionListenerProvider;
  private Provider<PremiumPanelsCounter> premiumPanelsCounterProvider;
  /**
   * Read with get() inside the inject methods of the configured panels, not when a subcomponent is
   * created.
   */
  private Provider<ConfigurationPanels> providesConfigurationPanelsProvider;
}
