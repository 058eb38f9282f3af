/*
 * Builds the item composable for a lazy list of document-type options. Each index draws its option
 * as a DocumentTypeRow, marked selected when its display equals selectedDisplay, with a click
 * action from optionSelectAction.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.Option

fun documentTypeItemContent(
    items: List<Option>,
    selectedDisplay: String?,
    onItemSelected: ((Option) -> Unit)?,
    onClose: (() -> Unit)?,
    inlinedItems: List<Option>
): @Composable LazyItemScope.(
    index: Int
) -> Unit {
    return { index: Int ->
        items[index].let { item ->
            val isSelected = item.display == selectedDisplay
            // The click action is remembered against the callbacks and the item, so recomposition
            // reuses it until one of them changes.
            DocumentTypeRow(
                item,
                isSelected,
                remember(onItemSelected, item, onClose) {
                    optionSelectAction(
                        onItemSelected,
                        item,
                        onClose
                    )
                }
            )
            // Dividers are counted against inlinedItems, not items: with 3 inlined items, rows 0
            // and 1 get one and row 2 gets none.
            if (index < inlinedItems.lastIndex) {
                TabRowDefaults.Divider(
                    thickness = 0.5.dp,
                    color = ICLTokens.colors.colorDividerPrimary,
                )
            }
        }
    }
}
