package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.fontSize14
import com.melvovan.android.compose.ui.theme.lineHeight20
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDetailItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order

/**
 * Draws one row per discount kind with a positive amount, in a fixed order: promo, rewards,
 * product, then payment.
 */
@Composable
private fun CheckoutDiscountsBreakDown(
    order: Order,
) {
    val size14 = fontSize14
    val textLineHeight = lineHeight20
    val fontWeightNormal = FontWeight.Normal

    // Both sides of every row share this style; the value side only swaps in the discount colour.
    val textSize14Normal = TextStyle(
        color = colorResource(R.color.ColorTextPrimary),
        fontSize = size14,
        fontWeight = fontWeightNormal,
        lineHeight = textLineHeight
    )
    // With no summary data, no rows are drawn.
    val data = order.orderSummary.data
    data?.let {
        // Promo Code discounts
        if (it.promoCodeDiscounts?.let { discounts -> discounts > 0 } == true) {
            // Takes the first entry that is non-null, validly applied and of the promo type. If
            // none matches, the row still shows, because it depends only on the amount.
            val discount = it.couponCodeDiscounts?.find { discount ->
                discount != null && discount.validApplied == true &&
                    discount.couponCodeType == CouponCodeType.PromoCode.type
            }
            // Without a matching coupon the row keeps its amount but gets an empty label.
            val discountCode = discount?.couponCode ?: ""
            CartDetailItem(
                startTitle = discountCode,
                endValue = "-${it.formattedPromoCodeDiscounts}",
                leftTextStyle = textSize14Normal,
                rightTextStyle = textSize14Normal.copy(
                    color = colorResource(R.color.ColorTextErrorDiscount)
                ),
                paddingValues = PaddingValues(vertical = 0.dp),
            )
        }
        // Rewards Code discounts
        if (it.rewardCodeDiscounts?.let { discounts -> discounts > 0 } == true) {
            CartDetailItem(
                startTitle = stringResource(R.string.ids_lbl_rewards_discounts),
                endValue = "-${it.formattedRewardCodeDiscounts}",
                leftTextStyle = textSize14Normal,
                rightTextStyle = textSize14Normal.copy(
                    color = colorResource(R.color.ColorTextErrorDiscount)
                ),
                paddingValues = PaddingValues(vertical = 0.dp),
            )
        }
        // Product discounts
        if (it.productDiscounts?.let { discounts -> discounts > 0 } == true) {
            CartDetailItem(
                startTitle = stringResource(R.string.ids_lbl_product_discounts),
                endValue = "-${it.formattedProductDiscounts}",
                leftTextStyle = textSize14Normal,
                rightTextStyle = textSize14Normal.copy(
                    color = colorResource(R.color.ColorTextErrorDiscount)
                ),
                paddingValues = PaddingValues(vertical = 0.dp),
            )
        }
        // Payment Code discounts
        if (it.paymentCodeDiscounts?.let { discounts -> discounts > 0 } == true) {
            // Same lookup as for promo codes, but for the payment-code type; the row still shows
            // when nothing matches.
            val discount = it.couponCodeDiscounts?.find { discount ->
                discount != null && discount.validApplied == true &&
                    discount.couponCodeType == CouponCodeType.PaymentCode.type
            }
            val discountCode = discount?.couponCode ?: ""
            CartDetailItem(
                startTitle = discountCode,
                endValue = "-${it.formattedPaymentCodeDiscounts}",
                leftTextStyle = textSize14Normal,
                rightTextStyle = textSize14Normal.copy(
                    color = colorResource(R.color.ColorTextErrorDiscount)
                ),
                paddingValues = PaddingValues(vertical = 0.dp),
            )
        }
    }
}

/**
 * Stacks the button for both express flows so they can be compared.
 */
@Preview(showBackground = true)
@Composable
fun PreviewPlaceOrderButton() {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        PlaceOrderButton(CheckoutFlow.ExpressGoogle)
        PlaceOrderButton(CheckoutFlow.ExpressPaypal)
    }
}
