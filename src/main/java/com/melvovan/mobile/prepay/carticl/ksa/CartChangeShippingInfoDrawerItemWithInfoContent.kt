/*
 * Draws one row of a selectable shipping list, shaped as a composable LazyItemScope item-content
 * lambda that a lazy list calls once per index. The row at selectedIndex shows bold emphasis text
 * and a check icon. Unlike the plain variant, each click handler is a ShippingItemClickWithInfo
 * that also carries the CartShippingInfoDrawerState.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import com.melvovan.mobile.service.myaccount.RegionalListItem

internal class CartChangeShippingInfoDrawerItemWithInfoContent(
    private val items: List<RegionalListItem>,
    private val drawerInfo: CartShippingInfoDrawerState,
    private val drawer: CartChangeShippingInfoDrawer,
    private val selectedIndex: Int
) : @Composable LazyItemScope.(item: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // items[index] throws when index is at or past items.size, so the lazy list's item count
        // must equal this list's size.
        val item = items[index]
        // Example: selectedIndex 0 highlights only the first row, while a negative or too-large
        // value leaves every row unhighlighted.
        val isSelected = index == selectedIndex
        // The handler is remembered on drawerInfo, item and drawer, so a change to any of the
        // three creates a fresh one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .clickable(onClick = remember(drawerInfo, item, drawer) { ShippingItemClickWithInfo(drawerInfo, item, drawer) })
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the name the width the icon leaves free, and a null displayName
            // renders as empty text.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .melvovanId("regionalradioitem_text_displayname"),
                text = item.displayName ?: "",
                style = if (isSelected) ICLTokens.typography.bodySmallB else ICLTokens.typography.bodySmall,
                color = if (isSelected) ICLTokens.colors.colorTextEmphasisTrial else ICLTokens.colors.colorTextPrimary
            )

            if (isSelected) {
                Image(
                    modifier = Modifier
                        .size(20.dp)
                        .melvovanId("iv_check"),
                    painter = painterResource(R.drawable.done),
                    contentDescription = "done"
                )
            }
        }
        CartDivider()
    }
}
