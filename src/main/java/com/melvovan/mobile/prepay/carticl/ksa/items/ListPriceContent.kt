/*
 * Shows one price line on a product card inside a flow row. A large-font placeholder comes first,
 * then the list price. If there is no list price it shows the discounted price, and if neither
 * exists it shows empty text. The line is cut with an ellipsis.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.carticl.model.RecProduct

@Composable
internal fun FlowRowScope.ListPriceContent(
    item: RecProduct
) {
		PlaceHolderForLargeFont(ICLTokens.typography.bodyTinyB.fontSize)
		ICLText(
			text = item.listPrice ?: item.discountedPrice ?: "",
			color = ICLTokens.colors.colorTextPrimary,
			style = ICLTokens.typography.bodyTinyB,
			maxLines = 1,
			overflow = TextOverflow.Ellipsis
		)
}
