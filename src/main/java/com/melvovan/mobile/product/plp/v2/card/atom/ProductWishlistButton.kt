/*
 * Draws a round heart toggle for wishlisting a product. The liked flag picks both the icon, solid
 * or outline, and its tint. The button holds no state of its own, so the caller must change liked
 * after onClick for the display to change.
 */
package com.melvovan.mobile.product.plp.v2.card.atom

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.ICLTokenColors
import com.melvovan.android.compose.ui.theme.MelvoVanIcons
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.v2.card.CardPreviewContainer

/**
 * Outer size of the button including the 6 dp padding on each side, which leaves a 20 dp area for
 * the icon.
 */
private val WishlistButtonSize = 32.dp

@Composable
fun ProductWishlistButton(
    liked: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val icon = if (liked) {
        MelvoVanIcons.heartSolid
    } else {
        MelvoVanIcons.heart
    }
    val iconTint = if (liked) {
        colorResource(R.color.success_300)
    } else {
        colorResource(R.color.ColorTextPrimary)
    }

    // Modifier order matters here: the size is set first, so the click area covers the full 32 dp.
    // The circular background is drawn before the padding, so it fills the whole circle. The
    // padding then shrinks only the icon drawing.
    Icon(
        modifier = modifier
            .testTag("productCardV2_wishlistButton")
            .size(WishlistButtonSize)
            .clickable(onClick = onClick)
            .background(ICLTokenColors.Primitives.Transparent.whiteTransparent60, CircleShape)
            .padding(6.dp),
        painter = icon,
        contentDescription = "Wishlist",
        tint = iconTint,
    )
}

@Preview
@Composable
private fun ProductWishlistButtonPreview() {
    CardPreviewContainer {
        ProductWishlistButton(liked = false, onClick = {})
    }
}
