package com.melvovan.mobile.product.components.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.ProductVerticalCard
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.ProductFlags

/**
 * Maps the product onto a vertical product card for product listings.
 */
@Composable
fun Product.ProductVerticalCard(
    modifier: Modifier,
    state: ICLState,
    size: ImageSize = ImageSize.Large,
    additionalContent: @Composable ColumnScope.() -> Unit,
    onClick: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    flags: ProductFlags? = null
) = ProductVerticalCardForPLP(
    modifier = modifier,
    size = size,
    state = state,
    discountType = this.discountType,
    displayDiscountType = this.discountDisplayType,
    listPrice = this.listPrice,
    discountedPrice = this.discountedPrice,
    salesDiscountPercent = this.salesDiscountPercentage,
    isInCartDiscount = this.isInCartDiscount,
    productTitle = this.displayName,
    discountMessage = this.discountMessage,
    imageUrl =
        this.imageUrl
            ?: run {
                // The product's own imageUrl takes precedence here. Only when it is null is a URL
                // assembled from the part number and primary image index at size R, which is the
                // reverse of the image-size overload below. If assembly returns null too, an empty
                // string is passed, so the card never gets a null URL.
                ImageUtil.assembleImageURLFromPartNumberAndIndex(
                    this.partNumber,
                    this.primaryImageIndex,
                    ImageUtil.ImageSize.R
                ) ?: ""
            },
    recentActivityMessage = this.recentActivityMessage,
    ratingCount = this.ratingCount ?: 0,
    ratingValue = this.rating ?: 0.0,
    isProductOutOfStock = isOutOfStock(this),
    flagName = this.productFlags?.displayName,
    flagColor = this.productFlags?.flagColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
    flagFontColor = this.productFlags?.fontColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
    additionalContent = additionalContent,
    content = content,
    onClick = onClick,
    asProductAvailable = this.isASProduct && !isOutOfStock(this),
    asPrice = this.asPrice,
    enabled = enabled,
    flags = flags
)

/**
 * Maps the product onto a vertical product card, optionally with an explicit image URL.
 */
@Composable
fun Product.ProductVerticalCard(
    modifier: Modifier,
    state: ICLState,
    imageUrl: String? = null,
    content: (@Composable () -> Unit)? = null
) = ProductVerticalCard(
    modifier = modifier,
    state = state,
    discountType = this.discountType,
    displayDiscountType = this.discountDisplayType,
    listPrice = this.listPrice,
    discountedPrice = this.discountedPrice,
    salesDiscountPercent = this.salesDiscountPercentage,
    isInCartDiscount = this.isInCartDiscount,
    productTitle = this.displayName,
    discountMessage = this.discountMessage,
    imageUrl = imageUrl
        ?: run {
            // The explicit imageUrl argument wins, and when it is null the URL is always assembled
            // from the part number and primary image index at size R. This overload never reads
            // the product's own imageUrl. If assembly also returns null, an empty string is
            // passed, so the card always receives a non-null URL.
            ImageUtil.assembleImageURLFromPartNumberAndIndex(
                this.partNumber,
                this.primaryImageIndex,
                ImageUtil.ImageSize.R
            ) ?: ""
        },
    recentActivityMessage = this.recentActivityMessage,
    ratingCount = this.ratingCount ?: 0,
    ratingValue = this.rating ?: 0.0,
    isProductOutOfStock = isOutOfStock(this),
    flagName = this.productFlags?.displayName,
    flagColor = this.productFlags?.flagColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
    flagFontColor = this.productFlags?.fontColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
    content = content,
    asProductAvailable = this.isASProduct && !isOutOfStock(this)
)

/**
 * Maps the product onto a vertical product card with the given image size.
 */
@Composable
fun Product.ProductVerticalCard(
    modifier: Modifier,
    state: ICLState,
    imageSize: ImageSize,
    enabled: Boolean = false,
    onClick: (() -> Unit)? = null
) = ProductVerticalCard(
    modifier = modifier,
    size = imageSize,
    discountType = this.discountType,
    displayDiscountType = this.discountDisplayType,
    listPrice = this.listPrice,
    discountedPrice = this.discountedPrice,
    salesDiscountPercent = this.salesDiscountPercentage,
    isInCartDiscount = this.isInCartDiscount,
    productTitle = this.displayName,
    discountMessage = this.discountMessage,
    // The assembled image URL takes precedence over the product's own one
    imageUrl = this.let { productData ->
        ImageUtil.assembleImageURLFromPartNumberAndIndex(
            productData.partNumber,
            productData.primaryImageIndex,
            ImageUtil.ImageSize.R
        ) ?: productData.imageUrl
    },
    recentActivityMessage = this.recentActivityMessage,
    ratingCount = this.ratingCount ?: 0,
    ratingValue = this.rating ?: 0.0,
    isProductOutOfStock = isOutOfStock(this),
    flagName = this.productFlags?.displayName,
    flagColor = this.productFlags?.flagColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
    flagFontColor = this.productFlags?.fontColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
    enabled = enabled,
    onClick = onClick,
    asProductAvailable = this.isASProduct && !isOutOfStock(this),
    state = state
)
