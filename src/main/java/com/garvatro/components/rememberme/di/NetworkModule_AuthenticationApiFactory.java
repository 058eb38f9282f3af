/*
 * Supplies an AuthenticationApi by calling NetworkModule.authenticationApi with an OkHttpClient, a
 * Moshi and an Environment taken from three providers. The providers are read only inside get(),
 * so nothing is fetched until an instance is requested. Each get() call reaches the module method
 * again, because this class keeps no cached result.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.Environment;
import com.garvatro.components.rememberme.data.AuthenticationApi;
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
public final class NetworkModule_AuthenticationApiFactory implements Factory<AuthenticationApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Environment> environmentProvider;

  public NetworkModule_AuthenticationApiFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AuthenticationApi get() {
    // The order client, moshi, environment must match the parameters of the module method.
    return authenticationApi(module, clientProvider.get(), moshiProvider.get(), environmentProvider.get());
  }

  public static NetworkModule_AuthenticationApiFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider,
      Provider<Environment> environmentProvider) {
    return new NetworkModule_AuthenticationApiFactory(module, clientProvider, moshiProvider, environmentProvider);
  }

  public static AuthenticationApi authenticationApi(NetworkModule instance, OkHttpClient client,
      Moshi moshi, Environment environment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // is stopped here and never reaches the code that asked for the API.
    return Preconditions.checkNotNullFromProvides(instance.authenticationApi(client, moshi, environment));
  }
}
