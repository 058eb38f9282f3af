package com.melvovan.mobile.product.pdp.compose

// Downstream FlowCollector for UnitMapFlow — emits Unit for every upstream Boolean.
internal class BooleanToUnitCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Unit>,
) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
    /**
     * The Boolean value is ignored; false also emits Unit.
     */
    override suspend fun emit(value: Boolean) {
        collector.emit(Unit)
    }
}
