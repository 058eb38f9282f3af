/*
 * Dagger factory for TokeniseRepository: get pulls a TokeniseApi from the provider on each call
 * and builds a new repository, while newInstance builds one directly from a given api.
 */
package com.garvatro.components.rememberme.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TokeniseRepository_Factory implements Factory<TokeniseRepository> {
  private final Provider<TokeniseApi> apiProvider;

  public TokeniseRepository_Factory(Provider<TokeniseApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TokeniseRepository get() {
    return newInstance(apiProvider.get());
  }

  public static TokeniseRepository_Factory create(Provider<TokeniseApi> apiProvider) {
    return new TokeniseRepository_Factory(apiProvider);
  }

  public static TokeniseRepository newInstance(TokeniseApi api) {
    return new TokeniseRepository(api);
  }
}
