/*
 * Draws the checkout order summary breakdown in Compose from the `Order` read through
 * `LocalOrderState`. The rows are item total, discounts with a per-type breakdown, subtotal,
 * shipping and shipping promo, tax and duty, reward credit, store credit, gift card and, in the
 * first section, the order total. Every amount is replaced by "--.--" unless
 * `orderReviewModel.showOrderSummary()` returns true. Type sizes switch on
 * `isOrderSummaryDrawerShown()`. Rows go through `CartDetailItemRevamp` or
 * `CheckoutShippingDetailItemRevamp`, each tagged with fixed id strings through `Modifier.id`.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.CartTailText
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getTotalAvailableItems
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CouponCodeDiscount
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.OrderSummarySectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.view.CouponCodeType
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.CheckoutSectionDivider
import com.melvovan.mobile.prepay.checkout.revamp.compose.isOrderSummaryDrawerShown
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.taxandduty.SetTaxAndDutyRevamp
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.taxandduty.ShowToolTip

/**
 * Full summary block, ending with the order total row. It needs both the order state and the view
 * model from composition locals and draws nothing if either is null. `labelModifier` and
 * `valueModifier` are passed only to the total row.
 */
@Composable
fun OrderReviewDetailSectionRevamp(
    modifier: Modifier = Modifier,
    labelModifier: Modifier = Modifier,
    valueModifier: Modifier = Modifier
) {


    // A missing order state ends composition of this section early, so none of the rows or
    // dividers appear.
    val orderState = LocalOrderState.current ?: return
    // The view model is read only to decide, through `showShippingCost()`, whether the real total
    // may be shown.
    val viewModel = LocalOrderReviewViewModel.current ?: return

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(
            ICLTokens.dimensions.spacingSm
        ),
        horizontalAlignment = Alignment.Start
    ) {

        // The total item count arrives as a string and is parsed here. "3" parses to 3 and shows
        // the item block, while null, "0" or a non-number such as "abc" all become 0 and hide the
        // item total, the discounts and the first divider.
        if ((orderState.orderReviewModel?.getTotalAvailableItems()?.toIntOrNull() ?: 0) != 0) {
            ItemTotalSectionRevamp(orderState)
            val orderSummary = orderState.orderSummary.data
            // Only a `true` `anyDiscountsExist` shows the discount rows; null summary data or
            // `false` skips them.
            if (orderSummary?.anyDiscountsExist == true) {
                DiscountSection()
            }
            // The divider is inside the condition, so an order with no countable items shows no
            // divider above the subtotal.
            CheckoutSectionDivider()
        }
        // The inner column gives the subtotal, shipping and credit rows their own small spacing,
        // apart from the outer column's arrangement.
        Column(
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
            horizontalAlignment = Alignment.Start,
        ) {
            SubTotalSectionRevamp(orderState)
        }
        CheckoutSectionDivider()

        // When `showShippingCost()` is false the total is masked as "--.--" even though
        // `orderState.orderTotal` may hold a value.
        OrderTotalSectionRevamp(
            labelModifier = labelModifier,
            valueModifier = valueModifier,
            total = if (viewModel.showShippingCost()) orderState.orderTotal else "--.--"
        )

    }

}

/**
 * Same item, discount and subtotal block as `OrderReviewDetailSectionRevamp`, but without the
 * order total row. It needs only the order state, not the view model.
 */
@Composable
fun OrderReviewDetailSectionRevamp2(
    modifier: Modifier = Modifier,
) {


    // With no order state in composition nothing is drawn.
    val orderState = LocalOrderState.current ?: return

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(
            ICLTokens.dimensions.spacingSm
        ),
        horizontalAlignment = Alignment.Start
    ) {

        if ((orderState.orderReviewModel?.getTotalAvailableItems()?.toIntOrNull() ?: 0) != 0) {
            ItemTotalSectionRevamp(orderState)
            val orderSummary = orderState.orderSummary.data
            if (orderSummary?.anyDiscountsExist == true) {
                DiscountSection()
            }
            CheckoutSectionDivider()
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
            horizontalAlignment = Alignment.Start,
        ) {
            SubTotalSectionRevamp(orderState)
        }
        CheckoutSectionDivider()

    }

}

/**
 * A single row: the localized "order total" label on the left and the given total on the right. A
 * null `total` renders as an empty string.
 */
@Composable
fun OrderTotalSectionRevamp(
    modifier: Modifier = Modifier,
    labelModifier: Modifier = Modifier,
    valueModifier: Modifier = Modifier,
    total: String? = null
) {
    // Uses the larger `titleH3` style when the drawer is shown and `titleH4` otherwise, always in
    // the primary text color. Label and value share this one style.
    val textStyleTotals =
        (if (isOrderSummaryDrawerShown()) ICLTokens.typography.titleH3 else ICLTokens.typography.titleH4).copy(
            color = ICLTokens.colors.colorTextPrimary
        )
    Row(
        modifier = modifier
            .fillMaxWidth()
            .id("com.melvovan:id/bottom_open_order_summary"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The label takes the remaining width with `weight(1f)` and is cut to one ellipsized line.
        // A long translation therefore truncates instead of pushing the total off screen.
        AnnotatedHtmlText(
            text = stringResource(R.string.ids_lbl_order_total),
            modifier = labelModifier
                .weight(1f)
                .id("com.melvovan:id/bottom_discount_price_label"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyleTotals
        )
        // A fixed 8dp gap keeps the label from touching the value when the label fills its weight.
        Spacer(modifier = Modifier.width(8.dp))
        // The value has no weight, so it keeps its full measured width and is end-aligned on one
        // line.
        AnnotatedHtmlText(

            text = total ?: "",
            modifier = valueModifier
                .id("com.melvovan:id/bottom_discount_price"),
            textAlign = TextAlign.End,
            maxLines = 1,
            style = textStyleTotals

        )
    }
}

/**
 * Item count row: the left text describes the number of items, and the right text is the subtotal
 * or "--.--". The country code comes from the shipping address and otherwise falls back to the
 * stored "countryCode" preference, defaulting to "US".
 */
@Composable
private fun ItemTotalSectionRevamp(orderState: Order) {
    // Parsed the same way as in the callers, but a non-number here stays null rather than becoming
    // 0.
    val itemsCount = orderState.orderReviewModel?.getTotalAvailableItems()?.toIntOrNull()
    //region item Count initialization
    val countryCode = orderState.orderReviewModel?.shippingAddress?.countryCode
        ?: PreferenceManager.getInstance().getStringValue("countryCode", "US")
    // Stays null when the count is null outside Brazil, and the row then shows an empty left text.
    var itemsCountString: String? = null
    // Outside "BR" the label comes from `getTotalItemText(itemsCount)`.
    if (countryCode != "BR") {
        if (null != itemsCount) {
            itemsCountString = getTotalItemText(itemsCount)
        }
    } else {
        // For "BR" the label is the Brazil merchandise-value string followed by the count in
        // parentheses. For example, a count of 2 gives the string's text plus " (2)".
        itemsCountString =
            stringResource(R.string.ids_lbl_merchandise_value_brazil) + " " + "(" + itemsCount + ")"
    }

    //endregion

    val shouldShowSummaryDetail = LocalOrderState.current?.orderReviewModel?.showOrderSummary() ?: false

    //region Start and End composable Id to pass in CartDetailItem
    val itemsStartTextId = Modifier.id("com.melvovan:id/bottom_item_total_start_text")
    // These ids are passed into the row so each side of the item total can be located separately.
    val itemsEndTextId = Modifier.id("com.melvovan:id/bottom_item_total_end_text")
    //end region

    //region Start and End text composable Id placeHolder to pass in CartDetailItem
    val subtotalText: String = if (shouldShowSummaryDetail) {
        // With the summary shown, a null subtotal becomes an empty string rather than the "--.--"
        // placeholder.
        orderState.orderSummary.data?.subtotal ?: ""
    } else "--.--"

    // Drawer mode uses `bodyDefault` and the collapsed view uses `bodySmall`. The same switch
    // repeats in the other row builders so their sizes match.
    val textStyle = if (isOrderSummaryDrawerShown()) {
        ICLTokens.typography.bodyDefault
    } else ICLTokens.typography.bodySmall
    //endregion

    CartDetailItemRevamp(
        startModifier = itemsStartTextId,
        endModifier = itemsEndTextId,
        startText = itemsCountString ?: "",
        endText = subtotalText,
        startStyle = textStyle.copy(ICLTokens.colors.colorTextPrimary),
        endStyle = textStyle.copy(ICLTokens.colors.colorTextPrimary)
    )
}

/**
 * Discount total row followed by its per-type breakdown. It reads the order state itself instead
 * of taking it as a parameter and draws nothing without it.
 */
@Composable
private fun DiscountSection() {


    // region start data init
    val orderState = LocalOrderState.current ?: return
    // A null review model counts as "do not show", so the amount becomes "--.--".
    val shouldShowSummaryDetail = orderState.orderReviewModel?.showOrderSummary() ?: false
    //endregion
    val textStyle = if (isOrderSummaryDrawerShown()) {
        ICLTokens.typography.bodyDefault
    } else ICLTokens.typography.bodySmall

    //region start and end composable Id to pass in CartDetailItem
    val discountStartTextId = Modifier.id("com.melvovan:id/bottom_discount_start_text")
    val discountEndTextId = Modifier.id("com.melvovan:id/bottom_discount_end_text")
    //endregion

    Column(
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs),
        horizontalAlignment = Alignment.Start
    ) {
        // The total discount label keeps the plain style, while the amount is colored with
        // `ColorTextErrorDiscount`.
        CartDetailItemRevamp(
            startModifier = discountStartTextId,
            endModifier = discountEndTextId,
            startText = stringResource(id = R.string.ids_lbl_discounts),
            endText = if (shouldShowSummaryDetail) {
                // A missing `discountTotal` shows as an empty string when the summary is visible.
                orderState.orderSummary.data?.discountTotal
                    ?: ""
            } else "--.--",
            startStyle = (textStyle),
            endStyle = (textStyle.copy(colorResource(id = R.color.ColorTextErrorDiscount)))
        )
        // The breakdown sits in the same tight column, directly below the total discount.
        CheckoutDiscountsBreakDownRevamp()
    }

}

/**
 * Draws the subtotal, shipping, shipping promo, tax and duty, reward credit, store credit and gift
 * card rows, in that order. Every amount obeys the same `showOrderSummary()` mask.
 */
@Composable
private fun SubTotalSectionRevamp(orderState: Order) {

    // region start data init
    val shouldShowSummaryDetail = LocalOrderState.current?.orderReviewModel?.showOrderSummary() ?: false
    //endregion

    //region start and end composable id to pass in CartDetailItem
    val textStyle = if (isOrderSummaryDrawerShown()) {
        ICLTokens.typography.bodyDefault
    } else ICLTokens.typography.bodySmall
    // Fixed ids for the subtotal and shipping sides. They are built even when the subtotal row is
    // skipped.
    val subTotalStartTextId = Modifier.id("com.melvovan:id/bottom_subtotal_start_text")
    val subTotalEndTextId = Modifier.id("com.melvovan:id/bottom_subtotal_end_text")
    val shippingStartTextId = Modifier.id("com.melvovan:id/bottom_shipping_start_text")
    val shippingEndTextId = Modifier.id("com.melvovan:id/bottom_shipping_end_text")
    //endregion

    if (orderState.orderSummary.data?.anyDiscountsExist == true) {
        // The adjusted subtotal row appears only when discounts exist. Without discounts the item
        // total row already carries the subtotal.
        CartDetailItemRevamp(
            startModifier = subTotalStartTextId,
            endModifier = subTotalEndTextId,
            startText = stringResource(id = R.string.ids_lbl_subtotal),
            endText = if (shouldShowSummaryDetail) {
                // A null `adjustedSubtotal` shows as an empty string.
                orderState.orderSummary.data.adjustedSubtotal
                    ?: ""
            } else "--.--",
            startStyle = textStyle.copy(ICLTokens.colors.colorTextPrimary),
            endStyle = textStyle.copy(ICLTokens.colors.colorTextPrimary)
        )
    }

    // Local copy of the summary data, used by the promo, tax, credit and gift card rows below.
    val orderSummary = orderState.orderSummary.data
    //region applied shipping promo code discount
    val cd: CouponCodeDiscount? =
        orderSummary?.couponCodeDiscounts?.firstOrNull { couponCodeDiscount ->
            couponCodeDiscount?.validApplied == true && couponCodeDiscount?.couponCodeType == CouponCodeType.ShippingPromoCode.type
        }
    //endregion

    if (isOrderSummaryDrawerShown()) {
        // Drawer branch: shipping and its promo sit in a nested column with extra-small spacing.
        // The collapsed branch below draws the same rows directly in the parent.
        Column(
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs),
            horizontalAlignment = Alignment.Start
        ) {

            // The shipping value is an `AnnotatedString` from `getShippingDisplayText`, so it goes
            // through the shipping row builder rather than `CartDetailItemRevamp`, which takes a
            // plain string.
            CheckoutShippingDetailItemRevamp(
                startModifier = shippingStartTextId,
                endModifier = shippingEndTextId,
                startText = stringResource(id = R.string.ids_lbl_shipping),
                endText = getShippingDisplayText(orderState),
                startStyle = textStyle.copy(ICLTokens.colors.colorTextPrimary),
                endStyle = textStyle.copy(ICLTokens.colors.colorTextPrimary)
            )

            // The promo row appears only for a coupon found above with an amount above zero. A
            // null coupon or null amount counts as 0.0 and hides it.
            when {
                (cd?.amount ?: 0.0) > 0 -> {
                    val promoCodeTextStyle =
                        if (isOrderSummaryDrawerShown()) {
                            ICLTokens.typography.bodySmall
                        } else ICLTokens.typography.bodyTiny
                    //region promoCode composable id used in CartDetailItem
                    val promoCodeStartId =
                        Modifier.id("com.melvovan:id/bottom_shipping_promo_start_text")
                    val promoCodeEndId = Modifier.id("com.melvovan:id/bottom_shipping_promo_end_text")
                    //endregion

                    CartDetailItemRevamp(
                        startModifier = promoCodeStartId,
                        endModifier = promoCodeEndId,
                        startText = cd?.couponCode ?: "",
                        endText = if (shouldShowSummaryDetail) {
                            // Shows the order's `shippingDiscount` converted to a string, not the
                            // coupon's own amount.
                            orderSummary?.shippingDiscount.toString()
                        } else {
                            "--.--"
                        },
                        startStyle = promoCodeTextStyle.copy(colorResource(id = R.color.ColorTextSecondary)),
                        endStyle = promoCodeTextStyle.copy(colorResource(id = R.color.ColorTextErrorDiscount)),
                    )
                }
            }

        }
    } else {
        // Collapsed branch: the same shipping row as in the drawer branch, without the nested
        // column.
        CheckoutShippingDetailItemRevamp(
            startModifier = shippingStartTextId,
            endModifier = shippingEndTextId,
            startText = stringResource(id = R.string.ids_lbl_shipping),
            endText = getShippingDisplayText(orderState),
            startStyle = textStyle.copy(ICLTokens.colors.colorTextPrimary),
            endStyle = textStyle.copy(ICLTokens.colors.colorTextPrimary)
        )

        // Same promo condition as the drawer branch. For example, an applied shipping coupon with
        // amount 5.0 shows its code on the left and the shipping discount on the right.
        when {
            (cd?.amount ?: 0.0) > 0 -> {

                val promoCodeTextStyle =
                    if (isOrderSummaryDrawerShown()) {
                        ICLTokens.typography.bodySmall
                    } else ICLTokens.typography.bodyTiny

                //region promoCode composable id used in CartDetailItem
                val promoCodeStartId = Modifier.id("com.melvovan:id/bottom_shipping_promo_start_text")
                val promoCodeEndId = Modifier.id("com.melvovan:id/bottom_shipping_promo_end_text")
                //endregion

                CartDetailItemRevamp(
                    startModifier = promoCodeStartId,
                    endModifier = promoCodeEndId,
                    startText = cd?.couponCode ?: "",
                    endText = if (shouldShowSummaryDetail) {
                        orderSummary?.shippingDiscount.toString()
                    } else {
                        "--.--"
                    },
                    startStyle = promoCodeTextStyle.copy(colorResource(id = R.color.ColorTextSecondary)),
                    endStyle = promoCodeTextStyle.copy(colorResource(id = R.color.ColorTextErrorDiscount)),
                )

            }
        }

    }

    // region dutyAndTax section
    SetTaxAndDutyRevamp(orderSummary?.dutyAndTax)
    //endregion

    val rewardCodeTooltipMessage = remember {
        // Created with `remember` on every composition, before any conditional row, so it keeps
        // its place and value across recompositions.
        mutableStateOf(false)
    }

    // The reward tooltip is composed only while the flag is true. The flag itself is handed to
    // `ShowToolTip` as `showPopup`.
    if (rewardCodeTooltipMessage.value) {
        ShowToolTip(
            title = stringResource(R.string.ids_gen_rewards),
            message = stringResource(R.string.ids_txt_rewards_tooltip_info_app),
            showPopup = rewardCodeTooltipMessage
        )
    }

    // The reward credit row appears only when `rewardCreditApplied` is non-null and not blank.
    // Tapping its info icon sets the tooltip flag declared above.
    orderSummary?.rewardCreditApplied?.takeIf { it.isNotNullOrBlank() }?.let { it ->
        val rewardTextStyle =
            if (isOrderSummaryDrawerShown()) {
                ICLTokens.typography.bodyDefault
            } else ICLTokens.typography.bodySmall

        //region rewardCredit composable used in CartDetailItem
        val rewardCreditStartId = Modifier.id("com.melvovan:id/bottom_reward_credit_start_text")
        val rewardCreditEndId = Modifier.id("com.melvovan:id/bottom_reward_credit_end_text")
        //endregion

        CartDetailItemRevamp(
            startModifier = rewardCreditStartId,
            endModifier = rewardCreditEndId,
            startText = stringResource(id = R.string.ids_lbl_rewards_credit),
            endText = if (shouldShowSummaryDetail) it else "--.--",
            startStyle = rewardTextStyle.copy(ICLTokens.colors.colorTextPrimary),
            endStyle = rewardTextStyle.copy(ICLTokens.colors.colorTextErrorDiscount),
            icon = R.drawable.ic_icl_info,
            iconTint = ICLTokens.colors.colorTextPrimary,
            onIconClick = {
                rewardCodeTooltipMessage.value = true
            }
        )

    }

    // Separate flag for the store credit tooltip, so each tooltip opens on its own.
    val storeCreditTooltipMessage = remember {
        mutableStateOf(false)
    }

    // Composed only after the store credit icon click sets the flag.
    if (storeCreditTooltipMessage.value) {
        ShowToolTip(
            title = stringResource(R.string.ids_lbl_store_credit),
            message = stringResource(R.string.ids_pa_txt_credit_tips),
            showPopup = storeCreditTooltipMessage
        )
    }
    // Same non-blank rule as reward credit. The store credit amount uses the discount color and
    // has an info icon that opens its tooltip.
    orderSummary?.storeCredit?.takeIf { it.isNotNullOrBlank() }?.let { it ->
        val storeCreditTextStyle =
            if (isOrderSummaryDrawerShown()) {
                ICLTokens.typography.bodyDefault
            } else ICLTokens.typography.bodySmall

        //region storeCredit composable used in CartDetailItem
        val storeCreditStartId = Modifier.id("com.melvovan:id/bottom_store_credit_start_text")
        val storeCreditEndId = Modifier.id("com.melvovan:id/bottom_store_credit_end_text")
        //endregion

        CartDetailItemRevamp(
            startModifier = storeCreditStartId,
            endModifier = storeCreditEndId,
            startText = stringResource(id = R.string.ids_lbl_store_credit),
            endText = if (shouldShowSummaryDetail) it else "--.--",
            startStyle = storeCreditTextStyle.copy(ICLTokens.colors.colorTextPrimary),
            endStyle = storeCreditTextStyle.copy(ICLTokens.colors.colorTextErrorDiscount),
            icon = R.drawable.ic_icl_info,
            iconTint = ICLTokens.colors.colorTextPrimary,
            onIconClick = {
                storeCreditTooltipMessage.value = true
            }
        )

    }
    // The gift card row appears only for a non-blank value and, unlike the two credit rows, has no
    // info icon or tooltip.
    orderSummary?.giftCard?.takeIf { it.isNotNullOrBlank() }?.let { it ->
        val giftCardTextStyle =
            if (isOrderSummaryDrawerShown()) {
                ICLTokens.typography.bodyDefault
            } else ICLTokens.typography.bodySmall

        //region giftCard composable used in CartDetailItem
        val giftCardStartId = Modifier.id("com.melvovan:id/bottom_gift_card_start_text")
        val giftCardEndId = Modifier.id("com.melvovan:id/bottom_gift_card_end_text")
        //endregion

        CartDetailItemRevamp(
            startModifier = giftCardStartId,
            endModifier = giftCardEndId,
            startText = stringResource(id = R.string.ids_melvovan_egift_card),
            endText = if (shouldShowSummaryDetail) it else "--.--",
            startStyle = giftCardTextStyle.copy(ICLTokens.colors.colorTextPrimary),
            endStyle = giftCardTextStyle.copy(ICLTokens.colors.colorTextErrorDiscount)
        )
    }
}

/**
 * Two-sided row used for most summary lines. On the left is a weighted label with an optional
 * tappable icon; on the right is the HTML-capable value.
 */
@Composable
private fun CartDetailItemRevamp(
    startModifier: Modifier = Modifier,
    endModifier: Modifier = Modifier,
    startText: String,
    endText: String,
    startStyle: TextStyle,
    endStyle: TextStyle,
    @DrawableRes icon: Int? = null,
    iconTint: Color? = null,
    onIconClick: (() -> Unit)? = null
) {
    // `SpaceBetween` pushes the value to the far end, and the label's weight fills the space
    // between.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label takes `weight(1f)`, so the value keeps its natural width and the label wraps
        // or shrinks to fit.
        CartTailText(
            modifier = startModifier.weight(1f),
            text = startText,
            textStyle = startStyle,
            tail = icon?.let {
                // An icon is added only when `icon` is non-null. A null tint falls back to
                // `ColorTextErrorDiscount`, and a null click callback makes a tap do nothing.
                Tail(
                    endImageColor = iconTint ?: colorResource(R.color.ColorTextErrorDiscount),
                    endImageIcon = it,
                    endClick = { onIconClick?.invoke() }
                )
            },
            id = melvovanId("order_summary_drawer_expand_btn")
        )
        // The value is rendered through `AnnotatedHtmlText`, so its string is treated as
        // HTML-capable text.
        AnnotatedHtmlText(
            modifier = endModifier,
            text = endText,
            style = if (endText.contains("-")) {
                // Any "-" in the value forces left-to-right text direction. "-5.00" keeps its sign
                // before the number, and the "--.--" placeholder matches too.
                endStyle.copy(textDirection = TextDirection.Ltr)
            } else endStyle
        )

    }
}

/**
 * Shipping variant of the row builder. It takes an `AnnotatedString` value and places the optional
 * icon directly after the label text, instead of as a text tail.
 */
@Composable
fun CheckoutShippingDetailItemRevamp(
    startModifier: Modifier = Modifier,
    endModifier: Modifier = Modifier,
    startText: String,
    endText: AnnotatedString,
    startStyle: TextStyle,
    endStyle: TextStyle,
    @DrawableRes icon: Int? = null,
    iconTint: Color? = null,
    onIconClick: (() -> Unit)? = null
) {
    // The outer row spreads the label group and the value to opposite ends.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The inner row takes the remaining width and keeps the label and icon together at the
        // start.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // `startModifier` applies only to the label text, not to the icon.
            ICLText(
                text = startText,
                style = startStyle,
                modifier = startModifier,
            )
            // The icon is drawn only when a drawable id is given. `SubTotalSectionRevamp` passes
            // none, so the shipping row there has no icon.
            if (icon != null) {
                // `clickable` comes before `padding(1.dp)` and `size(20.dp)`, so the tap area
                // covers the 20dp icon plus 1dp on each side, 22dp across.
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = "start icon",
                    tint = iconTint ?: colorResource(R.color.ColorTextErrorDiscount),
                    modifier = Modifier
                        .id("com.melvovan:id/order_summary_drawer_expand_btn")
                        .setMargins(
                            Margins(
                                start = 2
                            )
                        )
                        .clickable { onIconClick?.invoke() }
                        .padding(1.dp)
                        .size(20.dp)

                )
            }
        }

        // The shipping value keeps the spans of its `AnnotatedString`.
        ICLText(
            modifier = endModifier,
            text = endText,
            style = endStyle,
        )

    }
}

/**
 * Lists each discount type above zero as its own line in secondary color, with a minus-prefixed
 * amount in the discount color. It draws nothing without order state or summary data.
 */
@Composable
private fun CheckoutDiscountsBreakDownRevamp() {

    // Reads the order state itself because `DiscountSection` calls it without arguments.
    val orderState = LocalOrderState.current ?: return

    // Null summary data skips the whole breakdown through the `let` below.
    val orderSummary = orderState.orderSummary.data
    // Breakdown lines use one step smaller type than the main rows: `bodySmall` in the drawer and
    // `bodyTiny` otherwise.
    val discountStyle =
        if (isOrderSummaryDrawerShown()) {
            ICLTokens.typography.bodySmall
        } else ICLTokens.typography.bodyTiny

    // Labels use the secondary color, and the amounts copy this style with the discount color.
    val textStyle =
        discountStyle.copy(ICLTokens.colors.colorTextSecondary)

    // Each check below treats a null amount as 0.0, so only positive discounts get a line.
    orderSummary?.let { orderSummarySectionModel ->
        val colorTextStyle =
            textStyle.copy(ICLTokens.colors.colorTextErrorDiscount)
        //region discount breakdown section
        if ((orderSummarySectionModel.promoCodeDiscounts ?: 0.0) > 0.0) {
            // The label is the code of the first applied coupon of the promo type. With none found
            // the label is empty but the amount still shows.
            val cd = orderSummary.couponCodeDiscounts?.find { couponCodeDiscount ->
                couponCodeDiscount?.validApplied == true && couponCodeDiscount?.couponCodeType == CouponCodeType.PromoCode.type
            }
            // The amount is prefixed with "-". For example, a formatted value of "5.00" shows as
            // "-5.00", which also triggers the left-to-right direction in `CartDetailItemRevamp`.
            CartDetailItemRevamp(
                startText = cd?.couponCode ?: "",
                endText = "-${orderSummarySectionModel.formattedPromoCodeDiscounts}",
                startStyle = textStyle,
                endStyle = colorTextStyle
            )
        }

        // Reward code discounts use a fixed localized label rather than a coupon code.
        if ((orderSummarySectionModel.rewardCodeDiscounts ?: 0.0) > 0.0) {
            CartDetailItemRevamp(
                startText = stringResource(id = R.string.ids_lbl_rewards_discounts),
                endText = "-${orderSummarySectionModel.formattedRewardCodeDiscounts}",
                startStyle = textStyle,
                endStyle = colorTextStyle
            )

        }
        // Combo discounts, shown with their formatted amount under a fixed label.
        if ((orderSummarySectionModel.comboDiscountAmount ?: 0.0) > 0.0) {
            CartDetailItemRevamp(
                startText = stringResource(id = R.string.ids_txt_combo),
                endText = "-${orderSummarySectionModel.formattedComboDiscountAmount}",
                startStyle = textStyle,
                endStyle = colorTextStyle
            )

        }
        // Product-level discounts, again with a fixed label.
        if ((orderSummarySectionModel.productDiscounts ?: 0.0) > 0.0) {
            CartDetailItemRevamp(
                startText = stringResource(id = R.string.ids_lbl_product_discounts),
                endText = "-${orderSummarySectionModel.formattedProductDiscounts}",
                startStyle = textStyle,
                endStyle = colorTextStyle
            )

        }

        // Payment code discounts look up their label like promo codes, but match
        // `CouponCodeType.PaymentCode.type`.
        if ((orderSummarySectionModel.paymentCodeDiscounts ?: 0.0) > 0.0) {
            // `find` returns the first applied coupon of the payment type. Other matching coupons
            // are not listed.
            val cd = orderSummary.couponCodeDiscounts?.find { couponCodeDiscount ->
                couponCodeDiscount?.validApplied == true && couponCodeDiscount?.couponCodeType == CouponCodeType.PaymentCode.type
            }
            // With no matching coupon the label is empty but the negative amount still appears.
            CartDetailItemRevamp(
                startText = cd?.couponCode ?: "",
                endText = "-${orderSummarySectionModel.formattedPaymentCodeDiscounts}",
                startStyle = textStyle,
                endStyle = colorTextStyle
            )
        }
        //endregion
    }

}
