/*
 * Renders the discount line under a cart item in two forms. The first lays out the name and amount
 * in a right-aligned row. When showDetailIcon is set, the name gets a tappable info icon that
 * dispatches CartIntent.ShowBOGOASDiscountDetail through the supplied ActionHandler. The second
 * draws name and amount as one two-colored annotated string. Its 12sp font size is scaled by a
 * ratio measured from the combined text against 48dp. Both tag their nodes with melvovanId test
 * ids, and neither holds state beyond a remembered click callback.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.common.measureFontReducedRatio
import com.melvovan.android.compose.ui.common.TailText
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText

/**
 * Discount line for an item; with [showDetailIcon] the name gets an info icon
 * that opens the BOGO discount detail.
 */
@Composable
fun LineItemDiscountDetailBogoVersion(
    modifier: Modifier = Modifier,
    name: String,
    amount: String,
    showDetailIcon: Boolean,
    handler: ActionHandler
) {
    // Both branches build the same container with the same ids. Only the name element differs, so
    // tests find discount_name and discount_amount in either mode.
    if (showDetailIcon) {
        Row(
            modifier = modifier.melvovanId("discount_info_container"),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val iconColor = ICLTokens.colors.colorTextSecondary
            val infoIconTestId = "discount_info_icon".melvovanId()
            // The lambda is remembered with handler as its key, so Tail gets the same callback
            // instance across recompositions. A new lambda that dispatches to the new handler is
            // made only when a different handler is passed.
            val handlerCallback = remember<() -> Unit>(handler) {
                {
                    handler.dispatch(CartIntent.ShowBOGOASDiscountDetail)
                }
            }
            // In a Row, the unweighted amount is measured before this weighted name. With fill =
            // false the name takes at most the leftover width and does not stretch when it is
            // short.
            TailText(
                text = name,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .melvovanId("discount_name"),
                style = ICLTokens.typography.bodyTiny,
                color = ICLTokens.colors.colorTextSecondary,
                maxLines = 1,
                tail = Tail(
                    color = iconColor,
                    testId = infoIconTestId,
                    iconRes = R.drawable.ic_icl_info,
                    onClick = handlerCallback
                )
            )
            // The amount has no weight, so it claims its width before the name is given what
            // remains.
            CartText(
                text = amount,
                modifier = Modifier.melvovanId("discount_amount"),
                color = ICLTokens.colors.colorTextErrorDiscount,
                style = ICLTokens.typography.bodyTiny.copy(color = ICLTokens.colors.colorTextSecondary),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    } else {
        Row(
            modifier = modifier.melvovanId("discount_info_container"),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without the icon, the name is a plain CartText that ellipsizes within the leftover
            // width.
            CartText(
                text = name,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .melvovanId("discount_name"),
                color = ICLTokens.colors.colorTextSecondary,
                style = ICLTokens.typography.bodyTiny,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            CartText(
                text = amount,
                modifier = Modifier.melvovanId("discount_amount"),
                color = ICLTokens.colors.colorTextErrorDiscount,
                style = ICLTokens.typography.bodyTiny.copy(color = ICLTokens.colors.colorTextSecondary),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Discount amounts text line for item line.
 */
@Composable
fun LineItemDiscountDetail(modifier: Modifier = Modifier, name: String, amount: String) {
    // Shrinks the font so that name and amount fit the available width
    val fontReducedRatio = measureFontReducedRatio(
        ICLTokens.typography.bodyTiny,
        "$name $amount",
        48.dp
    )
    // Name and amount form a single annotated string so they share one font size and one end
    // alignment. The size is 12 times the measured ratio, so a ratio of 0.75 yields 9sp.
    CartText(
        text = buildAnnotatedString {
        val spanStyle = SpanStyle(color = ICLTokens.colors.colorTextSecondary)
        withStyle(spanStyle) {
            append(name)
        }
        // The separating space is appended inside the discount-colored span, directly after the
        // name.
        val spanStyle1 = SpanStyle(color = ICLTokens.colors.colorTextErrorDiscount)
        withStyle(spanStyle1) {
            append(" $amount")
        }
    },
        modifier = modifier
            .wrapContentHeight()
            .melvovanId("discount_type_on_item"),
        style = ICLTokens.typography.bodyTiny.withoutLineHeight().copy(
            color = ICLTokens.colors.colorTextSecondary,
            fontSize = (12f * fontReducedRatio).sp
        ),
        textAlign = TextAlign.End
    )
}
