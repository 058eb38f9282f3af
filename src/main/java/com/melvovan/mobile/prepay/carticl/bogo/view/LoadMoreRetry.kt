/*
 * Shows a full-width retry view with vertical padding as a lazy list item. A retry calls
 * onLoadMore.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.prepay.carticl.view.compose.RetryView

@Composable
internal fun LazyItemScope.LoadMoreRetry(onLoadMore: () -> Unit) {
    // The lambda calls onLoadMore again on every retry and keeps no state of its own.
    RetryView(
        modifier =
            Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth(),
        onRetry = { onLoadMore() },
    )
}
