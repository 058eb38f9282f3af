/*
 * Draws store-landing product cards, with the image on top or at the left, from already formatted
 * prices and texts, and holds the private pieces both share; ExpertProductVerticalCard renames its
 * arguments onto the vertical card. The image is whatever imageView draws, inside a box of
 * imageSize.side. Both cards put the price and the round cart button on one row, the price taking
 * the leftover width, and isSelected turns the button into a spinner that ignores taps until the
 * caller clears it.
 */
package com.melvovan.mobile.product.storelanding.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.theme.iclColors

/**
 * Store-landing product card with the image on top: optional flag, brand, title, price and an
 * add-to-cart button that shows progress while isSelected.
 */
@Composable
fun SlpProductVerticalCard(
    modifier: Modifier = Modifier,
    imageSize: ImageSize = ImageSize.Large,
    listPrice: String? = null,
    discountPrice: String? = null,
    discountValue: Double? = null,
    inCartDiscount: Boolean? = null,
    brand: String? = null,
    title: String? = null,
    titleMaxLines: Int = 2,
    imageUrl: String? = null,
    discountType: Int? = null,
    discountDisplayType: Int? = null,
    discountMessage: String? = null,
    flagText: String? = null,
    flagBackground: Color? = null,
    flagOnBackground: Color? = null,
    isSelected: Boolean = false,
    imageView: @Composable () -> Unit = {},
    onAddToCartClick: () -> Unit = {},
) {
    // Rows are 4dp apart; a blank flag, brand or message emits nothing and so adds no gap.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Centres the image slot and adds 8dp under it, 12dp in all with the column spacing.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            // The fixed-size box keeps the image's place even when imageView draws nothing, its
            // default.
            Box(modifier = Modifier.size(imageSize.side)) { imageView() }
        }
        SlpProductFlag(flagText, flagBackground, flagOnBackground)
        SlpProductTexts(brand, title, titleMaxLines)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) gives the price all width the 36dp button does not take, so a long price
            // cannot push the button off the row; SpaceBetween keeps the button at the right edge.
            HorizontalPrice(
                modifier = Modifier.weight(1f),
                price = discountPrice,
                listPrice = listPrice,
                discountPercent = discountValue,
            )
            SlpAddToCartButton(isSelected, onAddToCartClick)
        }
        SlpDiscountMessage(discountMessage)
    }
}

/**
 * Store-landing product card with the image on the left and the texts, price and add-to-cart
 * button on the right.
 */
@Composable
fun SlpProductHorizontalCard(
    modifier: Modifier = Modifier,
    imageSize: ImageSize = ImageSize.Small,
    listPrice: String? = null,
    discountPrice: String? = null,
    discountValue: Double? = null,
    inCartDiscount: Boolean? = null,
    brand: String? = null,
    title: String? = null,
    titleMaxLines: Int = 2,
    imageUrl: String? = null,
    discountType: Int? = null,
    discountDisplayType: Int? = null,
    discountMessage: String? = null,
    flagText: String? = null,
    flagBackground: Color? = null,
    flagOnBackground: Color? = null,
    isSelected: Boolean = false,
    imageView: @Composable () -> Unit = {},
    onAddToCartClick: () -> Unit = {},
) {
    // The image slot keeps imageSize.side and the text column takes the rest after a 12dp gap;
    // there is no extra 8dp under the image here.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Box(modifier = Modifier.size(imageSize.side)) { imageView() }
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            SlpProductFlag(flagText, flagBackground, flagOnBackground)
            SlpProductTexts(brand, title, titleMaxLines)
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                HorizontalPrice(
                    modifier = Modifier.weight(1f),
                    price = discountPrice,
                    listPrice = listPrice,
                    discountPercent = discountValue,
                )
                SlpAddToCartButton(isSelected, onAddToCartClick)
            }
            SlpDiscountMessage(discountMessage)
        }
    }
}

@Composable
private fun SlpProductFlag(text: String?, background: Color?, onBackground: Color?) {
    // Null, empty or whitespace-only text hides the flag, and its colours are then ignored.
    if (text.isNullOrBlank()) return
    // Each colour falls back to the theme on its own, e.g. only flagBackground given keeps
    // primaryText for the label; CircleShape rounds the ends of the wide label fully.
    ICLText(
        text = text,
        modifier = Modifier
            .background(background ?: iclColors.primaryContainer, CircleShape)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = onBackground ?: iclColors.primaryText,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * Emits brand and title straight into the caller's Column, so they are spaced like the other rows.
 */
@Composable
private fun SlpProductTexts(brand: String?, title: String?, titleMaxLines: Int) {
    brand?.takeIf { it.isNotBlank() }?.let {
        // Brand shows on one line only when it has visible characters.
        ICLText(text = it, color = iclColors.secondaryText, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
    // The title line is always laid out, empty when null; with titleMaxLines 1 a long title ends
    // in an ellipsis on its first line.
    ICLText(
        text = title ?: "",
        color = iclColors.primaryText,
        fontSize = 14.sp,
        maxLines = titleMaxLines,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun SlpDiscountMessage(message: String?) {
    // Null, empty and whitespace-only messages draw nothing.
    message?.takeIf { it.isNotBlank() }?.let {
        ICLText(text = it, color = iclColors.emphasisText, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}

@Composable
private fun SlpAddToCartButton(isSelected: Boolean, onClick: () -> Unit) {
    // While isSelected the circle ignores taps, so a pending add-to-cart cannot be started twice
    // from here; clip comes before clickable to keep the touch feedback round.
    Box(
        modifier = Modifier
            .size(36.dp)
            .clip(CircleShape)
            .background(iclColors.primaryContainer, CircleShape)
            .clickable(enabled = !isSelected, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        if (isSelected) {
            // A 20dp spinner with a 2dp stroke takes the icon's place inside the 36dp circle.
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
            Icon(imageVector = Icons.Filled.ShoppingCart, contentDescription = null, tint = iclColors.primaryText)
        }
    }
}

/**
 * Expert-pick product card: the store-landing vertical card with the expert picks' argument names;
 * isExpand marks the add-to-cart in progress.
 */
@Composable
fun ExpertProductVerticalCard(
    modifier: Modifier = Modifier,
    imageSize: ImageSize = ImageSize.Large,
    brandName: String? = null,
    displayName: String? = null,
    discountPrice: String? = null,
    listPrice: String? = null,
    discountPercentage: Double? = null,
    discountType: Int? = null,
    discountDisplayType: Int? = null,
    isInCartDiscount: Boolean? = null,
    defaultImage: String? = null,
    displayImageContent: @Composable () -> Unit = {},
    traceId: String? = null,
    onCartImageClick: () -> Unit = {},
    isExpand: Boolean = false,
) {
    // isExpand becomes isSelected, so true shows the spinner and blocks taps; discountMessage, the
    // flag values and titleMaxLines keep the card's defaults, so no message, no flag and two title
    // lines.
    SlpProductVerticalCard(
        modifier = modifier,
        imageSize = imageSize,
        listPrice = listPrice,
        discountPrice = discountPrice,
        discountValue = discountPercentage,
        inCartDiscount = isInCartDiscount,
        brand = brandName,
        title = displayName,
        imageUrl = defaultImage,
        discountType = discountType,
        discountDisplayType = discountDisplayType,
        isSelected = isExpand,
        imageView = displayImageContent,
        onAddToCartClick = onCartImageClick,
    )
}
