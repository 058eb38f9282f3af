/*
 * Supplies FwBus for DI by calling FwBusFactory.create each time invoke runs; the parameters
 * holder is not read.
 */
package com.zendevia.sdk

import com.zendevia.bus.FwBus
import com.zendevia.bus.FwBusFactory
import com.zendevia.di.common.ParametersHolder

/**
 * Provide cached [FwBus] dependency.
 */
internal object FwBusProvider: Function1<ParametersHolder, FwBus> {

    /**
     * Provides [FwBus] instance.
     */
    override fun invoke(it: ParametersHolder): FwBus {
        return FwBusFactory.create()
    }
}
