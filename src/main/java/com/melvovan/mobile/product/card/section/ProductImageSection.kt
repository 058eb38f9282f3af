package com.melvovan.mobile.product.card.section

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
import androidx.compose.ui.unit.Dp
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.card.atom.ProductTagBadge
import com.melvovan.mobile.product.card.atom.ProductThumbnail
import com.melvovan.mobile.product.card.atom.ProductWishlistButton
import com.melvovan.mobile.product.card.model.CardFlagUiState

/**
 * Square image section showing the product thumbnail, the flag badge at the top start and,
 * when [isInWishlist] is non-null, a wishlist button at the bottom end.
 *
 * [contentPadding] defaults to the theme's medium spacing; the thumbnail is inset by it plus
 * the theme's 3xs spacing.
 *
 * The [modifier] parameter is applied to the bounding [Box].
 */
@Composable
fun ProductImageSection(
    imageUrl: String?,
    flag: CardFlagUiState,
    isInWishlist: Boolean?,
    modifier: Modifier = Modifier,
    contentPadding: Dp? = null,
    onWishlistClick: () -> Unit = {},
) {
    // A null contentPadding falls back to the theme's medium spacing; an explicit zero is kept as
    // given.
    val resolvedPadding = contentPadding ?: MelvovanTheme.measures.spacingMd
    // The thumbnail inset adds 3xs spacing on top, e.g. a contentPadding of 8.dp with a 3xs of
    // 2.dp gives 10.dp per side.
    val effectivePadding = resolvedPadding + MelvovanTheme.measures.spacing3xs
    // aspectRatio(1f) makes the height equal the filled width; clip precedes background so the
    // gray fill takes the rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(
                RoundedCornerShape(MelvovanTheme.shapes.radiusMdDp)
            )
            .background(color = MelvovanTheme.colors.bgGray),
        contentAlignment = Alignment.TopStart,
    ) {
        ProductThumbnail(
            imageUrl = imageUrl ?: "", modifier = Modifier
                .fillMaxSize()
                .padding(effectivePadding),
        )

        // Declared after the thumbnail so it draws over it, flush with the corner rather than
        // inside the thumbnail inset.
        ProductTagBadge(
            flag = flag,
            modifier = Modifier
                .align(Alignment.TopStart)
                .testTag("productCardV2_imageFlag"),
        )

        // Null hides the wishlist button entirely; false and true both show it.
        if (isInWishlist != null) {
            ProductWishlistButton(
                active = isInWishlist, modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(MelvovanTheme.measures.spacingXs), onClick = onWishlistClick
            )
        }
    }
}
