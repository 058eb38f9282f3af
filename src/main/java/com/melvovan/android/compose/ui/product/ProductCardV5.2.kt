package com.melvovan.android.compose.ui.product

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens

/**
 * Horizontal card: a 96dp image box, a 12dp gap, then product info whose price slot is always
 * MelvoVanChoicePriceLayout.
 */
@Composable
fun ProductCardHorizontalV5MelvoVanChoice(
    modifier: Modifier = Modifier,
    product: ProductCardV5Data,
    onLinkClick: (String) -> Unit = {},
    onProductClick: (ProductCardV5Data) -> Unit = {},
    onClick: (() -> Unit)? = null,
    showRating: Boolean = true,
    showBadge: Boolean = false
) {
    val uriHandler = LocalUriHandler.current
    // true once the image has loaded, false after a load error
    var showPlaceholder by remember { mutableStateOf(true) }

    Row(
        modifier = id(
            modifier.fillMaxWidth(), "product_card"
        ).clickable {
            // A supplied onClick replaces the deeplink. With neither onClick nor
            // productPageDeeplink, a tap on the row does nothing.
            if (onClick == null) {
                product.productPageDeeplink?.let {
                    uriHandler.openUri(it)
                }
            } else {
                onClick()
            }
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val isDarkMode = Config.isDarkMode().value

        Box(
            modifier = Modifier
                .size(96.dp)
                .then(
                    if (isDarkMode) {
                        // Only dark mode gets a backing fill; in light mode the image box has no
                        // background.
                        Modifier
                            .background(
                                color = if (showPlaceholder) {
                                    // White both before any load result and after success, so in
                                    // dark mode the image sits on white.
                                    Color.White
                                } else {
                                    // The light palette's skeleton colour marks a failed load,
                                    // even in dark mode.
                                    ICLTokens.lightColors.colorSkeleton
                                },
                                shape = RoundedCornerShape(8.dp)
                            )
                    } else {
                        Modifier
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The 4dp padding inside the 96dp box leaves an 88dp image, clipped with the same 8dp
            // corners as the backing fill.
            ProductImage(
                imageUrl = product.productImageUrl ?: "",
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .tag("image"),
                onSuccess = {
                    showPlaceholder = true
                },
                onError = {
                    showPlaceholder = false
                }
            )
        }
        Spacer(
            modifier = Modifier.width(12.dp)
        )

        // onLinkClick and onProductClick reach only ProductInfo; the row's own tap uses onClick or
        // the deeplink.
        ProductInfo(
            data = product,
            onLinkClick = onLinkClick,
            onProductClick = onProductClick,
            showRating = showRating,
            showBadge = showBadge,
            price = {
                MelvoVanChoicePriceLayout(product)
            },
        )
    }
}
