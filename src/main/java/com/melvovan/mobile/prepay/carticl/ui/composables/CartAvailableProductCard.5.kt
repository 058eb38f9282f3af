package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.android.compose.ui.common.TailText
import com.melvovan.android.compose.ui.common.measureFontReducedRatio
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.ActionHandler
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText

/**
 * Renders a discount name and amount on one right-aligned row, optionally with an info icon after
 * the name.
 */
@Composable
fun LineItemDiscountDetailBogoVersion(
    modifier: Modifier = Modifier,
    name: String,
    amount: String,
    hasInfoIcon: Boolean,
    handler: ActionHandler,
) {
    // Both branches share container, name and amount ids, so UI lookups find the same ids whether
    // or not the icon is present.
    if (hasInfoIcon) {
        Row(
            modifier = modifier
                .melvovanId("discount_info_container"),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TailText(
                modifier = Modifier
                    .weight(1f, false)
                    .melvovanId("discount_name"),
                text = name,
                color = ICLTokens.colors.colorTextSecondary,
                maxLines = 1,
                style = ICLTokens.typography.bodyTiny,
                tail = Tail(
                    color = ICLTokens.colors.colorTextSecondary,
                    resId = R.drawable.ic_icl_info,
                    melvovanId = "discount_info_icon".melvovanId(),
                ) {
                    // Tapping the info icon is the only path here that dispatches an intent; the
                    // branch without the icon renders text only.
                    handler.dispatch(CartIntent.ShowBOGOASDiscountDetail)
                },
            )
            // The style carries the secondary color, while the explicit color argument asks for
            // the discount color for the amount.
            CartText(
                modifier = Modifier
                    .melvovanId("discount_amount"),
                text = amount,
                style = ICLTokens.typography.bodyTiny.copy(
                    color = ICLTokens.colors.colorTextSecondary,
                ),
                color = ICLTokens.colors.colorTextErrorDiscount,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    } else {
        Row(
            modifier = modifier
                .melvovanId("discount_info_container"),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CartText(
                modifier = Modifier
                    .weight(1f, false)
                    .melvovanId("discount_name"),
                text = name,
                color = ICLTokens.colors.colorTextSecondary,
                style = ICLTokens.typography.bodyTiny,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            CartText(
                modifier = Modifier
                    .melvovanId("discount_amount"),
                text = amount,
                style = ICLTokens.typography.bodyTiny.copy(
                    color = ICLTokens.colors.colorTextSecondary,
                ),
                color = ICLTokens.colors.colorTextErrorDiscount,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Renders name and amount as a single end-aligned text whose font shrinks to fit the measured
 * width.
 */
@Composable
fun LineItemDiscountDetail(
    modifier: Modifier = Modifier,
    name: String,
    amount: String,
) {
    val textAnnotate = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = ICLTokens.colors.colorTextSecondary,
            )
        ) {
            append(name)
        }
        withStyle(
            style = SpanStyle(
                color = ICLTokens.colors.colorTextErrorDiscount,
            )
        ) {
            // The leading space separates the amount from the name inside a single annotated line.
            append(" $amount")
        }
    }
    // The ratio is measured on the plain "$name $amount" text, which matches the annotated string
    // below character for character, so the shrink factor fits what is actually drawn.
    val ratio = measureFontReducedRatio(
        style = ICLTokens.typography.bodyTiny,
        text = "$name $amount",
        width = 48.dp,
    )
    CartText(
        modifier = modifier
            .wrapContentHeight()
            .melvovanId("discount_type_on_item"),
        text = textAnnotate,
        textAlign = TextAlign.End,
        style = ICLTokens.typography.bodyTiny.withoutLineHeight().copy(
            fontSize = (12 * ratio).sp,
            color = ICLTokens.colors.colorTextSecondary,
        )
    )
}
