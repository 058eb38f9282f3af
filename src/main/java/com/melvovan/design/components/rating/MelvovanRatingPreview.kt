/*
 * Renders the rating component in previews across its types: a typical full rating, the lowest and
 * highest values, both simplified sizes, a right-to-left layout and the skeleton state. Each
 * preview wraps its content in the design theme, and the theme's dark mode follows the preview's
 * system setting.
 */
package com.melvovan.design.components.rating

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.melvovan.design.theme.MelvovanDesignTheme

@Preview
@Composable
private fun PreviewFull() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        MelvovanRating(rating = 4.5f, type = MelvovanRatingType.Full, reviewCount = 123)
    }
}

@Preview
@Composable
private fun PreviewFullEdges() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Zero rating with zero reviews, then the top rating with a count above a thousand,
            // show how the component looks at both ends of its range.
            MelvovanRating(rating = 0f, type = MelvovanRatingType.Full, reviewCount = 0)
            MelvovanRating(rating = 5f, type = MelvovanRatingType.Full, reviewCount = 1500)
        }
    }
}

@Preview
@Composable
private fun PreviewSimplified() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        Row {
            MelvovanRating(rating = 4.5f, type = MelvovanRatingType.Simplified12)
            MelvovanRating(rating = 4.5f, type = MelvovanRatingType.Simplified14)
        }
    }
}

@Preview
@Composable
private fun PreviewRtl() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        // Overriding the layout direction forces the content below into right-to-left layout.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Rtl,
        ) {
            MelvovanRating(rating = 3.5f, type = MelvovanRatingType.Full, reviewCount = 42)
        }
    }
}

@Preview
@Composable
private fun PreviewSkeleton() {
    MelvovanDesignTheme(isSystemInDarkTheme()) {
        // The skeleton passes neither rating nor review count, so it relies on their default
        // values.
        MelvovanRating(type = MelvovanRatingType.Skeleton)
    }
}
