/*
 * Adapts an ExclusiveProduct to the shared vertical product card. It fills null image, rating
 * count and rating with empty or zero defaults, and makes the card a rounded, tappable surface
 * sized by the caller's modifier.
 */
package com.melvovan.mobile.myaccount.exclusivepage.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.product.ProductVerticalCard
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.myaccount.exclusivepage.model.ExclusiveProduct

@Composable
internal fun ExclusiveProduct.ProductCard(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // propagateMinConstraints passes the Box's minimum size down to the card, so the caller's size
    // modifiers govern the card too.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true
    ) {

        // Clipping after the background and before clickable keeps the press ripple inside the
        // rounded corners. Padding after clickable leaves the padded edge tappable. A product with
        // no image gets an empty URL and shows zero rating.
        ProductVerticalCard(
            modifier = Modifier
                .background(iclColors.primaryContainer, roundedCorners8)
                .clip(roundedCorners8)
                .clickable { onClick() }
                .padding(16.dp)
                .fillMaxWidth(),
            imgUrl = imageUrl ?: "",
            discountType = discountType,
            discountEnum = discountDisplayType,
            listPrice = listPrice,
            discountPrice = discountPrice,
            percentage = percentage,
            isInCartDiscount = isInCartDiscount,
            discountMessage = discountMessage,
            productName = displayName,
            ratingCount = ratingCount ?: 0,
            rating = rating ?: 0.0
        )

    }
}
