/*
 * Renders the group option item at a given index as a pill. The option's thumbnail flag sets both
 * the wide layout and the width modifier. A click passes the item's product id, as a string, to
 * the selection callback.
 */
package com.melvovan.mobile.product.pdp.compose.groupoptions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.compose.model.pal.PalGroupOption
import com.melvovan.mobile.product.pdp.compose.model.pal.PalGroupOptionItem

/**
 * The item content provider for the lazy list's itemsIndexed.
 */
internal class GroupOptionsItemsIndexedItem(
    private val items: List<PalGroupOptionItem>,
    private val option: PalGroupOption,
    private val showPrice: Boolean,
    private val onSelectItem: (id: String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        GroupOptionPill(
            item = item,
            isWide = option.useThumbnail == true,
            showPrice = showPrice,
            onClick = {
                try {
                    // A null productId skips the callback; any exception from the conversion or
                    // the callback is logged, not rethrown.
                    item.productId?.toString()?.let { onSelectItem(it) }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e, "Product")
                }
            },
            modifier = rememberGroupOptionPillWidthModifier(option.useThumbnail == true)
        )
    }
}
