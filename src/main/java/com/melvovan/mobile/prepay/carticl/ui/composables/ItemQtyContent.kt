/*
 * Shows an item's quantity as single-line text, ellipsized when it is too wide, followed by a 24dp
 * icon drawn from the product_card_spinner_expand resource.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

/**
 * Being a RowScope extension, it can only be called inside a Row, which places the text and icon
 * side by side.
 */
@Composable
internal fun RowScope.ItemQtyContent(item: LineItemViewState) {
    Text(text = "${item.prodQty}", overflow = TextOverflow.Ellipsis, maxLines = 1)
    // A null contentDescription makes accessibility services skip the icon, so only the quantity
    // text is announced.
    Icon(
        painter = painterResource(R.drawable.product_card_spinner_expand),
        contentDescription = null,
        modifier = Modifier.size(24.dp)
    )
}
