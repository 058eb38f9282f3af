/*
 * Renders the MelvovanButton component in the Compose preview pane, one canvas for each variant
 * plus two canvases that stack several buttons. Each function is a parameterless Composable marked
 * with Preview and keeps no state. Every onClick is an empty lambda, so tapping any button does
 * nothing. Single previews change one thing at a time: the color set from MelvovanButtonColors, a
 * MelvovanButtonState, or icons from MelvovanIcons. The composite previews stack buttons in a
 * Column with 16dp padding and 8dp gaps.
 */
package com.melvovan.design.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Cart
import com.melvovan.design.icons.generated.ChevronRight

// ─── Individual Variant Previews ─────────────────────────────────────────────

@Preview(showBackground = true, name = "1. Checkout", heightDp = 60)
@Composable
fun CheckoutPreview() {
    // Each preview wraps the button in MelvovanTheme so it renders with the design theme. heightDp =
    // 60 crops each single-button canvas to that height.
    MelvovanTheme {
        // Omits colors, size and state, so this canvas shows the defaults MelvovanButton picks for
        // all three.
        MelvovanButton(text = "Checkout", onClick = {})
    }
}

@Preview(showBackground = true, name = "2. Save for Later", heightDp = 60)
@Composable
fun SaveForLaterPreview() {
    MelvovanTheme {
        // Differs from the Checkout preview only in its colors argument, so the two canvases
        // compare the default and secondary color sets directly.
        MelvovanButton(text = "Save for Later", onClick = {}, colors = MelvovanButtonColors.secondary())
    }
}

@Preview(showBackground = true, name = "3. Add to Cart", heightDp = 60)
@Composable
fun AddToCartWithIconPreview() {
    MelvovanTheme {
        // Sets only leadingIcon; preview 14 uses the same addToCart colors and adds a trailing
        // chevron, so the pair shows how a second icon changes the layout.
        MelvovanButton(
            text = "Add to Cart",
            onClick = {},
            colors = MelvovanButtonColors.addToCart(),
            leadingIcon = MelvovanIcons.Navigation.Cart
        )
    }
}

@Preview(showBackground = true, name = "4. Delete Account", heightDp = 60)
@Composable
fun DeleteAccountPreview() {
    MelvovanTheme {
        // errorWarning here and errorWarningSecondary in the next preview form a pair with the
        // same shape, differing only in the color factory used.
        MelvovanButton(text = "Delete Account", onClick = {}, colors = MelvovanButtonColors.errorWarning())
    }
}

@Preview(showBackground = true, name = "5. Remove Item", heightDp = 60)
@Composable
fun RemoveItemPreview() {
    MelvovanTheme {
        MelvovanButton(text = "Remove Item", onClick = {}, colors = MelvovanButtonColors.errorWarningSecondary())
    }
}

@Preview(showBackground = true, name = "6. Checkout Disabled", heightDp = 60)
@Composable
fun CheckoutDisabledPreview() {
    MelvovanTheme {
        // Previews 6 to 10 repeat the enabled variants with state set to Disabled, so each color
        // set can be compared with its disabled form.
        MelvovanButton(text = "Checkout", onClick = {}, state = MelvovanButtonState.Disabled)
    }
}

@Preview(showBackground = true, name = "7. Save for Later Disabled", heightDp = 60)
@Composable
fun SaveForLaterDisabledPreview() {
    MelvovanTheme {
        MelvovanButton(text = "Save for Later", onClick = {}, colors = MelvovanButtonColors.secondary(), state = MelvovanButtonState.Disabled)
    }
}

@Preview(showBackground = true, name = "8. Out of Stock", heightDp = 60)
@Composable
fun OutOfStockPreview() {
    MelvovanTheme {
        // The label changes to Out of Stock while the colors stay addToCart, so this is the
        // disabled form of the Add to Cart colors.
        MelvovanButton(text = "Out of Stock", onClick = {}, colors = MelvovanButtonColors.addToCart(), state = MelvovanButtonState.Disabled)
    }
}

@Preview(showBackground = true, name = "9. Delete Account Disabled", heightDp = 60)
@Composable
fun DeleteAccountDisabledPreview() {
    MelvovanTheme {
        MelvovanButton(text = "Delete Account", onClick = {}, colors = MelvovanButtonColors.errorWarning(), state = MelvovanButtonState.Disabled)
    }
}

@Preview(showBackground = true, name = "10. Remove Item Disabled", heightDp = 60)
@Composable
fun RemoveItemDisabledPreview() {
    MelvovanTheme {
        MelvovanButton(text = "Remove Item", onClick = {}, colors = MelvovanButtonColors.errorWarningSecondary(), state = MelvovanButtonState.Disabled)
    }
}

@Preview(showBackground = true, name = "11. Add to Cart Loading", heightDp = 60)
@Composable
fun AddToCartLoadingPreview() {
    MelvovanTheme {
        // Loading is paired with addToCart colors and no icon; whatever replaces or overlays the
        // label is decided inside MelvovanButton.
        MelvovanButton(text = "Add to Cart", onClick = {}, colors = MelvovanButtonColors.addToCart(), state = MelvovanButtonState.Loading)
    }
}

@Preview(showBackground = true, name = "12. Add to Cart Skeleton", heightDp = 60)
@Composable
fun AddToCartSkeletonPreview() {
    MelvovanTheme {
        // No colors argument is passed here, so the skeleton appears over whatever colors
        // MelvovanButton uses by default.
        MelvovanButton(text = "Add to Cart", onClick = {}, state = MelvovanButtonState.Skeleton)
    }
}

@Preview(showBackground = true, name = "13. Checkout Focused", heightDp = 60)
@Composable
fun CheckoutFocusedPreview() {
    MelvovanTheme {
        // Focused is passed in as a state value, so the focused look renders in the static preview
        // without any real focus event.
        MelvovanButton(text = "Checkout", onClick = {}, state = MelvovanButtonState.Focused)
    }
}

@Preview(showBackground = true, name = "14. Add to Cart Leading + Trailing", heightDp = 60)
@Composable
fun AddToCartIconsPreview() {
    MelvovanTheme {
        MelvovanButton(
            text = "Add to Cart",
            onClick = {},
            colors = MelvovanButtonColors.addToCart(),
            leadingIcon = MelvovanIcons.Navigation.Cart,
            trailingIcon = MelvovanIcons.Arrows.ChevronRight
        )
    }
}

@Preview(showBackground = true, name = "15. See All", heightDp = 60)
@Composable
fun SeeAllPreview() {
    MelvovanTheme {
        // Sets a trailing icon with the default colors, the counterpart to preview 3, which sets
        // only a leading icon.
        MelvovanButton(text = "See All", onClick = {}, trailingIcon = MelvovanIcons.Arrows.ChevronRight)
    }
}

// ─── Composite Previews ──────────────────────────────────────────────────────

@Preview(showBackground = true, name = "Sizes – Medium", heightDp = 120)
@Composable
fun ButtonSizesPreview() {
    MelvovanTheme {
        // Every button in this column passes MelvovanButtonSizes.medium() explicitly, so this preview
        // shows only the medium size.
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Without the explicit size argument this button would fall back to MelvovanButton's
            // default size, whatever that is.
            MelvovanButton(text = "Checkout", onClick = {}, size = MelvovanButtonSizes.medium())
            MelvovanButton(
                text = "Add to Cart",
                onClick = {},
                colors = MelvovanButtonColors.addToCart(),
                size = MelvovanButtonSizes.medium(),
                leadingIcon = MelvovanIcons.Navigation.Cart
            )
            MelvovanButton(
                text = "Remove Item",
                onClick = {},
                colors = MelvovanButtonColors.errorWarningSecondary(),
                size = MelvovanButtonSizes.medium()
            )
        }
    }
}

/**
 * widthDp = 360 gives fillMaxWidth a fixed bound; after 16dp padding on each side, every button
 * spans 360 − 2 × 16 = 328dp.
 */
@Preview(showBackground = true, name = "Full Width", widthDp = 360, heightDp = 300)
@Composable
fun FullWidthButtonsPreview() {
    MelvovanTheme {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            MelvovanButton(text = "Checkout", onClick = {}, modifier = Modifier.fillMaxWidth())
            MelvovanButton(text = "Save for Later", onClick = {}, modifier = Modifier.fillMaxWidth(), colors = MelvovanButtonColors.secondary())
            MelvovanButton(text = "Add to Cart", onClick = {}, modifier = Modifier.fillMaxWidth(), colors = MelvovanButtonColors.addToCart(), leadingIcon = MelvovanIcons.Navigation.Cart)
            // This button and the next both read Remove and differ only in colors, so the two
            // error color sets appear side by side at full width.
            MelvovanButton(text = "Remove", onClick = {}, modifier = Modifier.fillMaxWidth(), colors = MelvovanButtonColors.errorWarning())
            MelvovanButton(text = "Remove", onClick = {}, modifier = Modifier.fillMaxWidth(), colors = MelvovanButtonColors.errorWarningSecondary())
        }
    }
}
