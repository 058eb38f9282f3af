/*
 * Provides two composables for previewing card layouts: a labelled placeholder box styled from
 * CardPreviewDefaults, and a container that wraps preview content in the app theme and a Surface.
 * A caller can size a placeholder through its modifier and replace its fill color.
 */
@file:JvmName("CardPreviewDefaultsKt")

package com.melvovan.mobile.product.card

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign

import com.melvovan.design.theme.MelvovanDesignTheme

@Composable
internal fun PlaceholderBox(
    label: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = CardPreviewDefaults.PlaceholderColor,
) {
    // The caller's modifier comes first, so its size applies before clipping, fill, border and
    // inner padding. Clip and border use the same corner radius, so the outline follows the
    // clipped edge.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(CardPreviewDefaults.CornerRadius))
            .background(backgroundColor)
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
        Text(
            text = label,
            style = MaterialTheme.typography.labelSmall,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
internal fun CardPreviewContainer(content: @Composable () -> Unit) {
    // The theme follows the system dark setting, and Surface supplies theme colors to the content.
    MelvovanDesignTheme(darkTheme = isSystemInDarkTheme()) {
        Surface {
            content()
        }
    }
}
