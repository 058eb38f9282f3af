/*
 * Renders a cart line item's discount as a right-aligned row of name and amount, picking between a
 * plain row and one with a tinted info icon. LineItemDiscountLabel asks DiscountTooltipResolver
 * for a Tail. A non-null Tail selects the icon variant, whose click runs the Tail's endClick.
 * Separately, trialDiscountClickable holds tooltip state and, for trial discounts, makes the row's
 * click show the trial tooltip.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.DiscountTooltipResolver
import com.melvovan.mobile.prepay.carticl.model.LineItemDiscount
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.ui.views.invokeSafelyOnCart
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.common.GeneralToolTip
import com.melvovan.mobile.prepay.compose.common.GeneralToolTipData
import com.melvovan.mobile.prepay.compose.common.rememberAutoDismissState
import kotlin.math.roundToInt

/**
 * The line-item discount strip. Also owns the trial-product tooltip click.
 */
@Composable
internal fun LineItemDiscountLabel(
    lineItemView: LineItemViewState,
    discount: LineItemDiscount,
    onDispatch: (CartIntent) -> Unit,
) {
    // Null name or amount becomes an empty string, so both row variants always receive non-null
    // text.
    val name = discount.discountDisplayName.orEmpty()
    val price = discount.formattedAmount.orEmpty()
    // The result chooses the variant: a non-null Tail adds the icon and its click, and null falls
    // back to the plain row.
    val tail = DiscountTooltipResolver.resolve(lineItemView, discount, onDispatch)
    // This is built before the branch, so both variants get the trial click and the tooltip state
    // lives at this one call site.
    val clickable = Modifier.trialDiscountClickable(discount)
    if (tail != null) {
        LineItemDiscountWithTooltipView(clickable, name, price, tail)
    } else {
        LineItemDiscountView(clickable, name, price)
    }
}

/**
 * Trial-product tooltip: for `CartProductDiscountType.Trial` discounts a click shows the trial
 * tooltip; other discounts leave the modifier unchanged.
 */
@Composable
fun Modifier.trialDiscountClickable(discount: LineItemDiscount): Modifier {
    // A null value means no tooltip is shown. Setting a GeneralToolTipData shows one on the next
    // composition.
    val flagState = rememberAutoDismissState<GeneralToolTipData?>(null)
    val tooltipData = flagState.value
    if (tooltipData != null) {
        // The callback clears the state so the tooltip leaves composition. The guard skips the
        // write when the state is already null.
        GeneralToolTip(tooltipData) {
            if (flagState.value != null) {
                flagState.value = null
            }
        }
    }

    // Only a discountType equal to the Trial type gets a click handler. Any other type returns the
    // receiver unchanged.
    val isTrial = discount.discountType == CartProductDiscountType.Trial.type
    return if (isTrial) {
        // stringResource is composable, so both texts are read here during composition and
        // captured by the click lambda, which cannot call it.
        val flagText = stringResource(R.string.ids_lbl_flag_trial_product)
        val tooltipText = stringResource(R.string.ids_cart_trial_product_tooltip)
        // The click is chained after the incoming modifier, keeping whatever the caller already
        // set.
        this then Modifier.clickable {
            invokeSafelyOnCart("trialCb") {
                flagState.value = GeneralToolTipData(flagText, tooltipText)
            }
        }
    } else {
        this
    }
}

@Composable
private fun LineItemDiscountView(
    modifier: Modifier,
    name: String,
    amount: String,
) {
    Row(
        modifier = modifier.melvovanId("discount_info_container"),
        horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f, fill = false) lets the name shrink and ellipsize when space is short, while
        // taking only its natural width otherwise. The amount keeps its full width.
        CartText(
            text = name,
            color = ICLTokens.colors.colorTextSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textStyle = ICLTokens.typography.bodyTiny,
            modifier = Modifier.weight(1f, fill = false).melvovanId("discount_name"),
        )
        val amountStyle = ICLTokens.typography.bodyTiny
        CartText(
            text = amount,
            color = ICLTokens.colors.colorTextErrorDiscount,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textStyle = if (amount.contains('-')) {
                amountStyle.copy(
                    textDirection = TextDirection.Ltr,
                )
            } else {
                amountStyle
            },
            modifier = Modifier.melvovanId("discount_amount"),
        )
    }
}

@Composable
private fun LineItemDiscountWithTooltipView(
    modifier: Modifier,
    name: String,
    amount: String,
    tail: Tail,
) {
    val density = LocalDensity.current
    // Tooltip icon size follows the user's font scale.
    val toolTipIconSize = remember(density.fontScale) { (14 * density.fontScale).roundToInt() }
    // endClick is read again at click time, so the handler still null-checks it. The same modifier
    // is applied to both the row and the icon, so a click on either runs it.
    val tailClick = if (tail.endClick != null) {
        Modifier.clickable { tail.endClick?.invoke() }
    } else {
        Modifier
    }
    Row(
        modifier = modifier.then(tailClick).melvovanId("discount_info_container"),
        horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CartText(
            text = name,
            color = ICLTokens.colors.colorTextSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textStyle = ICLTokens.typography.bodyTiny,
            modifier = Modifier.weight(1f, fill = false).melvovanId("discount_name"),
        )
        // The icon's drawable and tint both come from the resolved Tail. It has no content
        // description.
        Image(
            painter = painterResource(tail.endImageIcon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(tail.endImageColor),
            modifier = Modifier
                .padding(start = 2.dp)
                .size(toolTipIconSize.dp)
                .clip(CircleShape)
                .then(tailClick)
                .melvovanId("discount_tool_tip"),
        )
        val amountStyle = ICLTokens.typography.bodyTiny
        CartText(
            text = amount,
            color = ICLTokens.colors.colorTextErrorDiscount,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textStyle = if (amount.contains('-')) {
                amountStyle.copy(
                    textDirection = TextDirection.Ltr,
                )
            } else {
                amountStyle
            },
            modifier = Modifier.melvovanId("discount_amount"),
        )
    }
}
