/*
 * An EndpointOption built from a URL supplier through from(), which returns a LazyUrlOption; each
 * instance has its own retry counter starting at zero.
 */
package com.aldabex.mobile.common.network

import com.aldabex.mobile.common.LazyUrlOption

import java.util.concurrent.atomic.AtomicInteger

public abstract class LazyEndpointOption internal constructor(): EndpointOption {
    public companion object {
        @JvmStatic
        public fun from(supplier: () -> String): LazyEndpointOption = LazyUrlOption(supplier)
    }

    override var retryCount: AtomicInteger = AtomicInteger(0)
}
