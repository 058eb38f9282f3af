/*
 * Starts independent collectors on the given scope for the product detail view model's state. Four
 * step observers and a stock-status collector run side by side. The buying-mode collector
 * refreshes back-to-top and sticky CTA visibility on each mode. When ansDefault is set, the
 * product is available and the mode is auto-ship, it also scrolls to the buy box and offsets the
 * tab bar.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.lifecycle.lifecycleScope
import com.melvovan.mobile.base.legacy.base.TabBarOverlay
import com.melvovan.mobile.product.pdp.comparison.table.items.dp2px
import com.melvovan.mobile.product.pdp.compose.component.PdpScrollOrchestrator
import com.melvovan.mobile.product.pdp.helper.isProductStatusAvailable
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each collector gets its own launch so that a long-running collect does not stop the others from
 * starting.
 */
internal fun ProductDetailFragmentIcl.observeUiStateLaunches(scope: CoroutineScope) {
    scope.launch {
        observeUiStateStep1()
    }

    scope.launch {
        observeUiStateStep2()
    }

    scope.launch {
        observeUiStateStep3()
    }

    scope.launch {
        observeUiStateStep4()
    }

    scope.launch {
        productDetailViewModelLazy.stockStatusRelatedLayout.collect(StockStatusCollector(this@observeUiStateLaunches))
    }

    scope.launch {
        productDetailViewModelLazy.buyingSectionMode.collect { mode ->
            scrollOrchestrator?.updateStandaloneBackToTop()
            // Refresh sticky CTA visibility after a short delay
            viewLifecycleOwner.lifecycleScope.launch {
                delay(500.milliseconds)
                updateStickyCTAVisibility()
            }
            // Auto-ship default: scroll to the buy box, then offset the tab bar
            if (ansDefault && mProductDetailKt.isProductStatusAvailable && mode == BuyingMode.AUTO_SHIP_AND_SAVE) {
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(500.milliseconds)
                    scrollController?.animateScrollToView(
                        view = buyBoxAsPlaceholderBinding.root,
                        offset = -((scrollController?.viewportHeight
                            ?: 0) - 18.dp2px.toInt() - (if (productDetailViewModelLazy.uiState.value.buyBoxUiState.stickyASOptionDisplayed) 44.dp2px.toInt() else 0))
                    )
                }
                viewLifecycleOwner.lifecycleScope.launch {
                    // At 600 ms this runs after the 500 ms scroll has started.
                    delay(600.milliseconds)
                    lifecycleScope.launch {
                        tabBarOverlay?.offsetTabBar(TabBarOverlay.TAB_BAR_HEIGHT)
                    }
                    // Clearing the flag makes later emissions skip this branch unless ansDefault
                    // is set again.
                    ansDefault = false
                }
            }
        }
    }
}
