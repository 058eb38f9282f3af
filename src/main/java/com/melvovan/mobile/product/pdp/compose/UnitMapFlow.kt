/*
 * Turns a Boolean flow into a bare signal stream.
 */
package com.melvovan.mobile.product.pdp.compose

// Maps each upstream Boolean to Unit.
internal class UnitMapFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<Boolean>,
) : kotlinx.coroutines.flow.Flow<Unit> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Unit>) {
        // Each collect starts a fresh upstream collection, and both true and false produce Unit.
        upstream.collect(BooleanToUnitCollector(collector))
    }
}
