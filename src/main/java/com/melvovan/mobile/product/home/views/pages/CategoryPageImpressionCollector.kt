/*
 * Turns each snapshot of visible lazy-list items into analytics events for the current category.
 * Each visible item is matched to its item config by layout id. A one-time impression is tracked
 * per event target id, and product lists also report their products once per query. The view
 * model's impressed map and exploreAllViewItems hold that dedup state across emissions.
 */
package com.melvovan.mobile.product.home.views.pages

import androidx.compose.foundation.lazy.LazyListItemInfo

import com.melvovan.mobile.product.home.HomeViewState
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.hasData
import com.melvovan.mobile.service.ViewItemListProduct

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class CategoryPageImpressionCollector(
    private val viewState: HomeViewState,
    private val viewModel: CategoryPageViewModel,
    private val pageType: PageType
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        value.forEach { item ->
            val configItem =
                viewState.categoryItemConfigs[viewState.categoryId]?.find { it.layoutId == item.key }
            // A key with no matching config, or a category with no config list, skips both
            // branches, since null is no ProductListConfig.
            if (configItem != null) {
                Timber.tag("impression").d("Impression: ${configItem.eventTargetId}")
                // Configs without data are only logged, not marked, so they are still reported
                // once their data arrives.
                if (configItem.hasData() && viewModel.impressed[configItem.eventTargetId] != true) {
                    viewModel.impressed[configItem.eventTargetId] = true
                    NeoHomeTracker.trackImpression(configItem.eventTargetId)
                }
            }
            if (configItem is ItemConfig.ProductListConfig) {
                // Each product list query is reported only once
                val key = configItem.query ?: "default"
                if (configItem.hasData() && !viewModel.exploreAllViewItems.contains(key)) {
                    viewModel.exploreAllViewItems.add(key)
                    NeoHomeTracker.trackViewItemList2(
                        items = configItem.data?.productList
                            ?.filterNotNull()
                            ?.map {
                                // Null products are dropped, and a missing list sends an empty
                                // list.
                                ViewItemListProduct(
                                    pid = it.productId.toString(),
                                    sponsored = false,
                                    isASProduct = false,
                                )
                            } ?: emptyList(),
                        itemName = configItem.eventTargetId,
                        configType = ItemConfig.ProductListConfig::class,
                        pageType = pageType
                    )
                }
            }
        }
    }
}
