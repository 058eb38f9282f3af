/*
 * Renders the item config at the given index as a section inside a lazy list item and passes the
 * intent dispatcher down. The index must lie within items, or the lookup throws.
 */
package com.melvovan.mobile.product.home.views.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.views.SectionsProvider

@Composable
fun LazyItemScope.NeoHomePageItemContent(
    index: Int,
    items: List<ItemConfig>,
    dispatchIntent: (HomeIntent) -> Unit
) {
    SectionsProvider(
        Modifier,
        items[index],
        dispatchIntent
    )
}
