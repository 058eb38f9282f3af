/*
 * Draws the square image area of a product card: a rounded box tinted gray or white that stacks
 * the thumbnail, a tag badge and an optional wishlist button. The box's children draw in the order
 * they are declared, so the badge and button sit over the image. The padding argument sets the
 * thumbnail inset, and the wishlist button keeps its own fixed spacing. The two previews show the
 * gray and white backgrounds.
 */
package com.melvovan.mobile.product.plp.v2.card.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.plp.v2.card.CardPreviewContainer
import com.melvovan.mobile.product.plp.v2.card.atom.ProductTagBadge
import com.melvovan.mobile.product.plp.v2.card.atom.ProductThumbnail
import com.melvovan.mobile.product.plp.v2.card.atom.ProductWishlistButton
import com.melvovan.mobile.product.plp.v2.card.model.CardFlagUiState

@Composable
fun ProductImageSection(
    imageUrl: String,
    state: CardFlagUiState?,
    isWishlisted: Boolean?,
    modifier: Modifier = Modifier,
    padding: Dp? = null,
    onWishlistClick: () -> Unit = {},
    showContent: Boolean = true,
    background: ProductImageBackground = ProductImageBackground.Gray,
) {
    // A null padding falls back to the theme's spacingMd, so a caller passing 8.dp gives an inset
    // of 8.dp plus spacing3xs.
    val spacingSize = padding ?: MelvovanTheme.measures.spacingMd
    // Thumbnail inset: base spacing plus spacing3xs.
    val contentPadding = spacingSize + MelvovanTheme.measures.spacing3xs
    // As an expression this when must cover every ProductImageBackground value, so a new value
    // will not compile until it gets a colour here.
    val bgColor = when (background) {
        ProductImageBackground.Gray -> MelvovanTheme.colors.bgGray
        ProductImageBackground.White -> MelvovanTheme.colors.bgWhite
    }
    // aspectRatio(1f) after fillMaxWidth makes the height equal the width, and clip runs before
    // background so the colour and the children stay inside the rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(MelvovanTheme.shapes.radiusMdDp))
            .background(bgColor),
        contentAlignment = Alignment.TopStart,
    ) {
        // With showContent false only the empty tinted square is drawn, at the same size as the
        // full card image.
        if (showContent) {
            ProductThumbnail(
                imageUrl = imageUrl,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
            )
            // The badge gets no padding, so it sits in the box's top-start corner over the image.
            ProductTagBadge(
                state = state,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .testTag("productCardV2_imageFlag"),
            )
            // A null isWishlisted hides the button, while false shows it in its unliked state.
            isWishlisted?.let {
                ProductWishlistButton(
                    liked = it,
                    onClick = onWishlistClick,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(MelvovanTheme.measures.spacingXs),
                )
            }
        }
    }
}

@Preview(showBackground = true, name = "Image Section")
@Composable
private fun ProductImageSectionPreview() {
    CardPreviewContainer {
        ProductImageSection(imageUrl = "sample://product", state = null, isWishlisted = false)
    }
}

@Preview(showBackground = true, name = "Image Section Plain")
@Composable
private fun ProductImageSectionPlainPreview() {
    CardPreviewContainer {
        ProductImageSection(
            imageUrl = "sample://product",
            state = null,
            isWishlisted = false,
            background = ProductImageBackground.White,
        )
    }
}
