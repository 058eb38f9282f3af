package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.helper.toAnnotatedString
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CouponCodeDiscount
import com.warkiz.widget.SizeUtils

/**
 * This renders the drawer with no discounts, so it shows only the empty placeholder.
 */
@Composable
private fun CheckoutPromoCodeDetailEmpty() {
    CheckoutPromoCodeDetail(emptyList())
}

/**
 * This is the drawer body: a title row with a close button, then either an empty placeholder or
 * one PromoCodeDetail per discount. The default discounts are sample data only.
 */
@Composable
fun CheckoutPromoCodeDetail(
    discounts: List<CouponCodeDiscount> =
        listOf(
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
    onCloseClick: () -> Unit = {}
) {
    // getScreenHeight and dp2px both give pixels, so the gap is subtracted in px before toDp. For
    // example, a 2400px screen at density 3 makes 120dp equal 360px, leaving 2040px, which is
    // 680dp.
    val density = LocalDensity.current
    // Screen height minus a 120dp top gap, in dp
    val maxHeight = with(density) {
        (NonBusinessUtils.getScreenHeight(LocalContext.current) - SizeUtils.dp2px(LocalContext.current, 120f))
            .toDp()
    }
    Column(
        modifier = Modifier
            .background(
                colorResource(R.color.ColorBgWhite), RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp
                )
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the title take the remaining width, keeping the close button at the
            // end of the row.
            ICLText(
                text = stringResource(R.string.ids_cart_pp_promo_code),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
                style = TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                ),
            )
            IconButton(
                onClick = onCloseClick,
                modifier = Modifier.padding(start = 6.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "Close drawer"
                )
            }
        }
        // An empty list shows a centered image and tip on a gray background instead of the list.
        if (discounts.isEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.ColorBgGray))
                    .padding(vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.image_promo_add_on_empty),
                    contentDescription = "Empty list",
                    modifier = Modifier.size(100.dp, 100.dp)
                )
                ICLText(
                    text = stringResource(R.string.ids_no_eligible_promo_code_tip),
                    modifier = Modifier.padding(top = 24.dp),
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextSecondary),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    ),
                )
            }
        } else {
            // The list is capped at maxHeight minus 64dp and scrolls past that. With 680dp that
            // cap is 616dp. The empty placeholder above has no such cap.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = maxHeight - 64.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Null fields become empty strings or false. A false or null validApplied shows
                // the not-applied icon and text and hides the applied-to line.
                discounts.forEach { item ->
                    PromoCodeDetail(
                        item.couponCode.orEmpty(),
                        item.discountMessage.orEmpty(),
                        item.validApplied ?: false,
                        item.appliedToProductsCountMessage.orEmpty()
                    )
                }
            }
        }
    }
}

/**
 * This renders one coupon row: a status icon, the code and its status, the discount message, and
 * an optional applied-to line.
 */
@Composable
private fun PromoCodeDetail(
    code: String = "GOLD60",
    message: String = "Enjoy <b>10%</b> off with <b>$23.00</b> saved!" +
            "Enjoy <b>10%</b> off with <b>$23.00</b> saved!",
    eligible: Boolean = true,
    appliedToMessage: String = "Applied to 3 items"
) {
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The icon and the colors below all switch on the same eligible flag.
            val icon = if (eligible) {
                painterResource(R.drawable.ic_promotion_green)
            } else {
                painterResource(R.drawable.icon_promo_code_not_applied)
            }
            Row(
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = icon,
                    contentDescription = "Promo code eligible",
                    modifier = Modifier.size(20.dp)
                )
                ICLText(
                    text = buildAnnotatedString {
                        // Both styles are pushed but only the color is popped. The bold weight
                        // stays open, so the space and the applied or not-applied text are bold
                        // too. Only the code itself gets the eligibility color.
                        pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                        pushStyle(SpanStyle(color = if (eligible) colorResource(R.color.ColorTextEmphasisTrial) else colorResource(R.color.ColorTextDisabled)))
                        append(code)
                        pop()
                        append(" ")
                        append(stringResource(if (eligible) R.string.ids_cart_code_applied else R.string.ids_cart_code_not_applied))
                    },
                    modifier = Modifier.padding(start = 4.dp),
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 16.sp,
                    ),
                )
            }
            // The message may carry markup such as <b> tags, turned into styled text here. The
            // 24dp start indent lines it up past the 20dp icon and its 4dp gap.
            ICLText(
                text = message.toSpannedString().toAnnotatedString(),
                modifier = Modifier.padding(
                    start = 24.dp,
                    top = 4.dp
                ),
                style = TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                ),
            )
            // The applied-to line shows only for an eligible code with non-blank text. An empty
            // string from a null field hides it.
            if (eligible && appliedToMessage.isNotBlank()) {
                ICLText(
                    text = appliedToMessage,
                    modifier = Modifier.padding(start = 24.dp, top = 4.dp),
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextSecondary),
                        fontSize = 12.sp,
                    ),
                )
            }
        }
    }
}
