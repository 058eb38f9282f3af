package com.melvovan.mobile.product.components.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.ProductVerticalCard
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.storelanding.view.ProductVerticalCardWithATC

/**
 * Null rating and rating count become 0, and a failed image URL becomes an empty string. Auto-ship
 * is shown only for in-stock products, and the add-to-cart button only for in-cart discounts.
 */
@Composable
fun Product.ProductHorizontalCard(
    modifier: Modifier,
    state: ICLState,
    additionalContent: @Composable() (ColumnScope.() -> Unit),
    onClick: (() -> Unit)? = null,
    badgeContent: @Composable (() -> Unit)? = null,
    highlighted: Boolean = true,
    compact: Boolean = false,
) = ProductHorizontalCardForPLP(
    modifier = modifier,
    state = state,
    discountType = discountType,
    discountDisplayType = discountDisplayType,
    listPrice = listPrice,
    discountPrice = discountedPrice,
    discountPercentage = salesDiscountPercentage,
    showAddToCartBtn = isInCartDiscount,
    discountMessage = discountMessage,
    title = displayName,
    imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(partNumber, primaryImageIndex, ImageUtil.ImageSize.R)
        ?: "",
    recentActivityMessage = recentActivityMessage,
    ratingCount = ratingCount ?: 0,
    rating = rating ?: 0.0,
    showOutOfStock = isOutOfStock,
    // A placeholder flag name is not shown
    productFlagDisplayName = if (productFlags?.displayName != "type_placeholder") {
        // A null productFlags also ends up null here, because null differs from the placeholder
        // name and its display name is returned.
        productFlags?.displayName
    } else {
        null
    },
    productFlagBackgroundColor =
        productFlags?.flagColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
    productFlagTextColor = productFlags?.fontColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
    bannerContent = additionalContent,
    imageContent = badgeContent,
    isAutoShip = isASProduct && !isOutOfStock,
    onClick = onClick,
    enableBlinking = highlighted,
    compact = compact,
    genericName = asPrice,
)

/**
 * The discount percentage arrives as a string; a value that doesn't parse as a number becomes null
 * instead of throwing. The Y-size image URL is built again for the 120.dp image view.
 */
@Composable
fun com.melvovan.mobile.product.plplanding.models.Product.SimpleProductVerticalCard(
    modifier: Modifier = Modifier,
    state: ICLState = ICLState.DEFAULT,
    size: ImageSize = ImageSize.Large,
    onAddToCart: (() -> Unit)? = null,
    enabled: Boolean = false,
) {
    // A null onAddToCart selects the card without an add-to-cart action, and `enabled` is then
    // ignored because only the other card takes it.
    if (onAddToCart == null) {
        ProductVerticalCard(
            modifier = modifier,
            size = size,
            state = state,
            discountType = discountType,
            discountDisplayType = discountDisplayType,
            listPrice = listPrice,
            discountPrice = discountPrice,
            discountPercentage = discountPercentage?.toDoubleOrNull(),
            showAddToCartBtn = isInCartDiscount(),
            discountMessage = discountMessage,
            title = displayName,
            imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(partNumber, primaryImageIndex, ImageUtil.ImageSize.Y)
                ?: "",
            ratingCount = ratingCount,
            rating = rating,
            bannerContent = {
                if (state == ICLState.DEFAULT) {
                    // The special-deal progress is shown only in the DEFAULT state, so other
                    // states don't render it. `this@SimpleProductVerticalCard` is the receiver
                    // product, not the composable scope.
                    SpecialDealProgress(ProductItemWrapperBuilders.asProductInfo(this@SimpleProductVerticalCard))
                }
            },
            imageContent = {
                ProductImageView(
                    imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(partNumber, primaryImageIndex, ImageUtil.ImageSize.Y)
                        ?: "",
                    Modifier.size(120.dp),
                )
            },
        )
    } else {
        ProductVerticalCardWithATC(
            modifier = modifier,
            size = size,
            state = state,
            discountType = discountType,
            discountDisplayType = discountDisplayType,
            listPrice = listPrice,
            discountPrice = discountPrice,
            discountPercentage = discountPercentage?.toDoubleOrNull(),
            showAddToCartBtn = isInCartDiscount(),
            discountMessage = discountMessage,
            title = displayName,
            imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(partNumber, primaryImageIndex, ImageUtil.ImageSize.Y)
                ?: "",
            ratingCount = ratingCount,
            rating = rating,
            bannerContent = {
                if (state == ICLState.DEFAULT) {
                    // Same rule as the plain card: special-deal progress appears only in the
                    // DEFAULT state.
                    SpecialDealProgress(ProductItemWrapperBuilders.asProductInfo(this@SimpleProductVerticalCard))
                }
            },
            imageContent = {
                ProductImageView(
                    imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(partNumber, primaryImageIndex, ImageUtil.ImageSize.Y)
                        ?: "",
                    Modifier.size(120.dp),
                )
            },
            onAddToCart = onAddToCart,
            enabled = enabled
        )
    }
}
