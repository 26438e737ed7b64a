package com.zenvafen.cameratranslator.application.di.app;

import androidx.lifecycle.ViewModel;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_CompleteAccessFragment;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_OnBoard2Fragment;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_OnBoardFragment;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_OpeningFragment;
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder_SliderFragment;
import com.sellevex.app.common.premium.panels.CompleteAccessFragment;
import com.sellevex.app.common.premium.panels.CompleteAccessPanelVM;
import com.sellevex.app.common.premium.panels.CompleteAccessPanelVM_Factory;
import com.sellevex.app.common.premium.panels.OpeningFragment;
import com.sellevex.app.common.premium.panels.OpeningPanelVM;
import com.sellevex.app.common.premium.panels.OpeningPanelVM_Factory;
import com.sellevex.app.common.premium.panels.SliderFragment;
import com.sellevex.app.common.premium.panels.SliderPanelVM;
import com.sellevex.app.common.premium.panels.SliderPanelVM_Factory;
import com.sellevex.app.common.premium.panels.onboard.OnBoardFragment;
import com.sellevex.app.common.premium.panels.onboard.vm.VMOnBoard;
import com.sellevex.app.common.premium.panels.onboard.vm.VMOnBoard_Factory;
import com.sellevex.app.common.premium.panels.onboard2.OnBoard2Fragment;
import com.sellevex.app.common.premium.panels.onboard2.OnBoard2VM;
import com.sellevex.dagger.activity.ActivityBaseDagger_MembersInjector;
import com.sellevex.dagger.factory.ViewModelFactory;
import com.sellevex.dagger.fragment.FragmentBaseVmDagger_MembersInjector;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.premium22.data.PremiumPanelsCounter;
import com.sellevex.premium22.di.ActivityPremiumBuilder_ActivityFromFragment;
import com.sellevex.premium22.di.ActivityPremiumBuilder_DialogActivityFromFragment;
import com.sellevex.premium22.di.ActivityPremiumBuilder_TransparentActivityFromFragment;
import com.sellevex.premium22.panels.base.ActivityFromFragment;
import com.sellevex.premium22.panels.base.ActivityFromFragment_MembersInjector;
import com.sellevex.premium22.panels.base.ConfigurationPanels;
import com.sellevex.premium22.panels.base.DialogActivityFromFragment;
import com.sellevex.premium22.panels.base.PremiumPanelFragment_MembersInjector;
import com.sellevex.premium22.panels.base.TransparentActivityFromFragment;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the premium panels. Each screen gets its own subcomponent through a factory
 * below; the four provider fields are shared by all of them and read as outer-class state.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These four providers are copied by reference into the view model factories when a subcomponent
   * is built. They must already be assigned when any subcomponent is created; otherwise the
   * factory keeps whatever value the field held at that moment.
   */
  private Provider<PremiumPanelsCounter> premiumPanelsCounterProvider;

  private Provider<ConfigurationPanels> providesConfigurationPanelsProvider;

  private Provider<PremiumHelper> providesPremiumHelperProvider;

  private Provider<SubscriptionListener> providesSubscriptionListenerProvider;

  private final class TransparentActivityFromFragmentSubcomponentFactory implements ActivityPremiumBuilder_TransparentActivityFromFragment.TransparentActivityFromFragmentSubcomponent.Factory {
    @Override
    public ActivityPremiumBuilder_TransparentActivityFromFragment.TransparentActivityFromFragmentSubcomponent create(
        TransparentActivityFromFragment activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new TransparentActivityFromFragmentSubcomponentImpl(activity);
    }
  }

  private final class DialogActivityFromFragmentSubcomponentFactory implements ActivityPremiumBuilder_DialogActivityFromFragment.DialogActivityFromFragmentSubcomponent.Factory {
    @Override
    public ActivityPremiumBuilder_DialogActivityFromFragment.DialogActivityFromFragmentSubcomponent create(DialogActivityFromFragment activity) {
      Preconditions.checkNotNull(activity);
      return new DialogActivityFromFragmentSubcomponentImpl(activity);
    }
  }

  private final class ActivityFromFragmentSubcomponentFactory implements ActivityPremiumBuilder_ActivityFromFragment.ActivityFromFragmentSubcomponent.Factory {
    @Override
    public ActivityPremiumBuilder_ActivityFromFragment.ActivityFromFragmentSubcomponent create(ActivityFromFragment activity) {
      Preconditions.checkNotNull(activity);
      return new ActivityFromFragmentSubcomponentImpl(activity);
    }
  }

  private final class OpeningFragmentSubcomponentFactory implements FragmentPremiumPanelsBuilder_OpeningFragment.OpeningFragmentSubcomponent.Factory {
    @Override
    public FragmentPremiumPanelsBuilder_OpeningFragment.OpeningFragmentSubcomponent create(OpeningFragment fragment) {
      // A null fragment is rejected here, so initialize() never runs with a null argument.
      Preconditions.checkNotNull(fragment);
      return new OpeningFragmentSubcomponentImpl(fragment);
    }
  }

  private final class OnBoard2FragmentSubcomponentFactory implements FragmentPremiumPanelsBuilder_OnBoard2Fragment.OnBoard2FragmentSubcomponent.Factory {
    @Override
    public FragmentPremiumPanelsBuilder_OnBoard2Fragment.OnBoard2FragmentSubcomponent create(OnBoard2Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnBoard2FragmentSubcomponentImpl(fragment);
    }
  }

  private final class OnBoardFragmentSubcomponentFactory implements FragmentPremiumPanelsBuilder_OnBoardFragment.OnBoardFragmentSubcomponent.Factory {
    @Override
    public FragmentPremiumPanelsBuilder_OnBoardFragment.OnBoardFragmentSubcomponent create(OnBoardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnBoardFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SliderFragmentSubcomponentFactory implements FragmentPremiumPanelsBuilder_SliderFragment.SliderFragmentSubcomponent.Factory {
    @Override
    public FragmentPremiumPanelsBuilder_SliderFragment.SliderFragmentSubcomponent create(SliderFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SliderFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CompleteAccessFragmentSubcomponentFactory implements FragmentPremiumPanelsBuilder_CompleteAccessFragment.CompleteAccessFragmentSubcomponent.Factory {
    @Override
    public FragmentPremiumPanelsBuilder_CompleteAccessFragment.CompleteAccessFragmentSubcomponent create(CompleteAccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CompleteAccessFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TransparentActivityFromFragmentSubcomponentImpl implements ActivityPremiumBuilder_TransparentActivityFromFragment.TransparentActivityFromFragmentSubcomponent {
    /**
     * The activity argument is not kept. The activity subcomponents hold no state of their own and
     * read only the outer providers during injection.
     */
    private TransparentActivityFromFragmentSubcomponentImpl(TransparentActivityFromFragment activity) {
    }

    /**
     * Fills the base-class Android injector and then the premium helper. Both are resolved on
     * every inject call, so injecting the same activity twice calls get() twice on the helper
     * provider.
     */
    private TransparentActivityFromFragment injectTransparentActivityFromFragment(
        TransparentActivityFromFragment instance) {
      ActivityBaseDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Qualified outer access is needed because this is an inner class. The helper is read from
      // the root component, not from the subcomponent.
      ActivityFromFragment_MembersInjector.injectPremiumHelper(instance, DaggerApplicationComponent.this.providesPremiumHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(TransparentActivityFromFragment activity) {
      injectTransparentActivityFromFragment(activity);
    }
  }

  private final class DialogActivityFromFragmentSubcomponentImpl implements ActivityPremiumBuilder_DialogActivityFromFragment.DialogActivityFromFragmentSubcomponent {
    private DialogActivityFromFragmentSubcomponentImpl(DialogActivityFromFragment activity) {
    }

    /**
     * Same injection steps as the transparent variant: the Android injector first, then the
     * premium helper taken from the root component.
     */
    private DialogActivityFromFragment injectDialogActivityFromFragment(
        DialogActivityFromFragment instance) {
      ActivityBaseDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ActivityFromFragment_MembersInjector.injectPremiumHelper(instance, DaggerApplicationComponent.this.providesPremiumHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(DialogActivityFromFragment activity) {
      injectDialogActivityFromFragment(activity);
    }
  }

  private final class ActivityFromFragmentSubcomponentImpl implements ActivityPremiumBuilder_ActivityFromFragment.ActivityFromFragmentSubcomponent {
    private ActivityFromFragmentSubcomponentImpl(ActivityFromFragment activity) {
    }

    /**
     * Same two steps as the other activity subcomponents. Only the target type differs.
     */
    private ActivityFromFragment injectActivityFromFragment(ActivityFromFragment instance) {
      ActivityBaseDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ActivityFromFragment_MembersInjector.injectPremiumHelper(instance, DaggerApplicationComponent.this.providesPremiumHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(ActivityFromFragment activity) {
      injectActivityFromFragment(activity);
    }
  }

  private final class OpeningFragmentSubcomponentImpl implements FragmentPremiumPanelsBuilder_OpeningFragment.OpeningFragmentSubcomponent {
    private Provider<OpeningPanelVM> openingPanelVMProvider;

    private Provider<ViewModel> bindVMOpening$premium_releaseProvider;

    /**
     * initialize() runs once per subcomponent, so the view model provider and its cache are fixed
     * for this fragment's lifetime.
     */
    private OpeningFragmentSubcomponentImpl(OpeningFragment fragmentParam) {

      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final OpeningFragment fragmentParam) {
      // The factory receives providers, not values. The premium helper, subscription listener and
      // counter are resolved each time a view model is built, not when this subcomponent is
      // constructed.
      this.openingPanelVMProvider = OpeningPanelVM_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.providesSubscriptionListenerProvider, DaggerApplicationComponent.this.premiumPanelsCounterProvider);
      // The DoubleCheck wrapper caches the first view model it creates, but only within this
      // subcomponent instance. Each OpeningFragment passed to the factory gets a new subcomponent
      // and so a new cache, which means the view model is not shared app-wide. The raw Provider
      // cast is needed because Provider<OpeningPanelVM> is not a Provider<ViewModel> under Java's
      // invariant generics, and the method carries the unchecked suppression for that reason.
      this.bindVMOpening$premium_releaseProvider = DoubleCheck.provider((Provider) this.openingPanelVMProvider);
    }

    private OpeningFragment injectOpeningFragment(OpeningFragment instance) {
      // The model factory goes in first, the Android injector second, and the panel configuration
      // last. The configuration is fetched with get() here, at inject time, rather than being held
      // as a provider.
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PremiumPanelFragment_MembersInjector.injectConfiguration(instance, DaggerApplicationComponent.this.providesConfigurationPanelsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // This map has exactly one entry, so the resulting ViewModelFactory can only supply
      // OpeningPanelVM. Any other ViewModel class requested through this fragment's factory has no
      // entry here. The result is immutable, so entries cannot be added afterwards.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(OpeningPanelVM.class, (Provider) bindVMOpening$premium_releaseProvider);
    }

    /**
     * A new factory is built on each call, but every factory wraps the same cached provider, so
     * repeated calls still yield the one view model held by this subcomponent.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(OpeningFragment fragment) {
      injectOpeningFragment(fragment);
    }
  }

  private final class OnBoard2FragmentSubcomponentImpl implements FragmentPremiumPanelsBuilder_OnBoard2Fragment.OnBoard2FragmentSubcomponent {
    private Provider<ViewModel> bindVM$premium_releaseProvider;

    /**
     * No initialize() step runs here, so the provider field is used as it stands when the map is
     * built.
     */
    private OnBoard2FragmentSubcomponentImpl(OnBoard2Fragment fragmentParam) {

    }

    /**
     * Same three injections as the other panel fragments: the model factory, the Android injector,
     * and then the configuration fetched at inject time.
     */
    private OnBoard2Fragment injectOnBoard2Fragment(OnBoard2Fragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PremiumPanelFragment_MembersInjector.injectConfiguration(instance, DaggerApplicationComponent.this.providesConfigurationPanelsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(OnBoard2VM.class, (Provider) bindVM$premium_releaseProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(OnBoard2Fragment fragment) {
      injectOnBoard2Fragment(fragment);
    }
  }

  private final class OnBoardFragmentSubcomponentImpl implements FragmentPremiumPanelsBuilder_OnBoardFragment.OnBoardFragmentSubcomponent {
    private Provider<VMOnBoard> vMOnBoardProvider;

    private Provider<ViewModel> bindVMOnBoard$premium_releaseProvider;

    private OnBoardFragmentSubcomponentImpl(OnBoardFragment fragmentParam) {

      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final OnBoardFragment fragmentParam) {
      // The OnBoard view model takes the same three shared providers as the other panels, in the
      // same order: the helper, the listener and the counter.
      this.vMOnBoardProvider = VMOnBoard_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.providesSubscriptionListenerProvider, DaggerApplicationComponent.this.premiumPanelsCounterProvider);
      // The cache is per subcomponent, so there is one VMOnBoard per created OnBoardFragment
      // subcomponent.
      this.bindVMOnBoard$premium_releaseProvider = DoubleCheck.provider((Provider) this.vMOnBoardProvider);
    }

    private OnBoardFragment injectOnBoardFragment(OnBoardFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PremiumPanelFragment_MembersInjector.injectConfiguration(instance, DaggerApplicationComponent.this.providesConfigurationPanelsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // This is a single-entry map keyed by VMOnBoard, so the factory serves only that class.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(VMOnBoard.class, (Provider) bindVMOnBoard$premium_releaseProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(OnBoardFragment fragment) {
      injectOnBoardFragment(fragment);
    }
  }

  private final class SliderFragmentSubcomponentImpl implements FragmentPremiumPanelsBuilder_SliderFragment.SliderFragmentSubcomponent {
    private Provider<SliderPanelVM> sliderPanelVMProvider;

    private Provider<ViewModel> bindVMSlider$premium_releaseProvider;

    private SliderFragmentSubcomponentImpl(SliderFragment fragmentParam) {

      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SliderFragment fragmentParam) {
      // The slider view model is built from the same three shared providers, passed lazily.
      this.sliderPanelVMProvider = SliderPanelVM_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.providesSubscriptionListenerProvider, DaggerApplicationComponent.this.premiumPanelsCounterProvider);
      // The view model is cached per SliderFragment subcomponent. The raw cast widens it to
      // Provider<ViewModel> for the map.
      this.bindVMSlider$premium_releaseProvider = DoubleCheck.provider((Provider) this.sliderPanelVMProvider);
    }

    private SliderFragment injectSliderFragment(SliderFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PremiumPanelFragment_MembersInjector.injectConfiguration(instance, DaggerApplicationComponent.this.providesConfigurationPanelsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Only SliderPanelVM can be obtained through this fragment's factory.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SliderPanelVM.class, (Provider) bindVMSlider$premium_releaseProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(SliderFragment fragment) {
      injectSliderFragment(fragment);
    }
  }

  private final class CompleteAccessFragmentSubcomponentImpl implements FragmentPremiumPanelsBuilder_CompleteAccessFragment.CompleteAccessFragmentSubcomponent {
    private Provider<CompleteAccessPanelVM> completeAccessPanelVMProvider;

    private Provider<ViewModel> bindVMCompleteAccess$premium_releaseProvider;

    private CompleteAccessFragmentSubcomponentImpl(CompleteAccessFragment fragmentParam) {

      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CompleteAccessFragment fragmentParam) {
      // The complete-access view model takes the helper, listener and counter providers, in that
      // order.
      this.completeAccessPanelVMProvider = CompleteAccessPanelVM_Factory.create(DaggerApplicationComponent.this.providesPremiumHelperProvider, DaggerApplicationComponent.this.providesSubscriptionListenerProvider, DaggerApplicationComponent.this.premiumPanelsCounterProvider);
      // The view model is cached per subcomponent, as for the other panels.
      this.bindVMCompleteAccess$premium_releaseProvider = DoubleCheck.provider((Provider) this.completeAccessPanelVMProvider);
    }

    private CompleteAccessFragment injectCompleteAccessFragment(CompleteAccessFragment instance) {
      FragmentBaseVmDagger_MembersInjector.injectModelFactory(instance, viewModelFactory());
      FragmentBaseVmDagger_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PremiumPanelFragment_MembersInjector.injectConfiguration(instance, DaggerApplicationComponent.this.providesConfigurationPanelsProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // This is a single-entry map, so requests for any class other than CompleteAccessPanelVM
      // find no provider.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(CompleteAccessPanelVM.class, (Provider) bindVMCompleteAccess$premium_releaseProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(CompleteAccessFragment fragment) {
      injectCompleteAccessFragment(fragment);
    }
  }
}
