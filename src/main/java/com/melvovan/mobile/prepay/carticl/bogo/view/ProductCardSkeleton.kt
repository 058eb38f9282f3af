package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melvovan.android.compose.ui.common.PaginationLazyColumn

/**
 * Shows count placeholder rows in the pagination list; the caller's scroll state lets the skeleton
 * keep the same scroll position as the real list.
 */
@Composable
fun ProductCardSkeleton(modifier: Modifier, scrollState: LazyListState, values: PaddingValues = PaddingValues(), count: Int = 10) {
    PaginationLazyColumn(modifier = modifier, state = scrollState, contentPadding = values) {
        // A count of zero yields an empty list; a negative count is rejected by the lazy list
        // builder.
        items(count) {
            ProductCardSkeletonItem()
        }
    }

}
