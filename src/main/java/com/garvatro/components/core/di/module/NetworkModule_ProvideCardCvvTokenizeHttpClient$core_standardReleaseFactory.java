/*
 * Supplies the OkHttpClient returned by NetworkModule's
 * provideCardCvvTokenizeHttpClient$core_standardRelease. The module is its only input, so get()
 * just forwards through the static helper.
 */
package com.garvatro.components.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideCardCvvTokenizeHttpClient$core_standardReleaseFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    public NetworkModule_ProvideCardCvvTokenizeHttpClient$core_standardReleaseFactory(
            NetworkModule module) {
        this.module = module;
    }

    public static NetworkModule_ProvideCardCvvTokenizeHttpClient$core_standardReleaseFactory create(
            NetworkModule module) {
        return new NetworkModule_ProvideCardCvvTokenizeHttpClient$core_standardReleaseFactory(module);
    }

    public static OkHttpClient provideCardCvvTokenizeHttpClient$core_standardRelease(
            NetworkModule module) {
        // A null return from the module causes a NullPointerException here instead of a null
        // reaching callers.
        return Preconditions.checkNotNullFromProvides(module.provideCardCvvTokenizeHttpClient$core_standardRelease());
    }

    @Override
    public OkHttpClient get() {
        return provideCardCvvTokenizeHttpClient$core_standardRelease(module);
    }
}
