/*
 * Renders a small ProductVerticalCard from a ProductAdapter's text fields, turning the rating and
 * review count strings into numbers that fall back to zero, and hands the add-to-cart callback
 * straight to the card.
 */
package com.melvovan.mobile.prepay.util

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.ProductTitle
import com.melvovan.android.compose.ui.product.ProductVerticalCard
import com.melvovan.mobile.prepay.cart.view.sections.mylist.ProductAdapter

@Composable
fun ProductAdapter.VerticalCard(
    modifier: Modifier = Modifier,
    onAddToCartOnClick: () -> Unit,
    ) {
    // The title is drawn with 12dp top padding through titleContent, using the state and name that
    // the card supplies.
    ProductVerticalCard(
        modifier = modifier,
        size = ImageSize.Small,
        priceText = productListPrice,
        strikePriceText = productDiscountPrice,
        salePrice = getPercentage(),
        title = productDes,
        // A blank rating score falls back to the rounded rating
        rating = if (productRatingScore.isNotBlank()) {
            // A non-blank but unparsable score such as "4.x" yields 0.0 rather than trying the
            // rounded rating.
            productRatingScore.toDoubleOrNull() ?: 0.0
        } else {
            // An unparsable rounded rating also becomes 0.0.
            productRndRating.toDoubleOrNull() ?: 0.0
        },
        reviewCount = productRatingCount.toIntOrNull() ?: 0,
        imageUrl =  productImage,
        titleContent = { state, name ->
            ProductTitle(
                modifier = Modifier.padding(top = 12.dp),
                state = state,
                text = name
            )
        },
        onAddToCart = onAddToCartOnClick
    )
}
