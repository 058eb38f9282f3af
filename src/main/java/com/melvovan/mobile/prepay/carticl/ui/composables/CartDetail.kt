/*
 * Builds the Compose pieces of an order-summary drawer: a title row with a close icon, and
 * two-column rows that pair a label with an amount. CartDetailTitle and the two detail-item
 * functions hold no state of their own. Callers pass in text, styles and callbacks, and taps flow
 * back out only through the optional onClose and onExpand lambdas. Both item functions share one
 * layout: a weighted start label that may carry a trailing tappable icon. They differ in the end
 * cell: CartDetailItem takes a plain string shown through AnnotatedHtmlText, while
 * CheckoutShippingDetailItem takes an AnnotatedString shown through CartText.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.model.CartTailText
import com.melvovan.mobile.prepay.compose.common.CartText

/**
 * Renders the title above one rewards row built from fixed sample amounts, using the same bold
 * 18sp style for both label and value.
 */
@Composable
internal fun PreviewCartDetail() {
    // Only rewards is read below; the other sample amounts are not used by this composable.
    val cartModel = Cart.CartModel(
        orderTotal = "$35.02",
        shippingCost = "-$6.00",
        savings = "-$5.00",
        rewards = "$36.40",
        subTotal = "$71.40"
    )
    val style = TextStyle(
        colorResource(R.color.ColorTextPrimary),
        18.sp,
        FontWeight(700),
        lineHeight = 24.sp
    )
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CartDetailTitle()
        // If rewards is null the row shows an empty end cell rather than failing.
        CartDetailItem(
            startText = stringResource(R.string.ids_lbl_rewards_credit),
            endText = cartModel.rewards ?: "",
            startStyle = style,
            endStyle = style,
            icon = R.drawable.icon_info
        )
    }
}

/**
 * Tapping the close icon calls onClose with false; with no callback supplied the icon still takes
 * taps but does nothing.
 */
@Composable
internal fun CartDetailTitle(onClose: ((Boolean) -> Unit)? = null) {
    val title =
        stringResource(id = R.string.ids_gen_order_summary)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 20.dp,
                end = 8.dp,
                top = 8.dp,
                bottom = 0.dp
            )
            .heightIn(
                min = 48.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the title all the width the 48dp icon does not claim, so a long title is
        // cut to one ellipsized line instead of pushing the icon off screen.
        AnnotatedHtmlText(
            modifier = Modifier
                .weight(1f)
                .id("com.melvovan:id/order_summary_drawer_title"),
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                colorResource(R.color.ColorTextPrimary),
                18.sp,
                FontWeight(700),
                lineHeight = 24.sp
            )
        )
        // Because clickable comes before size and padding, the touch target is the whole 48dp box,
        // while the glyph draws in the inner 24dp (48 minus 12 on each side).
        Icon(
            painter = painterResource(R.drawable.icon_dropdown),
            contentDescription = "drop down",
            modifier = Modifier
                .id("com.melvovan:id/order_summary_drawer_close_btn")
                .clickable {
                    onClose?.invoke(false)
                }
                .size(48.dp)
                .padding(
                    12.dp
                ),
            tint = colorResource(R.color.ColorTextPrimary)
        )
    }
}

/**
 * Lays out one summary line. The caller's modifier goes to the start label, not the row, and the
 * row always fills the width with the given padding, which defaults to 8dp top and bottom.
 */
@Composable
internal fun CartDetailItem(
    modifier: Modifier = Modifier,
    endModifier: Modifier = Modifier,
    startText: String,
    endText: String,
    startStyle: TextStyle,
    endStyle: TextStyle,
    @DrawableRes icon: Int? = null,
    iconTint: Color? = null,
    padding: PaddingValues = PaddingValues(0.dp, 8.dp),
    onExpand: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The trailing icon is built only when icon is non-null. Its tint falls back to the
        // discount color, and a tap is forwarded to onExpand if one was given.
        CartTailText(
            modifier = modifier
                .weight(1f),
            text = startText,
            textStyle = startStyle,
            tail = if (icon != null) Tail(
                endImageColor = iconTint ?: colorResource(id = R.color.ColorTextErrorDiscount),
                endImageSize = 20.sp,
                endImageId = "com.melvovan:id/order_summary_drawer_expand_btn",
                endImageIcon = icon,
                endClick = { onExpand?.invoke() }
            ) else null
        )
        // Amounts containing a minus sign are forced left-to-right, so that "-$6.00" keeps its
        // sign in front under a right-to-left locale, while "$36.40" keeps endStyle unchanged.
        // Weight on the start label leaves this cell sized to its content at the row's end.
        AnnotatedHtmlText(
            modifier = endModifier,
            text = endText,
            style = if (endText.contains('-')) endStyle.copy(textDirection = TextDirection.Ltr) else endStyle
        )
    }
}

/**
 * Renders a row with [startText] at the start and [endText] at the end.
 *
 * @param modifier The [Modifier] applied to [startText].
 * @param endModifier The [Modifier] applied to [endText].
 * @param startText The text to be displayed at the start.
 * @param endText The text to be displayed at the end.
 * @param startStyle The style to apply to [startText].
 * @param endStyle The style to apply to [endText].
 * @param icon The icon to be displayed on the end of [startText].
 * @param iconTint Tint to be applied on [icon].
 * @param padding The padding to apply to the component.
 * @param onExpand Optional callback for when [icon] is clicked.
 */
@Composable
internal fun CheckoutShippingDetailItem(
    modifier: Modifier = Modifier,
    endModifier: Modifier = Modifier,
    startText: String,
    endText: AnnotatedString,
    startStyle: TextStyle,
    endStyle: TextStyle,
    @DrawableRes icon: Int? = null,
    iconTint: Color? = null,
    padding: PaddingValues = PaddingValues(0.dp, 8.dp),
    onExpand: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Same weighted label and optional tail as CartDetailItem, including the same fixed
        // element id for the icon.
        CartTailText(
            modifier = modifier
                .weight(1f),
            text = startText,
            textStyle = startStyle,
            tail = if (icon != null) Tail(
                endImageColor = iconTint ?: colorResource(id = R.color.ColorTextErrorDiscount),
                endImageSize = 20.sp,
                endImageId = "com.melvovan:id/order_summary_drawer_expand_btn",
                endImageIcon = icon,
                endClick = { onExpand?.invoke() }
            ) else null
        )
        // Unlike CartDetailItem, no text-direction adjustment is made here; endStyle is passed
        // through as is, so any direction handling must already be in the AnnotatedString or the
        // style.
        CartText(
            text = endText,
            modifier = endModifier,
            style = endStyle
        )
    }
}
