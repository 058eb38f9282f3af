/*
 * Renders the promo-code part of the checkout order summary. PromoCodeSection reads the order from
 * LocalOrderState and takes its discounts. It draws a tappable container that summarizes them
 * through CheckoutPromoCodePanelRevamp, and a tap sets a remembered flag that opens a bottom sheet
 * with one PromoCodeDetail per discount. The panel splits discounts by validApplied: applied codes
 * are listed with PromoCode, otherwise a bold title is shown, and a small dot is added when any
 * code is not applied. PreviewPromoSection feeds fixed sample lists into the panel to show its
 * states side by side.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.log.logCheckoutNavigation
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CouponCodeDiscount
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.view.PromoCodeDetail
import com.melvovan.mobile.prepay.checkout.orderreview.view.clickableWithDebounce
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutSectionContainerWithRightArrow
import com.melvovan.mobile.prepay.checkout.revamp.compose.containerPadding
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.compose.sheet.CheckoutListBottomSheet

/**
 * Stacks three panels 16dp apart: both codes applied, one applied, and none applied.
 */
@Composable
fun PreviewPromoSection() {
    val applied = true
    val notApplied = false

    val promoCode1 =
        CouponCodeDiscount(
            couponCode = "GOLD60",
            validApplied = applied,
        )
    val promoCode2 =
        CouponCodeDiscount(
            couponCode = "SHIPPINGPROMOCODE",
            validApplied = applied,
        )

    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        CheckoutPromoCodePanelRevamp(
            listOf(
                promoCode1,
                promoCode2,
            ),
        )
        // Only GOLD60 is listed here, and the trailing dot appears because SHIPPINGPROMOCODE is
        // not applied.
        CheckoutPromoCodePanelRevamp(
            listOf(
                promoCode1,
                promoCode2.copy(validApplied = notApplied),
            ),
        )
        // With nothing applied, the panel falls back to the promo-code title and still shows the
        // dot.
        CheckoutPromoCodePanelRevamp(
            listOf(
                promoCode1.copy(validApplied = notApplied),
                promoCode2.copy(validApplied = notApplied),
            ),
        )
    }
}

@Composable
fun PromoCodeSection(modifier: Modifier) {
    // With no order in the composition local, the section returns before drawing anything.
    var order = LocalOrderState.current ?: return
    val context = LocalContext.current
    val orderView: OrderReviewModel? = order.orderReviewModel
    // A missing review model or an empty discount list also returns early, so the container and
    // sheet below always have at least one discount.
    val discounts = orderView?.getDiscounts(context)?.takeIf { it.isNotEmpty() } ?: return
    // Remembered so the sheet stays open across recompositions; taps set it true and dismissing
    // the sheet sets it false.
    var showBottomSheet by remember { mutableStateOf(false) }
    // The background and clip use the same rounded shape and come before the click modifier, so
    // the container is drawn with rounded corners before taps are handled.
    CheckoutSectionContainerWithRightArrow(
        modifier =
            modifier
                .background(ICLTokens.colors.colorBgGray, roundedCorners6)
                .clip(roundedCorners6)
                .clickableWithDebounce {
                    // Each accepted tap opens the sheet and logs a navigation event tagged
                    // "promo".
                    showBottomSheet = true
                    logCheckoutNavigation("promo")
                }.containerPadding()
                .melvovanId("orderreview_container_promo_code"),
    ) {
        CheckoutPromoCodePanelRevamp(discounts)
    }
    if (showBottomSheet) {
        CheckoutListBottomSheet(
            title = stringResource(R.string.ids_cart_pp_promo_code),
            onDismissRequest = {
                showBottomSheet = false
            },
            values =
                PaddingValues(
                    start = 20.dp,
                    end = 20.dp,
                    bottom = 20.dp,
                ),
        ) {
            if (discounts.isEmpty()) {
                item { }
            } else {
                // Each discount becomes one detail row; a null validApplied is shown as not
                // applied, and null code or message text becomes an empty string.
                itemsIndexed(discounts) { _, discount ->
                    val validApplied = discount.validApplied ?: false
                    // The product count message is only shown when some products are affected
                    val guideMessage =
                        discount.appliedToProductsCountMessage.takeIf {
                            discount.appliedToProductsCount != null && discount.appliedToProductsCount != 0
                        }
                    // For a discount with appliedToProductsCount 0 or null, itemsInfo is "" even
                    // if a count message exists; with a count of 3, the message is passed through.
                    PromoCodeDetail(
                        promoCode = discount.couponCode.orEmpty(),
                        detail = discount.discountMessage.orEmpty(),
                        applied = validApplied,
                        itemsInfo = guideMessage.orEmpty(),
                    )
                }
            }
        }
    }
}

@Composable
private fun CheckoutPromoCodePanelRevamp(list: List<CouponCodeDiscount> = emptyList()) {
    // A null validApplied counts as not applied; for example GOLD60 true and SHIPPINGPROMOCODE
    // null give one applied and one not-applied entry.
    val listValidApplied = list.filter { it.validApplied ?: false }
    val listInvalidApplied = list.filter { !(it.validApplied ?: false) }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Every item here passed the filter above, so PromoCode is only ever called with applied
        // true from this panel.
        if (listValidApplied.isNotEmpty()) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                listValidApplied.forEach { item ->
                    PromoCode(couponCode = item.couponCode.orEmpty(), applied = item.validApplied ?: false)
                }
            }
        } else {
            // The title takes weight 1 so that the status dot, when present, is pushed to the
            // right edge, the same as when codes are listed.
            ICLText(
                text = stringResource(R.string.ids_cart_pp_promo_code),
                modifier = Modifier.weight(1f),
                style =
                    TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    ),
            )
        }
        // The 8dp dot appears whenever at least one code is not applied, whether or not any
        // applied code is listed.
        if (listInvalidApplied.isNotEmpty()) {
            Box(
                Modifier
                    .size(8.dp)
                    .background(colorResource(R.color.ColorTextEmphasisTrial), CircleShape),
            )
        }
    }
}

@Composable
private fun PromoCode(
    couponCode: String = "GOLD60",
    applied: Boolean = true,
) {
    // Top alignment keeps the icon level with the first line when the code text wraps.
    Row(verticalAlignment = Alignment.Top) {
        val icon =
            if (applied) {
                painterResource(R.drawable.ic_promotion_green)
            } else {
                painterResource(R.drawable.icon_promo_code_not_applied)
            }
        // The icon box is one bodySmall line tall, converted from sp to dp with the current
        // density, so the 16dp icon is centered on the first text line.
        val lineHeightDp = with(LocalDensity.current) { ICLTokens.typography.bodySmall.lineHeight.toDp() }
        Box(Modifier.height(lineHeightDp), contentAlignment = Alignment.Center) {
            Image(
                painter = icon,
                contentDescription = "PromoCode",
                modifier = Modifier.size(16.dp),
            )
        }
        ICLText(
            text =
                buildAnnotatedString {
                    // Only the coupon code takes this emphasis or disabled color; the rest of the
                    // text uses the primary color from the style below.
                    val color =
                        if (applied) {
                            colorResource(R.color.ColorTextEmphasisTrial)
                        } else {
                            colorResource(R.color.ColorTextDisabled)
                        }
                    withStyle(SpanStyle(color = color, fontWeight = FontWeight.Bold)) {
                        append(couponCode)
                    }
                    // Separates the code from the applied or not-applied label, giving text like
                    // "GOLD60" followed by the localized status.
                    append(" ")
                    append(stringResource(if (applied) R.string.ids_cart_code_applied else R.string.ids_cart_code_not_applied))
                },
            modifier = Modifier.padding(start = 4.dp).weight(1f),
            style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextPrimary),
        )
    }
}
