/*
 * Draws one row of a selectable region list, shaped as a composable LazyItemScope item-content
 * lambda that a lazy list calls once per index. The row at selectedIndex gets bold emphasis text
 * and a check icon. Clicks go to a RegionalItemClick built from the drawer and that row's item.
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

internal class CartChangeShippingInfoDrawerItemContent(
    private val items: List<RegionalListItem>,
    private val drawer: CartChangeShippingInfoDrawer,
    private val selectedIndex: Int
) : @Composable LazyItemScope.(item: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index at or past items.size throws, so the count given to the lazy list must match
        // this list.
        val item = items[index]
        // Example: with selectedIndex 2, only index 2 is highlighted; an out-of-range value such
        // as -1 highlights no row.
        val isSelected = index == selectedIndex
        // Keying remember on drawer and item rebuilds the click handler only when one of them
        // changes, not on every recomposition.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .clickable(onClick = remember(drawer, item) { RegionalItemClick(drawer, item) })
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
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
        // Placed after the Row, so a divider follows every item, the last one included.
        CartDivider()
    }
}
