/*
 * Supplies the Mapper<TokenDetailsResponse, TokenDetails> binding by constructing
 * TokenDetailsResponseToTokenDetails directly. get() forwards to the static method, which makes a
 * new mapper on each call and passes it through checkNotNullFromProvides. Its product type is the
 * one the saved-card request factory injects through mapperProvider.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.TokenDetails;
import com.garvatro.components.interfaces.model.TokenDetailsResponse;
import com.garvatro.components.rememberme.utils.TokenDetailsResponseToTokenDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideTokenDetailsResponseToTokenDetailsFactory implements Factory<Mapper<TokenDetailsResponse, TokenDetails>> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideTokenDetailsResponseToTokenDetailsFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public Mapper<TokenDetailsResponse, TokenDetails> get() {
    return provideTokenDetailsResponseToTokenDetails(module);
  }

  public static UseCaseModule_ProvideTokenDetailsResponseToTokenDetailsFactory create(
      UseCaseModule module) {
    return new UseCaseModule_ProvideTokenDetailsResponseToTokenDetailsFactory(module);
  }

  /**
   * Exposing the interface type means injection sites never see TokenDetailsResponseToTokenDetails
   * itself.
   */
  public static Mapper<TokenDetailsResponse, TokenDetails> provideTokenDetailsResponseToTokenDetails(
      UseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(new TokenDetailsResponseToTokenDetails());
  }
}
