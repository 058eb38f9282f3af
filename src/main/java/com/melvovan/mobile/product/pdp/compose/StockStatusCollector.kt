/*
 * Applies each stock status layout from a flow to the hosting fragment, ignoring layouts that
 * arrive while the fragment is detached or before their data is ready, and resets the tab overlay
 * once after an option change.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.lifecycle.lifecycleScope
import com.melvovan.mobile.product.pdp.model.StockStatusRelatedLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

internal class StockStatusCollector(
    private val fragment: ProductDetailFragmentIcl
) : FlowCollector<StockStatusRelatedLayout> {

    override suspend fun emit(layout: StockStatusRelatedLayout) {
        if (!fragment.isAdded || !layout.isDataReady()) return

        fragment.updateStockStatusLayout(layout.product)

        if (fragment.resetTabBarAfterOptionChange) {
            // The flag is cleared first so later emissions schedule no second reset. The delayed
            // reset runs in the view lifecycle scope, so it is cancelled if the view is destroyed.
            fragment.resetTabBarAfterOptionChange = false
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                delay(600.milliseconds)
                fragment.resetTabOverlayPosition()
            }
        }
    }

}
