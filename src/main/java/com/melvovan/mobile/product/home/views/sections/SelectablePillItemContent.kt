/*
 * Draws one selectable pill for the filter at the given index. A click passes the filter's query
 * and the intent dispatcher to wellnessHubPillOnClick.
 */
package com.melvovan.mobile.product.home.views.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.models.data.WellnessFilter

private class SelectablePillItemContent(
    private val items: List<WellnessFilter>,
    private val dispatchIntent: (HomeIntent) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
    ) {
        val filter = items[p2]
        SelectableBlogTag(
            filter = filter,
            onClick = {
                try {
                    // Any exception from the click handling is reported through
                    // HandleExceptionUtils and swallowed, so it never leaves the click callback.
                    wellnessHubPillOnClick(filter.query, dispatchIntent)
                } catch (exception: Exception) {
                    HandleExceptionUtils.handleException("invoke", exception, "Product")
                }
            },
        )
    }
}
