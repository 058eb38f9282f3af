/*
 * Renders a checkout notice for age-restricted line items: a bold, link-coloured warning label
 * followed by the state restriction's message. Tapping it sends an action carrying the given line
 * items through the checkout handler.
 */
package com.melvovan.mobile.prepay.checkout.revamp.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.StateRestriction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler

@Composable
fun AgeRestrictionLineItem(
    checkoutHandler: CheckoutHandler?,
    lineItemViewStateList: List<LineItemViewState>,
    stateRestriction: StateRestriction,
    topPadding: Dp = 8.dp
) {
    Text(
        modifier = Modifier.padding(top = topPadding)
            .clickable {
                // A null handler leaves the text clickable, but tapping it then does nothing; the
                // whole list is passed, not a single item.
                checkoutHandler?.dispatch(
                    CheckoutAction.ShowAgeRestrictionDialog(
                        lineItemViewStateList
                    )
                )
            }.melvovanId("age_restriction_clickable"),
        text = buildAnnotatedString {
            // Only the label gets this span; the message after it keeps the secondary text colour
            // set on the Text.
            withStyle(SpanStyle(color = ICLTokens.colors.colorTextLink, fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.ids_txt_warning))
            }
            // A null message leaves just the label plus a trailing space; long messages are cut to
            // two lines with an ellipsis.
            append(" ${stateRestriction.message ?: ""}")
        },
        color = ICLTokens.colors.colorTextSecondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = ICLTokens.typography.bodyTiny
    )
}
