/*
 * Dagger factory for ConsumerRepository: get pulls a ConsumerApi from the provider on each call
 * and builds a new repository, while newInstance builds one directly from a given api.
 */
package com.garvatro.components.rememberme.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsumerRepository_Factory implements Factory<ConsumerRepository> {
  private final Provider<ConsumerApi> apiProvider;

  public ConsumerRepository_Factory(Provider<ConsumerApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ConsumerRepository get() {
    return newInstance(apiProvider.get());
  }

  public static ConsumerRepository_Factory create(Provider<ConsumerApi> apiProvider) {
    return new ConsumerRepository_Factory(apiProvider);
  }

  public static ConsumerRepository newInstance(ConsumerApi api) {
    return new ConsumerRepository(api);
  }
}
