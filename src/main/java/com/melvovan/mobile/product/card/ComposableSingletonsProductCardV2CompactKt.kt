/*
 * Holds one composable lambda that draws the leaf brand icon at addToCartIconSize, tinted with the
 * theme's textWhite colour and given an accessibility label. The caller supplies the modifier, and
 * the size is chained after it.
 */
package com.melvovan.mobile.product.card

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.melvoVanLeaf
import com.melvovan.design.theme.MelvovanTheme

/**
 * Because this is an object field, the lambda is created once, and every read returns that same
 * instance.
 */
internal object `ComposableSingletons$ProductCardV2CompactKt` {
    // Leaf icon shown on the add-to-cart button while the product is being added.
    internal val `lambda$-1754513288`: @Composable (Modifier) -> Unit = { modifier ->
        val icon = MelvovanIcons.Brands.melvoVanLeaf
        Icon(
            imageVector = icon,
            contentDescription = "Adding to cart",
            modifier = modifier.size(addToCartIconSize),
            tint = MelvovanTheme.colors.textWhite,
        )
    }
}
