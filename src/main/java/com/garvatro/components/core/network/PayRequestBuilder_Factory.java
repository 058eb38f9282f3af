/*
 * Hands out PayRequestBuilder objects. create() returns the shared factory stored in
 * PayRequestBuilderFactoryHolder, while each get() constructs a fresh PayRequestBuilder that needs
 * no dependencies.
 */
package com.garvatro.components.core.network;

import com.garvatro.components.core.PayRequestBuilderFactoryHolder;

import dagger.internal.Factory;

public final class PayRequestBuilder_Factory implements Factory<PayRequestBuilder> {
    @Override
    public PayRequestBuilder get() {
        return newInstance();
    }

    public static PayRequestBuilder_Factory create() {
        return PayRequestBuilderFactoryHolder.payRequestBuilderFactory;
    }

    public static PayRequestBuilder newInstance() {
        return new PayRequestBuilder();
    }
}
