/*
 * Maps a ProductCardDataV6 onto the shared horizontal product card. Blank strings for the strike
 * price, badge and extra lines become null or are skipped, so the card leaves those parts out
 * instead of drawing empty text. The card, the add button and the wish-list icon each get their
 * own callback, and the icon's image follows isInWishList.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ProductHorizontalCard
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.R

/**
 * Legacy product card of the product list, drawn from [data]. A tap on the card goes to [onClick];
 * the add button is offered only when the card's action is add to cart; the wish list icon goes to
 * [onAddToListClick] and shows whether the product is already in a list.
 */
@Composable
fun ProductCardV6(
    data: ProductCardDataV6,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onAddToCartClick: () -> Unit = {},
    onAddToListClick: () -> Unit = {},
) {
    // The title joins brand and product name with a space after dropping blank parts: ("Acme",
    // "Oats") gives "Acme Oats", ("", "Oats") gives "Oats", and two blanks give an empty title.
    // The card tag carries data.id.
    ProductHorizontalCard(
        modifier = modifier
            .clickable(onClick = onClick)
            .tag("productCard", data.id),
        priceText = data.price,
        strikePriceText = data.originalPrice.ifBlank { null },
        badgeText = data.discountTag.ifBlank { null },
        title = listOf(data.brandName, data.productName).filter { it.isNotBlank() }.joinToString(" "),
        imageUrl = data.image,
        reviewCount = data.reviewCount,
        rating = data.stars,
        content = {
            if (data.pricePerServing.isNotBlank()) {
                // The price-per-serving line is drawn only when the text is not blank.
                ICLText(
                    text = data.pricePerServing,
                    style = ICLTokens.typography.bodySmall,
                    color = ICLTokens.colors.colorTextSecondary,
                )
            }
            data.promoMessage?.takeIf { it.isNotBlank() }?.let {
                // A null or blank promo message is skipped; otherwise it is shown in the default
                // text colour, unlike the secondary-coloured serving price.
                ICLText(
                    text = it,
                    style = ICLTokens.typography.bodySmall,
                )
            }
            Image(
                painter = painterResource(
                    if (data.isInWishList) R.drawable.wishlist_icon_after_added else R.drawable.wishlist_icon
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(24.dp)
                    .clickable(onClick = onAddToListClick)
                    .tag("addToList", data.id),
            )
        },
        onAddToCart = if (data.actionButton == ProductAction.AddToCart) onAddToCartClick else null,
    )
}
