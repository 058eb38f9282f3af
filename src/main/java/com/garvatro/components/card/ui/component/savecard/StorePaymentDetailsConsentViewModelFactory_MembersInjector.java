/*
 * Performs field injection on an already constructed StorePaymentDetailsConsentViewModelFactory,
 * writing the provider of StorePaymentDetailsConsentViewModelSubComponent.Builder into its
 * subComponentProvider field. injectMembers delegates to the static injectSubComponentProvider,
 * which callers can also use directly.
 */
package com.garvatro.components.card.ui.component.savecard;

import com.garvatro.components.card.di.component.StorePaymentDetailsConsentViewModelSubComponent;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StorePaymentDetailsConsentViewModelFactory_MembersInjector implements MembersInjector<StorePaymentDetailsConsentViewModelFactory> {
  private final Provider<StorePaymentDetailsConsentViewModelSubComponent.Builder> subComponentProvider;

  public StorePaymentDetailsConsentViewModelFactory_MembersInjector(
      Provider<StorePaymentDetailsConsentViewModelSubComponent.Builder> subComponentProvider) {
    this.subComponentProvider = subComponentProvider;
  }

  public static MembersInjector<StorePaymentDetailsConsentViewModelFactory> create(
      Provider<StorePaymentDetailsConsentViewModelSubComponent.Builder> subComponentProvider) {
    return new StorePaymentDetailsConsentViewModelFactory_MembersInjector(subComponentProvider);
  }

  @Override
  public void injectMembers(StorePaymentDetailsConsentViewModelFactory instance) {
    injectSubComponentProvider(instance, subComponentProvider);
  }

  /**
   * The provider itself is stored rather than a Builder obtained from it, so no builder is created
   * during injection. The direct field write relies on the field being visible within this
   * package.
   */
  public static void injectSubComponentProvider(StorePaymentDetailsConsentViewModelFactory instance,
      javax.inject.Provider<StorePaymentDetailsConsentViewModelSubComponent.Builder> subComponentProvider) {
    instance.subComponentProvider = subComponentProvider;
  }
}
