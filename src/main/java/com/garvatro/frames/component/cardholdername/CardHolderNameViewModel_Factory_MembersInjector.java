/*
 * Supplies CardHolderNameViewModel.Factory with its subComponentProvider field after the factory
 * object already exists. The injector holds one provider, and injectMembers passes it with the
 * target to the static injectSubComponentProvider, which writes the field.
 */
package com.garvatro.frames.component.cardholdername;

import com.garvatro.frames.di.component.CardHolderNameViewModelSubComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardHolderNameViewModel_Factory_MembersInjector implements MembersInjector<CardHolderNameViewModel.Factory> {
  private final Provider<CardHolderNameViewModelSubComponent.Builder> subComponentProvider;

  public CardHolderNameViewModel_Factory_MembersInjector(
      Provider<CardHolderNameViewModelSubComponent.Builder> subComponentProvider) {
    this.subComponentProvider = subComponentProvider;
  }

  public static MembersInjector<CardHolderNameViewModel.Factory> create(
      Provider<CardHolderNameViewModelSubComponent.Builder> subComponentProvider) {
    return new CardHolderNameViewModel_Factory_MembersInjector(subComponentProvider);
  }

  @Override
  public void injectMembers(CardHolderNameViewModel.Factory instance) {
    injectSubComponentProvider(instance, subComponentProvider);
  }

  // Stores the Provider object itself rather than a Builder taken from it, so the target decides
  // when to ask for a builder.
  public static void injectSubComponentProvider(CardHolderNameViewModel.Factory instance,
      Provider<CardHolderNameViewModelSubComponent.Builder> subComponentProvider) {
    instance.subComponentProvider = subComponentProvider;
  }
}
