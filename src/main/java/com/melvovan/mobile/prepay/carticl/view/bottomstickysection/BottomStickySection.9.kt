package com.melvovan.mobile.prepay.carticl.view.bottomstickysection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.OrderDiscount
import com.melvovan.mobile.prepay.carticl.view.availableitemlist.cartLabelShadow
import com.melvovan.mobile.prepay.carticl.view.promocode.PromoCodeViewData

// The bottom sticky section's promo-code row: the applied promo code with its edit link,
// or the add-promo-code link, next to the order total price.
@Composable
fun HasDiscountTextSection(
    totalPrice: String? = null,
    originalOrderTotal: String? = null,
    orderDiscount: OrderDiscount? = null,
    promoCodeViewData: PromoCodeViewData? = null,
    clCodeStatusWrapCb: (() -> Unit)? = null,
    stickyTotalPriceCb: (() -> Unit)? = null,
) {
    // Only the top corners are rounded. The shadow is applied before the clip so the clip does not
    // cut it off, and the padding comes after the clip, so it lies inside the rounded area.
    val shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
    Row(
        modifier = Modifier
            .setMargins(Margins(0, 0, 8))
            .fillMaxWidth()
            .wrapContentHeight()
            .cartLabelShadow(shape, 16.dp)
            .background(colorResource(id = R.color.ColorBgWhite), shape)
            .clip(shape)
            .padding(PaddingValues(horizontal = 16.dp, vertical = 12.dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null orderDiscount, or null or blank discountText, falls through to the add-promo-code
        // link. The discount text itself is never displayed here; it only picks the branch.
        if (!orderDiscount?.discountText.isNullOrBlank()) {
            // This shares its test id with the add-promo-code row. Tests find the tap target under
            // one id in either state, and both call clCodeStatusWrapCb.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(colorResource(id = R.color.ColorBgWhite))
                    .clickable(
                        onClick = { clCodeStatusWrapCb?.invoke() }
                    )
                    .id("com.melvovan:id/bottom_edit_promo_code"),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                    verticalAlignment = Alignment.Top
                ) {
                    // A null validApplied counts as not applied and gets the disabled tint.
                    Icon(
                        painterResource(id = R.drawable.ic_promotion_green),
                        contentDescription = "ic_promotion_green",
                        Modifier.size(20.dp),
                        if (orderDiscount?.validApplied == true) colorResource(id = R.color.ColorTextEmphasisTrial) else colorResource(
                            id = R.color.ColorTextDisabled
                        ),
                    )

                    // Without promoCodeViewData this row shows only the icon, and the edit link
                    // below still renders.
                    if (promoCodeViewData != null) {
                        val text = promoCodeViewData.appliedPromoCode + " " + promoCodeViewData.status
                        val style = TextStyle(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            fontSize = 14.sp
                        )
                        val builder = AnnotatedString.Builder()
                        builder.append(text)
                        // The text always begins with appliedPromoCode, so start is 0 and the bold
                        // span covers exactly the code, not the status after the space. An empty
                        // code gives a zero-length span.
                        val start = text.indexOf(promoCodeViewData.appliedPromoCode)
                        builder.addStyle(
                            style = SpanStyle(
                                color = if (promoCodeViewData.isEligible) colorResource(id = R.color.ColorTextEmphasisTrial) else colorResource(
                                    id = R.color.ColorTextDisabled
                                ),
                                fontWeight = FontWeight.Bold
                            ),
                            start = start,
                            end = start + promoCodeViewData.appliedPromoCode.length
                        )
                        ICLText(
                            text = builder.toAnnotatedString(),
                            modifier = Modifier.padding(start = 0.dp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = style
                        )
                    }
                }
                // Start padding of 24dp is the 20dp icon plus the row's 4dp spacing, which lines
                // this link up under the promo code text.
                ICLText(
                    text = stringResource(R.string.ids_cart_edit_promo_code),
                    modifier = Modifier.padding(start = 24.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextLink),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        lineHeight = 20.sp
                    )
                )
            }
        } else {
            Row(
                Modifier
                    .weight(1f)
                    .background(colorResource(id = R.color.ColorBgWhite))
                    .clickable(
                        onClick = { clCodeStatusWrapCb?.invoke() }
                    )
                    .height(36.dp)
                    .id("com.melvovan:id/bottom_edit_promo_code"),
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ICLText(
                    text = stringResource(R.string.ids_btn_add_promo_code),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextLink),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        lineHeight = 20.sp
                    )
                )
            }
        }
        // This row is not weighted and wraps its content, so the price keeps its full width. The
        // weighted left side takes what remains and ellipsizes its single-line texts.
        Row(
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.End),
            modifier = Modifier
                .id("com.melvovan:id/bottom_open_order_summary")
                .wrapContentWidth()
                .background(colorResource(id = R.color.ColorBgWhite))
                .clickable(
                    onClick = { stickyTotalPriceCb?.invoke() }
                ),
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.End
            ) {
                // A null totalPrice renders as an empty string rather than hiding the line.
                ICLText(
                    modifier = Modifier.id("com.melvovan:id/bottom_discount_price"),
                    text = totalPrice ?: "",
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 18.sp,
                        fontWeight = FontWeight(700),
                        lineHeight = 24.sp
                    )
                )
                // This compares the formatted strings, not amounts. The struck-through original
                // shows only when the two differ, e.g. "$10.00" over a struck "$12.00". When both
                // are null it is hidden. When only originalOrderTotal is null, an empty line is
                // still emitted.
                if (originalOrderTotal != totalPrice) {
                    ICLText(
                        modifier = Modifier.id("com.melvovan:id/bottom_total_price"),
                        text = originalOrderTotal ?: "",
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextDisabled),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(400),
                            textDecoration = TextDecoration.LineThrough,
                            lineHeight = 20.sp
                        )
                    )
                }
            }
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_up_grey),
                contentDescription = "image description",
                modifier = Modifier.size(20.dp),
                tint = colorResource(
                    id = R.color.ColorTextPrimary
                )
            )
        }
    }
}
