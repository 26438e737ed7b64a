/*
 * Builds the dependency graph for the two premium panel activities. A Builder takes the module,
 * and build() checks that it was set. The constructor then wraps the module's view-model factory
 * provider in DoubleCheck. Each inject call writes that one cached ConversationPanelVMFactory into
 * the activity's field, so both activities receive the same factory instance from a given
 * component.
 */
package com.priridex.premium.dependencyInjection;

import com.priridex.premium.view.ConversationPanelVMFactory;
import com.priridex.premium.view.freeAndOtherPlans.ActivityConversationPanel;
import com.priridex.premium.view.freeAndOtherPlans.ActivityConversationPanel_MembersInjector;
import com.priridex.premium.view.limitedOffer.ActivityLimitedOffer;
import com.priridex.premium.view.limitedOffer.ActivityLimitedOffer_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPremiumPriridexComponent implements PremiumPriridexComponent {
  // Set once in initialize(). DoubleCheck makes every get() return the instance from its first
  // call, so the module method runs at most once per component.
  private Provider<ConversationPanelVMFactory> provideConversationPanelVMFactoryProvider;

  private DaggerPremiumPriridexComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // builder.premiumPriridexModule cannot be null here, because build() refuses to construct the
    // component without it.
    this.provideConversationPanelVMFactoryProvider = DoubleCheck.provider(PremiumPriridexModule_ProvideConversationPanelVMFactoryFactory.create(builder.premiumPriridexModule));
  }

  private ActivityConversationPanel injectActivityConversationPanel(
      ActivityConversationPanel instance) {
    // The provider is read at injection time, so the factory is first created by whichever
    // activity is injected first.
    ActivityConversationPanel_MembersInjector.injectPremiumPriridexPanelFactory(instance, provideConversationPanelVMFactoryProvider.get());
    return instance;
  }

  private ActivityLimitedOffer injectActivityLimitedOffer(ActivityLimitedOffer instance) {
    ActivityLimitedOffer_MembersInjector.injectPremiumPriridexPanelFactory(instance, provideConversationPanelVMFactoryProvider.get());
    return instance;
  }

  @Override
  public void inject(ActivityConversationPanel activityConversationPanel) {
    injectActivityConversationPanel(activityConversationPanel);
  }

  @Override
  public void inject(ActivityLimitedOffer activityLimitedOffer) {
    injectActivityLimitedOffer(activityLimitedOffer);
  }

  // The component's constructor is private, so builder() followed by build() is the only way to
  // obtain one.
  public static final class Builder {
    private PremiumPriridexModule premiumPriridexModule;

    private Builder() {
    }

    /**
     * The module has no default, so building without premiumPriridexModule fails here rather than
     * later on the first injection.
     */
    public PremiumPriridexComponent build() {
      if (premiumPriridexModule == null) {
        throw new IllegalStateException(PremiumPriridexModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPremiumPriridexComponent(this);
    }

    /**
     * A null module is rejected at once with a NullPointerException, so a null never reaches
     * build()'s check. Calling this twice keeps the last module.
     */
    public Builder premiumPriridexModule(PremiumPriridexModule premiumPriridexModule) {
      this.premiumPriridexModule = Preconditions.checkNotNull(premiumPriridexModule);
      return this;
    }
  }
}
