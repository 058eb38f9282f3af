package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.prepay.R

/**
 * availableItemList 折扣
 */
@Composable
fun LineItemDiscountDetail(name: String, amount: String, trialCb: (() -> Unit)? = null) {
    Row(
        modifier = Modifier.clickable {
            trialCb?.invoke()
        },
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ICLText(
            text = name,
            modifier = Modifier.id("com.melvovan:id/discount_type_on_item"),
            style = TextStyle(
                fontWeight = FontWeight(400),
                fontSize = 12.sp,
                lineHeight = 16.sp,
                color = colorResource(id = R.color.ColorTextSecondary)
            )
        )
        // The amount is drawn in the error text colour to set the discount apart from the
        // secondary-coloured name beside it.
        ICLText(
            text = amount,
            modifier = Modifier.id("com.melvovan:id/discount_price_on_item"),
            style = TextStyle(
                fontWeight = FontWeight(400),
                fontSize = 12.sp,
                lineHeight = 16.sp,
                color = iclColors.errorText
            )
        )
    }
}

/**
 * availableItemList 价格
 */
@Composable
fun PriceSection(originalPrice: String? = null, totalPrice: String? = null) {
    // Prices are compared as strings, so "$10.00" and "$10" count as different and would show a
    // struck-through original.
    if (originalPrice != null && totalPrice != null && originalPrice != totalPrice) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The discounted total comes first and in bold; the original price follows in smaller
            // struck-through text.
            ICLText(
                text = totalPrice,
                modifier = Modifier.id("com.melvovan:id/product_card_total_price"),
                style = TextStyle(
                    fontWeight = FontWeight(700),
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    color = colorResource(id = R.color.ColorTextPrimary)
                )
            )
            // Reuses the product_card_origin_price id from the single-price branch, so the same id
            // marks a struck-through secondary price here and the bold main price there.
            ICLText(
                text = originalPrice,
                modifier = Modifier.id("com.melvovan:id/product_card_origin_price"),
                style = TextStyle(
                    fontWeight = FontWeight(400),
                    fontSize = 12.sp,
                    textDecoration = TextDecoration.LineThrough,
                    lineHeight = 16.sp,
                    color = colorResource(id = R.color.ColorTextSecondary)
                )
            )
        }
    } else {
        // Shown when either price is null or both strings are equal. A non-null totalPrice is
        // dropped whenever originalPrice is null, and a null originalPrice renders as an empty
        // bold text.
        ICLText(
            text = originalPrice ?: "",
            modifier = Modifier.id("com.melvovan:id/product_card_origin_price"),
            style = TextStyle(
                fontWeight = FontWeight(700),
                fontSize = 16.sp,
                lineHeight = 24.sp,
                color = colorResource(id = R.color.ColorTextPrimary)
            )
        )
    }
}
