/*
 * Adapts ComponentStyleModule's provideStorePaymentDetailsConsentLabelStyle method to Dagger's
 * Factory interface, producing the TextLabelStyle for the store-payment-details consent label. The
 * factory holds the module plus providers for DesignTokens and ResourceProvider. get() resolves
 * both providers and routes them through the static helper, which calls the module and rejects a
 * null result.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ComponentStyleModule_ProvideStorePaymentDetailsConsentLabelStyleFactory implements Factory<TextLabelStyle> {
  private final ComponentStyleModule module;

  private final Provider<DesignTokens> designTokensProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public ComponentStyleModule_ProvideStorePaymentDetailsConsentLabelStyleFactory(
      ComponentStyleModule module, Provider<DesignTokens> designTokensProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.designTokensProvider = designTokensProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public TextLabelStyle get() {
    // Both providers are resolved on every get() call, DesignTokens first, so whether repeated
    // calls see the same tokens and resources depends on how those providers are bound.
    return provideStorePaymentDetailsConsentLabelStyle(module, designTokensProvider.get(), resourceProviderProvider.get());
  }

  public static ComponentStyleModule_ProvideStorePaymentDetailsConsentLabelStyleFactory create(
      ComponentStyleModule module, Provider<DesignTokens> designTokensProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new ComponentStyleModule_ProvideStorePaymentDetailsConsentLabelStyleFactory(module, designTokensProvider, resourceProviderProvider);
  }

  public static TextLabelStyle provideStorePaymentDetailsConsentLabelStyle(
      ComponentStyleModule instance, DesignTokens designTokens,
      ResourceProvider resourceProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of this helper never receive a null style.
    return Preconditions.checkNotNullFromProvides(instance.provideStorePaymentDetailsConsentLabelStyle(designTokens, resourceProvider));
  }
}
