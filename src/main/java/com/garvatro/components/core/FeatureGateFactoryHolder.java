package com.garvatro.components.core;

import com.garvatro.components.core.featuregate.FeatureGateImpl_Factory;

/**
 * Holds a shared instance of {@code FeatureGateImpl_Factory}.
 */
public abstract class FeatureGateFactoryHolder {

	/**
	 * One factory instance created at class load and shared by every caller.
	 */
	public static final FeatureGateImpl_Factory featureGateFactory = new FeatureGateImpl_Factory();
}
