/*
 * Renders a design-time preview of the promo code bottom-sheet content. It draws a header row with
 * a title and an icon button wired to onClick, then either an empty-state view or a scrollable
 * list of coupon rows. The only @Preview entry point passes an empty list, so it shows the empty
 * state. Called without arguments, CheckoutPromoCodeDetailSample falls back to two sample coupons.
 * Each CouponCodeDiscount is flattened into non-null arguments before it is handed to
 * PromoCodeDetail.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CouponCodeDiscount
import com.warkiz.widget.SizeUtils

/**
 * Previews the empty state: the empty list sends the sample down the EmptyPromoCode branch instead
 * of the coupon list.
 */
@Preview(showBackground = true)
@Composable
private fun CheckoutPromoCodeDetailEmpty() {
    CheckoutPromoCodeDetailSample(emptyList())
}

/**
 * The default list pairs a coupon with validApplied = true and bold markup in its message with a
 * second that leaves those fields at their constructor defaults, so a preview without arguments
 * shows both kinds of row.
 */
@Composable
private fun CheckoutPromoCodeDetailSample(
    discounts: List<CouponCodeDiscount> = listOf(
        CouponCodeDiscount(
            couponCode = "GOLD60",
            discountMessage = "Enjoy <b>10%</b> off with <b>$23.00</b> saved!",
            validApplied = true,
            appliedToProductsCountMessage = "Applied to 3 items"
        ),
        CouponCodeDiscount(
            couponCode = "SHIPPINGPROMOCODE",
            discountMessage = "Enjoy free shipping on this order!"
        )
    ),
    onClick: () -> Unit = {},
) {
    // 获取屏幕尺寸
    val context = LocalContext.current
    val density = LocalDensity.current
    val screenHeightPx = NonBusinessUtils.getScreenHeight(context)
    with(density) {
        (screenHeightPx - SizeUtils.dp2px(context, 120f)).toDp()
    }

    // BottomSheet 内容
    Column(
        modifier = Modifier
            .background(
                color = colorResource(R.color.ColorBgWhite),
                shape = RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp
                )
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header row's 8dp start padding plus the title's own 12dp start padding indents the
        // title 20dp from the sheet's edge.
        Row(
            modifier = Modifier
                .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f makes the title take all spare width, which pushes the icon button to the
            // row's end.
            ICLText(
                text = stringResource(R.string.ids_cart_pp_promo_code),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
                style = TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            )

            // Clicking runs the caller's onClick; the default is a no-op, so previews need no
            // handler.
            IconButton(
                onClick = onClick,
                modifier = Modifier
                    .padding(start = 6.dp)
            ) {
            }
        }

        // 列表内容
        if (discounts.isEmpty()) {
            // Shown when there are no coupons; the header row still renders above it.
            EmptyPromoCode()
        } else {
            // verticalScroll lets a long coupon list scroll inside the sheet rather than growing
            // past it.
            Column(
                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                discounts.forEach {
                    // Null code and message become empty strings, and a null validApplied becomes
                    // false. The count message is passed only when appliedToProductsCount is above
                    // 0. For example, a count of 0 or null with the message "Applied to 3 items"
                    // still passes an empty string.
                    PromoCodeDetail(
                        it.couponCode.orEmpty(),
                        it.discountMessage.orEmpty(),
                        it.validApplied ?: false,
                        (if (it.appliedToProductsCount == null || it.appliedToProductsCount == 0) null else it.appliedToProductsCountMessage).orEmpty()
                    )
                }
            }
        }
    }
}
