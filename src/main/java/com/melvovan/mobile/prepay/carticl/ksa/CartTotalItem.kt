/*
 * Draws the cart's header row from a CartViewState, and keeps no state of its own. The row holds a
 * one-line title with the available product count. When available products exist, it also holds a
 * promo-code link that is aligned to the end. The link reads "edit" or "add" depending on whether
 * an order discount text is present. Either label sends the same AddPromoCode intent through the
 * ActionHandler.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState

@Composable
internal fun CartTotalSection(
    cartViewState: CartViewState,
    handler: ActionHandler,
) {
    Row(
        modifier =
            Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                top = 12.dp,
                bottom = 12.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The localized template and availableProductQuantity go to CMSUtils.parameterReplace, and
        // the string it returns becomes the title.
        val totalCount =
            CMSUtils.parameterReplace(
                stringResource(R.string.ids_txt_cart_with_count),
                cartViewState.availableProductQuantity,
            )
        // This text has no weight, so the Row measures it before the weighted promo link. A long
        // title can therefore leave the link little room, and the title is cut to one line with an
        // ellipsis.
        Text(
            text = totalCount,
            style = ICLTokens.typography.titleH3.copy(color = ICLTokens.colors.colorTextPrimary),
            modifier = Modifier.melvovanId("cart_total_count"),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // promo  edit/add
        if (cartViewState.isAvailableProductListEmpty.not()) {
            // This is true only when orderDiscount is non-null and its discountText has a
            // non-whitespace character. A null discount or a discountText of " " both give false,
            // so the "add" label is shown.
            val hasDiscount = cartViewState.orderDiscount?.discountText.isNullOrBlank().not()
            Text(
                text =
                    stringResource(
                        if (hasDiscount) {
                            R.string.ids_cart_edit_promo_code
                        } else {
                            R.string.ids_btn_add_promo_code
                        },
                    ),
                modifier =
                    Modifier
                        .weight(1f)
                        .clickable {
                            // Both the edit and the add label send this one intent, so the handler
                            // does not learn which label was tapped.
                            handler.dispatch(CartIntent.AddPromoCode)
                        }.melvovanId("bottom_edit_promo_code"),
                style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextLink),
                textAlign = TextAlign.End,
            )
        }
    }
}
