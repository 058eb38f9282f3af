/*
 * Hands out FeatureGateImpl objects. create() returns the shared factory stored in
 * FeatureGateFactoryHolder, and each get() builds a new FeatureGateImpl with its no-argument
 * constructor.
 */
package com.garvatro.components.core.featuregate;

import com.garvatro.components.core.FeatureGateFactoryHolder;

import dagger.internal.Factory;

public final class FeatureGateImpl_Factory implements Factory<FeatureGateImpl> {
    @Override
    public FeatureGateImpl get() {
        return newInstance();
    }

    public static FeatureGateImpl_Factory create() {
        return FeatureGateFactoryHolder.featureGateFactory;
    }

    public static FeatureGateImpl newInstance() {
        return new FeatureGateImpl();
    }
}
