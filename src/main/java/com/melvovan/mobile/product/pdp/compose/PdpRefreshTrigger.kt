package com.melvovan.mobile.product.pdp.compose

// Refreshes the page for the current product id on each trigger.
internal class PdpRefreshTrigger(
    private val icl: ProductDetailFragmentIcl,
) : kotlinx.coroutines.flow.FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Skips the refresh when mPidString is null.
        icl.mPidString?.let { icl.refresh(it) }
    }
}
