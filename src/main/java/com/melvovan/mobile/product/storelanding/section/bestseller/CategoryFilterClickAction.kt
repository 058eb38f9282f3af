/*
 * Handles a tap on one category filter pill. If the pill is not already selected, it writes the
 * new index into the shared selection state and asks the section's view model to load data for the
 * filter's query, or to reset the filter when there is no query. It then logs an interaction
 * event, and any exception is passed to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.storelanding.section.bestseller

import androidx.compose.runtime.MutableIntState
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.storelanding.data.CategoryFilter
import com.melvovan.mobile.product.storelanding.logInteractionEvent

class CategoryFilterClickAction(
    private val index: Int,
    private val item: CategoryFilter,
    private val section: BestSellerSection,
    private val state: BestSellerState,
    private val selectedIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        try {
            // Tapping the pill that is already selected does nothing, so it triggers no repeated
            // fetch or log.
            if (selectedIndex.intValue != index) {
                selectedIndex.intValue = index
                item.query?.let {
                    section.vm.dispatchIntent(BestSellerIntent.FetchCategoryDataIntent(query = it))
                } ?: section.vm.dispatchIntent(BestSellerIntent.ResetCategoryFilterIntent)
                // No event is logged when the section cannot map this state to a best-seller type.
                section.mapToBestSellerType(state)?.let {
                    logInteractionEvent(it, section.indexOfRow)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
