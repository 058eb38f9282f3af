/*
 * Supplies a ConsumerApi by calling NetworkModule.consumerApi with the current values of the
 * OkHttpClient, Moshi and Environment providers. Dependencies are pulled only when get() runs, and
 * every call goes back to the module method, since this class stores no instance of its own.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.Environment;
import com.garvatro.components.rememberme.data.ConsumerApi;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ConsumerApiFactory implements Factory<ConsumerApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Environment> environmentProvider;

  public NetworkModule_ConsumerApiFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ConsumerApi get() {
    // Each provider is read once per call, in the same order as the module method's parameters.
    return consumerApi(module, clientProvider.get(), moshiProvider.get(), environmentProvider.get());
  }

  public static NetworkModule_ConsumerApiFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider,
      Provider<Environment> environmentProvider) {
    return new NetworkModule_ConsumerApiFactory(module, clientProvider, moshiProvider, environmentProvider);
  }

  public static ConsumerApi consumerApi(NetworkModule instance, OkHttpClient client, Moshi moshi,
      Environment environment) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of handing null onward.
    return Preconditions.checkNotNullFromProvides(instance.consumerApi(client, moshi, environment));
  }
}
