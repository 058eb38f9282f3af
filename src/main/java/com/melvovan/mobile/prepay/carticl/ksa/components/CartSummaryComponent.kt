/*
 * Draws the cart header row. On the left is the item count label; on the right is a tappable promo
 * code label that reads either edit or add, depending on whether a promo code is present. The row
 * is a fixed 56dp tall, has 16dp side padding and puts 8dp between the two labels. All tap
 * handling goes back to the caller through onPromoCodeClick.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText

/**
 * Summary row with the cart item count and a promo code action.
 */
@Composable
fun CartSummaryComponent(
    count: Int,
    hasPromoCode: Boolean,
    onPromoCodeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so its own modifiers apply before the padding, width and
    // height set here.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(56.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The count goes into the cart count string through CMSUtils.parameterReplace. The label
        // is limited to one ellipsized line, so it cannot wrap inside the fixed-height row.
        CartText(
            text = CMSUtils.parameterReplace(
                stringResource(R.string.ids_txt_cart_with_count),
                count,
            ),
            modifier = Modifier.melvovanId("cart_total_count"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ICLTokens.typography.titleH4.copy(color = ICLTokens.colors.colorTextPrimary),
        )

        // Because of weight(1f), this label takes whatever width is left after the count label is
        // measured, and TextAlign.End pushes its text to the right edge.
        CartText(
            text = if (hasPromoCode) {
                // With a promo code already present, the label offers editing.
                stringResource(R.string.ids_cart_edit_promo_code)
            } else {
                // With no promo code present, the label offers adding one.
                stringResource(R.string.ids_btn_add_promo_code)
            },
            modifier = Modifier
                .weight(1f)
                .singleClickable { onPromoCodeClick() }
                .melvovanId("bottom_edit_promo_code"),
            textAlign = TextAlign.End,
            style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextLink),
        )
    }
}
