/*
 * Supplies an endpoint URL by invoking urlProvider on every getUrl call, with no caching here; a
 * non-String result fails the cast.
 */
package com.aldabex.mobile.common;

import com.aldabex.mobile.common.network.LazyEndpointOption;

import kotlin.jvm.functions.Function0;

public final class LazyUrlOption extends LazyEndpointOption {
    public final Function0 urlProvider;

    public LazyUrlOption(Function0 provider) {
        this.urlProvider = provider;
    }

    @Override
    public final String getUrl() {
        return (String) this.urlProvider.invoke();
    }
}
