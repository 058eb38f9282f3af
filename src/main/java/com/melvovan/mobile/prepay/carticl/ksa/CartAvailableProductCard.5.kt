package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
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
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.android.compose.ui.common.TailText
import com.melvovan.android.compose.ui.common.measureFontReducedRatio
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent

// When showInfoIcon is set, the name gets a trailing info icon that opens the BOGO discount detail.
@Composable
fun LineItemDiscountDetailBogoVersion(
    modifier: Modifier = Modifier,
    name: String,
    amount: String,
    showInfoIcon: Boolean,
    handler: ActionHandler,
) {
    // Both branches use the same test ids, so tests find the container, name and amount whether or
    // not the icon is shown.
    if (showInfoIcon) {
        Row(
            modifier = modifier.melvovanId("discount_info_container"),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The non-filling weight lets only the name shrink and truncate, so the amount always
            // keeps its full width at the end of the row.
            TailText(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .melvovanId("discount_name"),
                name,
                tail = Tail(
                    iconTint = ICLTokens.colors.colorTextSecondary,
                    iconResId = R.drawable.ic_icl_info,
                    onClick = { handler.dispatch(CartIntent.ShowBOGOASDiscountDetail) },
                    testTag = melvovanId("discount_info_icon"),
                ),
                maxLines = 1,
                style = ICLTokens.typography.bodyTiny,
                color = ICLTokens.colors.colorTextSecondary,
            )

            // The explicit color argument overrides the color copied into the style, so the amount
            // is drawn in the discount color and not the secondary one.
            Text(
                amount,
                modifier = Modifier.melvovanId("discount_amount"),
                color = ICLTokens.colors.colorTextErrorDiscount,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ICLTokens.typography.bodyTiny
                    .copy(color = ICLTokens.colors.colorTextSecondary)
            )
        }
    } else {
        Row(
            modifier = modifier.melvovanId("discount_info_container"),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The non-filling weight makes the name give up space first, so a long name is
            // ellipsized while the amount stays whole.
            Text(
                name,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .melvovanId("discount_name"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ICLTokens.typography.bodyTiny,
                color = ICLTokens.colors.colorTextSecondary,
            )

            // The explicit color wins over the style's secondary color, as in the other branch.
            Text(
                amount,
                modifier = Modifier.melvovanId("discount_amount"),
                color = ICLTokens.colors.colorTextErrorDiscount,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ICLTokens.typography.bodyTiny
                    .copy(color = ICLTokens.colors.colorTextSecondary),
            )
        }
    }
}

@Composable
fun LineItemDiscountDetail(
    modifier: Modifier = Modifier,
    name: String,
    amount: String,
) {
    val text = buildAnnotatedString {
        withStyle(SpanStyle(color = ICLTokens.colors.colorTextSecondary)) {
            append(name)
        }
        withStyle(SpanStyle(color = ICLTokens.colors.colorTextErrorDiscount)) {
            // The leading space is the only separator between name and amount in the rendered
            // line.
            append(" $amount")
        }
    }
    // Shrinks the 12sp base size so the whole line fits the available width.
    val textSizeRatio = measureFontReducedRatio(
        style = ICLTokens.typography.bodyTiny,
        text = "$name $amount",
        widthThreshold = 48.dp,
    )

    Text(
        text = text,
        modifier = modifier
            .wrapContentHeight()
            .melvovanId("discount_type_on_item"),
        style = ICLTokens.typography.bodyTiny.withoutLineHeight()
            .copy(
                fontSize = 12.times(textSizeRatio).sp,
                color = ICLTokens.colors.colorTextSecondary,
            ),
        textAlign = TextAlign.End,
    )
}
