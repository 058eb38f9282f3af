/*
 * Provides shared styling for card previews: fixed colours and spacing, a labelled placeholder box
 * that stands in for real card parts, and a container that wraps preview content in the app theme.
 * PlaceholderBox takes its colours, corner radius and padding from CardPreviewDefaults, while
 * CardPreviewContainer supplies the theme that its label style resolves against.
 */
package com.melvovan.mobile.product.plp.v2.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.melvovan.design.theme.MelvovanDesignTheme

/**
 * These colours are fixed values and do not change with light or dark theme.
 */
object CardPreviewDefaults {
    val PlaceholderColor = Color(0xFFE0E0E0)
    val BadgeColor = Color(0xFFFFE0B2)
    val PlaceholderOutline = Color(0xFFBDBDBD)
    val SpacingXs = 4.dp
    val SpacingSm = 8.dp
    val SpacingMd = 12.dp
    val CornerRadius = 8.dp
}

@Composable
internal fun PlaceholderBox(
    label: String,
    modifier: Modifier = Modifier,
    color: Color = CardPreviewDefaults.PlaceholderColor,
) {
    // Clipping comes before background so the fill gets the rounded corners, the border reuses the
    // same shape, and padding comes last so the label sits inset within the border.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(CardPreviewDefaults.CornerRadius))
            .background(color)
            .border(
                width = 1.dp,
                color = CardPreviewDefaults.PlaceholderOutline,
                shape = RoundedCornerShape(CardPreviewDefaults.CornerRadius),
            )
            .padding(
                horizontal = CardPreviewDefaults.SpacingSm,
                vertical = CardPreviewDefaults.SpacingXs,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = label, style = MaterialTheme.typography.labelSmall, textAlign = TextAlign.Center)
    }
}

@Composable
internal fun CardPreviewContainer(content: @Composable () -> Unit) {
    // The theme follows the device's dark mode setting.
    MelvovanDesignTheme(darkTheme = isSystemInDarkTheme()) {
        Surface {
            content()
        }
    }
}
