/*
 * Lays out product cards from already formatted prices plus rating and discount values, one with
 * the image above the texts and one with it beside them, and holds the private pieces both cards
 * share. Each card first checks state: LOADING swaps the whole card for the same skeleton bars and
 * returns early. Otherwise it stacks image, title, rating, price, discount message and a round
 * cart button, and pieces with nothing to show emit nothing.
 */
package com.melvovan.mobile.product.storelanding.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors

/**
 * Product card with the image on top, title, rating, price and an add-to-cart button; while state
 * is LOADING only skeleton bars are drawn.
 */
@Composable
fun ProductVerticalCardWithATC(
    modifier: Modifier = Modifier,
    size: ImageSize = ImageSize.Large,
    state: ICLState = ICLState.DEFAULT,
    discountType: Int? = null,
    discountDisplayType: Int? = null,
    listPrice: String? = null,
    discountPrice: String? = null,
    discountPercentage: Double? = null,
    showAddToCartBtn: Boolean = true,
    discountMessage: String? = null,
    title: String? = null,
    imageUrl: String? = null,
    ratingCount: Int = 0,
    rating: Double = 0.0,
    bannerContent: @Composable () -> Unit = {},
    imageContent: (@Composable () -> Unit)? = null,
    onAddToCart: (() -> Unit)? = null,
    enabled: Boolean = true,
) {
    // Returning early keeps a loading card free of real content; modifier goes on to the skeleton
    // so it keeps the caller's size and padding.
    if (state == ICLState.LOADING) {
        CardSkeleton(modifier)
        return
    }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // A supplied imageContent wins; only when it is null is imageUrl loaded, at 120dp for
            // Large and 96dp otherwise, described by title.
            imageContent?.invoke() ?: AsyncImage(model = imageUrl, contentDescription = title, modifier = Modifier.size(if (size == ImageSize.Large) 120.dp else 96.dp))
        }
        CardTitle(title)
        CardRating(rating, ratingCount)
        // Unlike the horizontal card, state is passed on to the price here.
        HorizontalPrice(price = discountPrice, listPrice = listPrice, discountPercent = discountPercentage, state = state)
        CardDiscountMessage(discountMessage)
        bannerContent()
        // Both must hold, so showAddToCartBtn hides the button even with a handler; enabled only
        // switches taps off and the button stays drawn.
        if (showAddToCartBtn && onAddToCart != null) {
            CardAddToCart(enabled, onAddToCart)
        }
    }
}

/**
 * Product card with the image on the left and title, rating, price and add-to-cart on the right;
 * while state is LOADING only skeleton bars are drawn.
 */
@Composable
fun ProductHorizontalCardWithATC(
    modifier: Modifier = Modifier,
    state: ICLState? = ICLState.DEFAULT,
    discountType: Int? = null,
    discountCode: Int? = null,
    discountMessage: String? = null,
    listPrice: String? = null,
    discountPrice: String? = null,
    percentageOff: Double? = null,
    showSpecialPriceLabel: Boolean? = null,
    productName: String? = null,
    imageUrl: String? = null,
    reviewCount: Int = 0,
    rating: Double = 0.0,
    imageSize: ImageSize? = ImageSize.Small,
    addToCartClick: (() -> Unit)? = null,
    enabledStackDealUpp: Boolean = false,
) {
    // state may be null here; null is not LOADING, so the full card is drawn.
    if (state == ICLState.LOADING) {
        CardSkeleton(modifier)
        return
    }
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        AsyncImage(
            model = imageUrl,
            contentDescription = productName,
            modifier = Modifier.size(if (imageSize == ImageSize.Large) 120.dp else 96.dp)
        )
        // weight(1f) gives the text column the width left after the image and the 12dp gap.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            CardTitle(productName)
            CardRating(rating, reviewCount)
            HorizontalPrice(price = discountPrice, listPrice = listPrice, discountPercent = percentageOff)
            CardDiscountMessage(discountMessage)
            // A handler alone decides whether the button shows; enabledStackDealUpp decides
            // whether it answers taps.
            if (addToCartClick != null) {
                CardAddToCart(enabledStackDealUpp, addToCartClick)
            }
        }
    }
}

@Composable
private fun CardTitle(title: String?) {
    // A null title becomes an empty line that still takes space; longer titles end in an ellipsis
    // after two lines.
    ICLText(
        text = title ?: "",
        color = iclColors.primaryText,
        fontSize = 14.sp,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun CardRating(rating: Double, ratingCount: Int) {
    // No row at all for a zero or negative count, so an unrated product never shows 0.0.
    if (ratingCount <= 0) return
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(2.dp)) {
        Icon(imageVector = Icons.Filled.Star, contentDescription = null, modifier = Modifier.size(14.dp), tint = iclColors.emphasisText)
        // One decimal in the default locale, e.g. 4.66 becomes 4.7 (or 4,7 where a comma is the
        // decimal mark), followed by a count such as (128).
        ICLText(text = String.format("%.1f", rating), color = iclColors.primaryText, fontSize = 12.sp)
        ICLText(text = "($ratingCount)", color = iclColors.secondaryText, fontSize = 12.sp)
    }
}

@Composable
private fun CardDiscountMessage(message: String?) {
    // Null, empty and whitespace-only messages draw nothing.
    message?.takeIf { it.isNotBlank() }?.let {
        ICLText(text = it, color = iclColors.emphasisText, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}

@Composable
private fun CardAddToCart(enabled: Boolean, onClick: () -> Unit) {
    // clip comes before clickable so the touch feedback stays inside the 36dp circle.
    Box(
        modifier = Modifier
            .size(36.dp)
            .clip(CircleShape)
            .background(iclColors.primaryContainer, CircleShape)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(imageVector = Icons.Filled.ShoppingCart, contentDescription = null, tint = iclColors.primaryText)
    }
}

@Composable
private fun CardSkeleton(modifier: Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Fixed bars (120dp square, full-width 16dp line, 80 by 24dp block) whatever the card's
        // size or orientation.
        Box(modifier = Modifier.size(120.dp).background(iclColors.skeleton, RoundedCornerShape(8.dp)))
        Box(modifier = Modifier.fillMaxWidth().height(16.dp).background(iclColors.skeleton, RoundedCornerShape(4.dp)))
        Box(modifier = Modifier.width(80.dp).height(24.dp).background(iclColors.skeleton, RoundedCornerShape(4.dp)))
    }
}
