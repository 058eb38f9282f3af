package com.garvatro.components.core;

import com.garvatro.components.core.network.PayRequestBuilder_Factory;

/**
 * Holds a shared instance of {@code PayRequestBuilder_Factory}.
 */
public abstract class PayRequestBuilderFactoryHolder {

	/**
	 * One factory instance created at class load and shared by every caller.
	 */
	public static final PayRequestBuilder_Factory payRequestBuilderFactory = new PayRequestBuilder_Factory();
}
