/*
 * Shows the Liked icon with a fixed tint when active, otherwise the Like icon in the theme's
 * primary text colour. Taps go to onClick, and the caller owns the active state.
 */
package com.melvovan.mobile.product.card.atom

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Like
import com.melvovan.design.icons.generated.Liked
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.design.theme.Primitives

private val WishlistButtonSize = 32.dp
private val ActiveTint = Color(0xFF2C7500)

@Composable
fun ProductWishlistButton(
    active: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The modifier order matters. Size fixes a 32dp square, and clickable and the circular
    // background both cover all of it. Padding of 6dp then insets only the glyph, leaving it 20dp
    // (32 - 2×6).
    Icon(
        imageVector = if (active) MelvovanIcons.Social.Liked else MelvovanIcons.Social.Like,
        contentDescription = "Wishlist",
        modifier = modifier
            .testTag("productCardV2_wishlistButton")
            .size(WishlistButtonSize)
            .clickable(onClick = onClick)
            .background(Primitives.alphaWhite600, CircleShape)
            .padding(6.dp),
        tint = if (active) ActiveTint else MelvovanTheme.colors.textPrimary,
    )
}
