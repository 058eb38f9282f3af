/*
 * Lays out a product card's discounted price and struck-through list price in a flow row. The
 * discounted price is coloured by trial or special pricing. Each text reports its measured width
 * to its own state through a listener. The next composition adds the two widths to decide whether
 * a large-font placeholder goes first.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.toPx
import com.melvovan.mobile.prepay.carticl.model.RecProduct

import timber.log.Timber

@Composable
internal fun FlowRowScope.ProductCardPrices(
    item: RecProduct,
    hasLineChangeState1: MutableIntState,
    hasLineChangeState2: MutableIntState
) {
		// When both flags are set, trial pricing wins over special pricing.
		val priceColor = when {
			item.isShowTrailPrice -> ICLTokens.colors.colorTextEmphasisTrial
			item.isShowSpecialPrice -> ICLTokens.colors.colorTextErrorDiscount
			else -> ICLTokens.colors.colorTextPrimary
		}
		Timber.i(
			"hasLineChangeState1: ${hasLineChangeState1.intValue}, hasLineChangeState2: ${
				hasLineChangeState2.intValue
			}"
		)
		// Measured widths of both prices together fit within 88dp
		if (hasLineChangeState1.intValue + hasLineChangeState2.intValue <= 88.dp.toPx()) {
			// Before layout reports any widths, the states hold whatever the caller passed in. So
			// this choice can change after the first layout, once the real widths are known.
			PlaceHolderForLargeFont(ICLTokens.typography.bodyTinyB.fontSize)
		}
		ICLText(
			modifier = Modifier.melvovanId("product_card_list_price"),
			text = item.discountedPrice ?: "",
			color = priceColor,
			maxLines = 1,
			overflow = TextOverflow.Ellipsis,
			style = ICLTokens.typography.bodyTinyB,
			onTextLayout = remember { LineChange1Listener(hasLineChangeState1) }
		)
		ICLText(
			modifier = Modifier.melvovanId("product_card_original_price"),
			text = item.listPrice ?: "",
			color = ICLTokens.colors.colorTextSecondary,
			maxLines = 1,
			overflow = TextOverflow.Ellipsis,
			style = ICLTokens.typography.bodyTiny,
			textDecoration = TextDecoration.LineThrough,
			onTextLayout = remember { LineChange2Listener(hasLineChangeState2) }
		)
}
