package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.theme.getFontSize14
import com.melvovan.android.compose.ui.theme.getLineHeight20
import com.melvovan.android.compose.ui.theme.getRoundedCorners4
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDetailItem
import com.melvovan.mobile.prepay.carticl.ui.composables.CheckoutShippingDetailItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.OrderSummarySectionModel

/**
 * Draws the subtotal, shipping, promo, tax and credit rows in a fixed top-to-bottom order. Each
 * optional row is skipped when its value is null or blank, so an order with no summary data shows
 * only labels with empty amounts.
 */
@Composable
private fun SubTotalSection(
    order: Order,
    onRewardCreditClick: (() -> Unit)? = null,
    onTaxClick: (() -> Unit)? = null
) {
    // Base style for every row. The subtotal row raises it to 18sp bold, and the credit rows
    // shrink it to the 14/20 theme sizes.
    val textStyle = TextStyle(
        color = colorResource(id = R.color.ColorTextPrimary), fontSize = 16.sp,
        fontWeight = FontWeight.Normal, lineHeight = 24.sp
    )

    // Missing summary data gives an empty amount rather than a null.
    val subtotalAmount = (order.orderSummary.data)?.adjustedSubtotal ?: ""
    CartDetailItem(
        startTextModifier = Modifier.id("com.melvovan:id/bottom_subtotal_start_text"),
        endTextModifier = Modifier.id("com.melvovan:id/bottom_subtotal_end_text"),
        startText = stringResource(id = R.string.ids_lbl_subtotal), endText = subtotalAmount,
        startTextStyle = textStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold),
        endTextStyle = textStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold),
        paddingValues = PaddingValues(top = 0.dp, bottom = 4.dp)
    )

    // Only a coupon that was validly applied and is of the shipping promo type counts. The list
    // may hold null entries, and the first match wins.
    val shippingPromoCode =
        order.orderSummary.data?.couponCodeDiscounts?.find {
            it?.validApplied == true && it.couponCodeType == CouponCodeType.ShippingPromoCode.type
        }

    // There are three cases. A zero original total shows the free label. Without a shipping promo,
    // the original total is shown as is. With a promo, both the original and the discounted totals
    // are passed, and a zero discounted total becomes the free label.
    CheckoutShippingDetailItem(
        startTextModifier = Modifier.id("com.melvovan:id/bottom_shipping_start_text"),
        endTextModifier = Modifier.id("com.melvovan:id/bottom_shipping_end_text"),
        charges = if (checkIfZero(order.orderSummary.data?.shippingOriginalTotal)) {
            buildAnnotatedStringInner(
                (if (checkIfZero(order.orderSummary.data?.shippingOriginalTotal)) ""
                else order.orderSummary.data?.shippingOriginalTotal).orEmpty(),
                stringResource(id = R.string.ids_txt_free),
            )
        } else if (shippingPromoCode == null) {
            buildAnnotatedString {
                // A null original total shows as empty text.
                append(order.orderSummary.data?.shippingOriginalTotal ?: "")
            }
        } else
            buildAnnotatedStringInner(
                order.orderSummary.data.shippingOriginalTotal ?: "",
                (if (checkIfZero((order.orderSummary.data).shippingDiscountedTotal)) stringResource(
                    id = R.string.ids_txt_free
                ) else order.orderSummary.data.shippingDiscountedTotal) ?: ""
            ),
        startTextStyle = textStyle,
        endTextStyle = textStyle,
        shippingText = stringResource(id = R.string.ids_lbl_shipping)
    )

    // The promo banner appears only for a positive coupon amount. A null amount counts as 0.0, so
    // it hides the banner.
    shippingPromoCode?.takeIf { (it.amount ?: 0.0) > 0.0 }?.run {
        Box(
            modifier = Modifier
                .setMargins(Margins(top = 0, bottom = 8))
                .background(
                    color = colorResource(id = R.color.ColorBgGray),
                    shape = getRoundedCorners4(),
                )
                .padding(PaddingValues(8.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            CartDetailItem(
                startTextModifier = Modifier.id("com.melvovan:id/bottom_shipping_promo_start_text"),
                endTextModifier = Modifier.id("com.melvovan:id/bottom_shipping_promo_end_text"),
                startText = this@run.couponCode.orEmpty(),
                endText = order.orderSummary.data.shippingDiscount.toString(),
                startTextStyle = textStyle.copy(
                    fontSize = getFontSize14(),
                    lineHeight = getLineHeight20()
                ),
                endTextStyle = textStyle.copy(
                    fontSize = getFontSize14(),
                    lineHeight = getLineHeight20(),
                    color = colorResource(id = R.color.ColorTextErrorDiscount)
                ),
                paddingValues = PaddingValues(0.dp)
            )
        }
    }

    // Tax and duty sit between shipping and the credit rows. A null value is handed on as is.
    SetTaxAndDuty(dutyAndTax = order.orderSummary.data?.dutyAndTax, onTaxClick = onTaxClick)

    // Reward credit is the only credit row with an info icon and a click handler. A null handler
    // makes the click do nothing.
    order.orderSummary.data?.rewardCreditApplied?.takeIf {
        it.isNotNullOrBlank()
    }?.run {
        CartDetailItem(
            startTextModifier = Modifier.id("com.melvovan:id/bottom_reward_credit_start_text"),
            endTextModifier = Modifier.id("com.melvovan:id/bottom_reward_credit_end_text"),
            startText = stringResource(id = R.string.ids_lbl_rewards_credit),
            endText = this,
            startTextStyle = textStyle.copy(
                fontSize = getFontSize14(),
                lineHeight = getLineHeight20()
            ),
            endTextStyle = textStyle.copy(
                fontSize = getFontSize14(),
                lineHeight = getLineHeight20(),
                color = colorResource(id = R.color.ColorTextErrorDiscount)
            ),
            trailingIconDrawable = R.drawable.ic_icl_info,
            onRewardCreditClick = { onRewardCreditClick?.invoke() },
            trailingIconColor = colorResource(id = R.color.ColorTextSecondary),
        )
    }

    // No safe call is needed before takeIf because the blank check also rejects null.
    order.orderSummary.data?.storeCredit.takeIf {
        it.isNotNullOrBlank()
    }?.run {
        CartDetailItem(
            startTextModifier = Modifier.id("com.melvovan:id/bottom_store_credit_start_text"),
            endTextModifier = Modifier.id("com.melvovan:id/bottom_store_credit_end_text"),
            startText = stringResource(id = R.string.ids_lbl_store_credit),
            endText = this,
            startTextStyle = textStyle.copy(
                fontSize = getFontSize14(),
                lineHeight = getLineHeight20()
            ),
            endTextStyle = textStyle.copy(
                fontSize = getFontSize14(),
                lineHeight = getLineHeight20(),
                color = colorResource(id = R.color.ColorTextErrorDiscount)
            ),
        )
    }

    // As with store credit, a null or blank gift card value drops the row.
    order.orderSummary.data?.giftCard
        .takeIf {
            it.isNotNullOrBlank()
        }?.run {
            CartDetailItem(
                startTextModifier = Modifier.id("com.melvovan:id/bottom_gift_card_start_text"),
                endTextModifier = Modifier.id("com.melvovan:id/bottom_gift_card_end_text"),
                startText = stringResource(id = R.string.ids_lbl_dgc_gift_card),
                endText = this,
                startTextStyle = textStyle.copy(
                    fontSize = getFontSize14(),
                    lineHeight = getLineHeight20()
                ),
                endTextStyle = textStyle.copy(
                    fontSize = getFontSize14(),
                    lineHeight = getLineHeight20(),
                    color = colorResource(id = R.color.ColorTextErrorDiscount)
                ),
            )
        }
}

/**
 * Renders the section in light and dark modes and at each preview font scale. This checks that the
 * rows hold up under larger text.
 */
@PreviewFontScale
@Preview("BottomStickySectionlight", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview("BottomStickySectionDark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun BottomStickySectionPreview() {
    MelvovanComposeScreen {
        BottomStickySection(
            modifier = Modifier.fillMaxSize(),
            viewData = ReviewOrderViewData(
                orderSummarySectionData = OrderSummarySectionModel(
                    adjustedSubtotal = "$10.75",
                    shippingTotal = "$10.75",
                    grandTotal = "$10.75",
                    orderCharity = OrderCharity("$ 1.00", "Felone", "NY")
                ),
                orderCharity = OrderCharity(
                    amount = "2.00",
                    organizationName = "Felona",
                    stateName = "NY"
                ),
                shippingAddress = "Shipping address test",
                shippingMethod = "shipping method",
                cartCount = "5 items",
                creditCardDetails = "Credit card used by current attached user",
                isPayPalVisible = true
            ), onEdit = {}, onTaxClick = {})
    }
}
