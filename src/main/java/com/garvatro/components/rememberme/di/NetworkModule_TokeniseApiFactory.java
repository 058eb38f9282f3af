/*
 * Supplies a TokeniseApi by calling NetworkModule.tokeniseApi with the current OkHttpClient, Moshi
 * and Environment from their providers. Nothing is fetched until get() runs, and each call reaches
 * the module method again because no result is stored here.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.Environment;
import com.garvatro.components.rememberme.data.TokeniseApi;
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
public final class NetworkModule_TokeniseApiFactory implements Factory<TokeniseApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Environment> environmentProvider;

  public NetworkModule_TokeniseApiFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public TokeniseApi get() {
    // The argument order client, moshi, environment must stay aligned with the module method's
    // signature.
    return tokeniseApi(module, clientProvider.get(), moshiProvider.get(), environmentProvider.get());
  }

  public static NetworkModule_TokeniseApiFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider,
      Provider<Environment> environmentProvider) {
    return new NetworkModule_TokeniseApiFactory(module, clientProvider, moshiProvider, environmentProvider);
  }

  public static TokeniseApi tokeniseApi(NetworkModule instance, OkHttpClient client, Moshi moshi,
      Environment environment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(instance.tokeniseApi(client, moshi, environment));
  }
}
