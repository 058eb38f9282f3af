/*
 * Supplies FwReadOnlyBus for DI through FwBusFactory.createReadOnly, the same factory that
 * FwBusProvider uses for the writable bus; the parameters holder is unused.
 */
package com.zendevia.sdk

import com.zendevia.bus.FwBusFactory
import com.zendevia.bus.FwReadOnlyBus
import com.zendevia.di.common.ParametersHolder

/**
 * Provide cached [FwReadOnlyBus] dependency.
 */
internal object FwReadOnlyBusProvider: Function1<ParametersHolder, FwReadOnlyBus> {

    /**
     * Provides [FwReadOnlyBus] instance.
     */
    override fun invoke(it: ParametersHolder): FwReadOnlyBus {
        return FwBusFactory.createReadOnly()
    }
}
