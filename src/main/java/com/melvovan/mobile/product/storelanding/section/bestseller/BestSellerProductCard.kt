/*
 * Renders best-seller product cards in horizontal and vertical layouts, each in a legacy variant
 * that hands the whole Product to a shared card and a new variant that passes the product's fields
 * to the store-landing card one by one. All four build the same modifier chain: a minimum height
 * given in pixels, a rounded background and clip, a size listener, a click target, then inner
 * padding. Each card reports its measured pixel height through onHeightChanged whenever that
 * height differs from cardMinHeight, so a caller can track card heights through that callback.
 */
package com.melvovan.mobile.product.storelanding.section.bestseller

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.product.components.compose.ProductImageView
import com.melvovan.mobile.product.components.compose.SimpleProductHorizontalCard
import com.melvovan.mobile.product.components.compose.SimpleProductVerticalCard
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.storelanding.roundedCorners8
import com.melvovan.mobile.product.storelanding.view.SlpProductHorizontalCard
import com.melvovan.mobile.product.storelanding.view.SlpProductVerticalCard

/**
 * The add-to-cart action is disabled while cartLoading is true, so a second tap cannot start while
 * a request is pending.
 */
@Composable
internal fun LegacyProductHorizontalCard(
    product: Product,
    cardMinHeight: Int,
    onHeightChanged: (Int) -> Unit = { },
    onCardClick: () -> Unit = { },
    onAddToCartClick: () -> Unit = { },
    cartLoading: Boolean,
) {
    // clip comes after background so the ripple from clickable is cut to the same rounded corners.
    // Padding comes last so both the tap area and the background include the 16 dp inset. The size
    // callback never reports below the minimum: with cardMinHeight 300 and a measured 340 it
    // reports 340, and a measured 300 triggers no call.
    product.SimpleProductHorizontalCard(
        modifier = Modifier
            .fillMaxWidth()
            .sizeIn(minHeight = cardMinHeight.toDp())
            .background(
                color = iclColors.primaryContainer,
                shape = roundedCorners8
            )
            .clip(roundedCorners8)
            .onSizeChanged { if (cardMinHeight != it.height) onHeightChanged(maxOf(it.height, cardMinHeight)) }
            .clickable(onClick = onCardClick)
            .padding(16.dp),
        enableAddToCart = !cartLoading,
        addToCartClick = onAddToCartClick,
        enabledStackDealUpp = true
    )
}

/**
 * Unlike the legacy card, cartLoading defaults to false and is passed as isSelected rather than
 * disabling the button.
 */
@Composable
internal fun NewProductHorizontalCard(
    product: Product,
    cardMinHeight: Int,
    onHeightChanged: (Int) -> Unit = { },
    onCardClick: () -> Unit = { },
    onAddToCartClick: () -> Unit = { },
    cartLoading: Boolean = false,
) {
    // discountPercentage is a string parsed to a Double, so a non-numeric value becomes null. The
    // image URL is built twice from the same part number, primary image index and size R: once for
    // imageUrl and once for the 96 dp image slot. A null URL becomes an empty string.
    SlpProductHorizontalCard(
        modifier = Modifier
            .fillMaxWidth()
            .sizeIn(minHeight = cardMinHeight.toDp())
            .background(
                color = productResources.hpContainerBackground,
                shape = roundedCorners8
            )
            .clip(roundedCorners8)
            .onSizeChanged { if (cardMinHeight != it.height) onHeightChanged(maxOf(it.height, cardMinHeight)) }
            .clickable(onClick = onCardClick)
            .padding(16.dp),
        imageSize = ImageSize.Small,
        listPrice = product.listPrice,
        discountPrice = product.discountPrice,
        discountValue = product.discountPercentage?.toDoubleOrNull(),
        inCartDiscount = product.isInCartDiscount,
        brand = product.brandName,
        title = product.displayName,
        imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(product.partNumber, product.primaryImageIndex, ImageUtil.ImageSize.R).orEmpty(),
        discountType = product.discountType,
        discountDisplayType = product.discountDisplayType,
        isSelected = cartLoading,
        imageView = {
            ProductImageView(
                imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(product.partNumber, product.primaryImageIndex, ImageUtil.ImageSize.R).orEmpty(),
                modifier = Modifier.size(96.dp),
            )
        },
        onAddToCartClick = onAddToCartClick,
    )
}

/**
 * Vertical cards are fixed at 200 dp wide, with a 16 dp end gap outside the background that spaces
 * neighbours in a row.
 */
@Composable
internal fun LegacyProductVerticalCard(
    product: Product,
    cardMinHeight: Int,
    onHeightChanged: (Int) -> Unit = { },
    onCardClick: () -> Unit = { },
    onAddToCartClick: () -> Unit = { },
    cartLoading: Boolean,
) {
    // onSizeChanged sits before sizeIn here, so the reported height already reflects the
    // minimum-height constraint. The outer end padding adds no height, so it does not change the
    // reported value.
    product.SimpleProductVerticalCard(
        modifier = Modifier
            .padding(end = 16.dp)
            .onSizeChanged { if (cardMinHeight != it.height) onHeightChanged(maxOf(it.height, cardMinHeight)) }
            .sizeIn(minHeight = cardMinHeight.toDp())
            .width(200.dp)
            .background(
                color = iclColors.primaryContainer,
                shape = roundedCorners8
            )
            .clip(roundedCorners8)
            .clickable(onClick = onCardClick)
            .padding(16.dp),
        size = ImageSize.Large,
        enabled = !cartLoading,
        onAddToCart = onAddToCartClick
    )
}

/**
 * The vertical counterpart of NewProductHorizontalCard, with the same field mapping but a Large
 * image size and a 120 dp image slot.
 */
@Composable
internal fun NewProductVerticalCard(
    product: Product,
    cardMinHeight: Int,
    onHeightChanged: (Int) -> Unit = { },
    onCardClick: () -> Unit = { },
    onAddToCartClick: () -> Unit = { },
    cartLoading: Boolean = false,
) {
    // Apart from its modifiers, this call differs from the horizontal one only in image size, slot
    // size and argument order. Both URL arguments must stay in sync if the image size changes.
    SlpProductVerticalCard(
        modifier = Modifier
            .padding(end = 16.dp)
            .onSizeChanged { if (cardMinHeight != it.height) onHeightChanged(maxOf(it.height, cardMinHeight)) }
            .sizeIn(minHeight = cardMinHeight.toDp())
            .width(200.dp)
            .background(
                color = productResources.hpContainerBackground,
                shape = roundedCorners8
            )
            .clip(roundedCorners8)
            .clickable(onClick = onCardClick)
            .padding(16.dp),
        imageSize = ImageSize.Large,
        listPrice = product.listPrice,
        discountPrice = product.discountPrice,
        discountValue = product.discountPercentage?.toDoubleOrNull(),
        inCartDiscount = product.isInCartDiscount,
        brand = product.brandName,
        title = product.displayName,
        imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(product.partNumber, product.primaryImageIndex, ImageUtil.ImageSize.R).orEmpty(),
        discountType = product.discountType,
        discountDisplayType = product.discountDisplayType,
        isSelected = cartLoading,
        onAddToCartClick = onAddToCartClick,
        imageView = {
            ProductImageView(
                imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(product.partNumber, product.primaryImageIndex, ImageUtil.ImageSize.R).orEmpty(),
                modifier = Modifier.size(120.dp),
            )
        },
    )
}
