/*
 * Supplies a CardCvvTokenizeApi to the dependency graph by taking a Moshi, an OkHttpClient and an
 * Environment from three providers and passing them to NetworkModule's
 * provideCardCvvTokenizeApi$core_standardRelease. create() wraps the providers in a factory. The
 * static provide method serves callers who already hold the three values and want to call the
 * module directly.
 */
package com.garvatro.components.core.di.module;

import com.garvatro.components.core.data.remote.CardCvvTokenizeApi;
import com.garvatro.components.interfaces.Environment;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideCardCvvTokenizeApi$core_standardReleaseFactory implements Factory<CardCvvTokenizeApi> {
    private final NetworkModule module;

    private final Provider<Moshi> moshiProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Environment> environmentProvider;

    public NetworkModule_ProvideCardCvvTokenizeApi$core_standardReleaseFactory(NetworkModule module,
            Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider,
            Provider<Environment> environmentProvider) {
        this.module = module;
        this.moshiProvider = moshiProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.environmentProvider = environmentProvider;
    }

    public static NetworkModule_ProvideCardCvvTokenizeApi$core_standardReleaseFactory create(
            NetworkModule module, Provider<Moshi> moshiProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Environment> environmentProvider) {
        return new NetworkModule_ProvideCardCvvTokenizeApi$core_standardReleaseFactory(module,
                moshiProvider, okHttpClientProvider, environmentProvider);
    }

    /**
     * If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
     * so a null result never reaches the graph.
     */
    public static CardCvvTokenizeApi provideCardCvvTokenizeApi$core_standardRelease(
            NetworkModule module, Moshi moshi, OkHttpClient okHttpClient, Environment environment) {
        return Preconditions.checkNotNullFromProvides(module.provideCardCvvTokenizeApi$core_standardRelease(moshi, okHttpClient, environment));
    }

    @Override
    public CardCvvTokenizeApi get() {
        // Each call reads all three providers again, in argument order. Whether that yields new
        // objects depends on how those providers are scoped.
        return provideCardCvvTokenizeApi$core_standardRelease(module, moshiProvider.get(), okHttpClientProvider.get(), environmentProvider.get());
    }
}
