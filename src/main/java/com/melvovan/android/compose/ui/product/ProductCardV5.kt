package com.melvovan.android.compose.ui.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvovan.android.compose.ui.CoilBgColorRemoveTransformation
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens

/**
 * Sample cards for previews. Shipping covers three cases: text, empty and null. Tag colors come
 * both as 8-digit values without '#' and as '#'-prefixed values.
 */
val previewProductData = listOf(
    ProductCardV5Data(
        productTag = "Special",
        brandName = "Genceutic Naturals",
        productDisplayName = "Clean Vegan Plant Head®, GLP-1 Support, Smoothie Mix, Unflavored, 12.5 oz (354.5 g)",
        ratingScore = "4.7",
        numberOfTotalReviews = "21,000",
        secondaryPrice = "29.99",
        primaryPrice = "50.11",
        primaryPriceColor = "FFF55659",
        addToCartButton = "Add",
        shippingTag = "Local",
    ),
    ProductCardV5Data(
        brandName = "Genceutic Naturals",
        productDisplayName = "Clean Vegan Plant Head®, GLP-1 Support, Smoothie Mix, Unflavored, 12.5 oz (354.5 g)",
        ratingScore = "4.7",
        numberOfTotalReviews = "21,000",
        secondaryPrice = "29.99",
        primaryPrice = "50.11",
        seePriceInCart = "See price in cart",
        addToCartButton = "Add",
        shippingTag = "",
    ),
    // 2 3种背景色
    ProductCardV5Data(
        productTag = "Try it!",
        brandName = "Genceutic Naturals",
        productDisplayName = "Clean Vegan Plant Head®, GLP-1 Support, Smoothie Mix, Unflavored, 12.5 oz (354.5 g)",
        ratingScore = "4.7",
        numberOfTotalReviews = "21,000",
        primaryPrice = "29.99",
        addToCartButton = "Add",
        productTagBackgroundColor = "FF458500",
        shippingTag = null,
    ),
    ProductCardV5Data(
        productTag = "save 15% in cart",
        brandName = "Genceutic Naturals",
        productDisplayName = "Clean Vegan Plant Head®, GLP-1 Support, Smoothie Mix, Unflavored, 12.5 oz (354.5 g)",
        ratingScore = "4.7",
        numberOfTotalReviews = "21,000",
        secondaryPrice = "29.99",
        primaryPrice = "50.11",
        addToCartButton = "Add",
        productTagColor = "#333",
        productTagBackgroundColor = "FFFFF3E2",
    ),
    ProductCardV5Data(
        productTag = "15% off",
        brandName = "Genceutic Naturals",
        productDisplayName = "Clean Vegan Plant Head®, GLP-1 Support, Smoothie Mix, Unflavored, 12.5 oz (354.5 g)",
        ratingScore = "4.7",
        numberOfTotalReviews = "21,000",
        secondaryPrice = "29.99",
        primaryPrice = "50.11",
        primaryPriceColor = "FF458500",
        addToCartButton = "Add",
        productTagColor = "#333",
        productTagBackgroundColor = "FFFFF3E2",
    ),
    ProductCardV5Data(
        productTag = "New",
        brandName = "Genceutic Naturals",
        productDisplayName = "Clean Vegan Plant Head®, GLP-1 Support, Smoothie Mix, Unflavored, 12.5 oz (354.5 g)",
        ratingScore = "4.7",
        numberOfTotalReviews = "21,000",
        primaryPrice = "29.99",
        addToCartButton = "Add",
        productTagColor = "#333",
        productTagBackgroundColor = "#C8E6C9",
    ),
    // 3 自定义 item
    ProductCardV5Data(
        productTag = "New",
        brandName = "Genceutic Naturals",
        productDisplayName = "Clean Vegan Plant Head®, GLP-1 Support, Smoothie Mix, Unflavored, 12.5 oz (354.5 g)",
        ratingScore = "4.7",
        numberOfTotalReviews = "21,000",
        primaryPrice = "29.99",
        actionButton = "View similar",
        actionType = "view_similar",
        productTagColor = "#333",
        productTagBackgroundColor = "#C8E6C9",
    ),
    // 4 自定义按钮
    ProductCardV5Data(
        productTag = "New",
        brandName = "Genceutic Naturals",
        productDisplayName = "Clean Vegan Plant Head®, GLP-1 Support, Smoothie Mix, Unflavored, 12.5 oz (354.5 g)",
        ratingScore = "4.7",
        numberOfTotalReviews = "21,000",
        primaryPrice = "29.99",
        weWillNotifyYou = "We'll notify you!",
        productTagColor = "#333",
        productTagBackgroundColor = "#C8E6C9",
    ),
)

@Composable
fun ProductCardV5(
    modifier: Modifier = Modifier,
    product: ProductCardV5Data,
    onActionClick: (actionId: String) -> Unit = {},
    onAddClick: (ProductCardV5Data) -> Unit = {},
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    compact: Boolean = false,
    style: ProductCardV5Style? = null,
    highlighted: Boolean = false,
    onTagClick: ((ProductCardV5Data) -> Unit)? = null,
) {
    // Read here in composition because CompositionLocal values can't be read inside the
    // non-composable clickable lambda.
    val uriHandler = LocalUriHandler.current
    // A null style falls back to the vertical layout, which also sets the card width.
    val resolvedStyle = style ?: verticalProductStyle()
    // Modifier order matters: clip comes before clickable so the ripple stays inside the 8dp
    // rounded corners, and the caller's modifier is applied first, outside the fixed width.
    Column(
        modifier = modifier
            .width(resolvedStyle.width)
            .id("product_card")
            .clip(RoundedCornerShape(8.dp))
            .clickable {
                // Without a click handler the card opens the product page deeplink, if any
                if (onClick == null) {
                    // With no deeplink the click does nothing, but the card still shows a ripple.
                    // The enabled flag never turns off this click; it only goes to ProductInfo.
                    product.productPageDeeplink?.let {
                        uriHandler.openUri(it)
                    }
                } else {
                    // A supplied onClick fully replaces the deeplink navigation.
                    onClick()
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ProductImageWithTag(
            product = product,
            style = resolvedStyle,
            onTagClick = onTagClick,
        )
        // The gap stays 12dp even when compact is true.
        Spacer(modifier = Modifier.height(12.dp))
        ProductInfo(
            product = product,
            onActionClick = onActionClick,
            onAddClick = onAddClick,
            enabled = enabled,
            compact = compact,
            highlighted = highlighted,
        )
    }
}

/**
 * Shows imageUrl with skeleton-colored placeholder and error states. The callbacks are passed
 * through and may be null.
 */
@Composable
fun ProductImage(
    imageUrl: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    onSuccess: ((coil.compose.AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((coil.compose.AsyncImagePainter.State.Error) -> Unit)? = null,
) {
    // Always takes the light-theme skeleton color, whatever the current theme is.
    val skeletonColor = ICLTokens.lightColors.colorSkeleton
    val context = LocalContext.current
    // Built again on every recomposition. Crossfade fades from the skeleton placeholder, and the
    // background transformation runs on every image this loads.
    val transparentImageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .crossfade(true)
        .transformations(CoilBgColorRemoveTransformation())
        .build()
    // Placeholder and error use the same painter, so a failed load looks the same as one still
    // loading. Pass onError to tell the two apart.
    AsyncImage(
        model = transparentImageRequest,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = ColorPainter(skeletonColor),
        error = ColorPainter(skeletonColor),
        onSuccess = onSuccess,
        onError = onError,
    )
}
