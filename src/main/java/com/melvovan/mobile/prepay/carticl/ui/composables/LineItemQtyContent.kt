/*
 * Shows a line item's quantity as single-line ellipsized text, followed by a 24dp icon, inside a
 * Row.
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

@Composable
internal fun RowScope.LineItemQtyContent(lineItem: LineItemViewState) {
    // With maxLines at 1 and ellipsis overflow, a long quantity string is cut with "…" rather than
    // wrapping.
    Text(text = "${lineItem.prodQty}", overflow = TextOverflow.Ellipsis, maxLines = 1)
    // The null contentDescription keeps the icon out of accessibility announcements.
    Icon(
        painter = painterResource(R.drawable.product_card_spinner_expand),
        contentDescription = null,
        modifier = Modifier.size(24.dp)
    )
}
