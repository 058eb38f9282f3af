/*
 * Renders each typography style of the Melvovan theme as a labeled sample line, once in light and
 * once in dark mode, for IDE previews. The two preview functions differ only in the darkTheme flag
 * they pass to MelvovanDesignTheme, and both draw the same showcase inside it.
 */
package com.melvovan.design.previews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme

@Preview
@Composable
private fun TypographyPreviewLight() {
    MelvovanDesignTheme(darkTheme = false) { TypographyShowcase() }
}

@Preview
@Composable
private fun TypographyPreviewDark() {
    MelvovanDesignTheme(darkTheme = true) { TypographyShowcase() }
}

@Composable
private fun TypographyShowcase() {
    // Read inside whichever MelvovanDesignTheme wraps this call, so each preview shows the styles
    // and colors of its own mode.
    val typography = MelvovanTheme.typography
    val colors = MelvovanTheme.colors

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each label gives size/line height and weight as fixed text; nothing checks it against
        // the style's actual values.
        Text(text = "titleH1 — 28/36 Bold", style = typography.titleH1, color = colors.textPrimary)
        Text(text = "titleH2 — 24/30 Bold", style = typography.titleH2, color = colors.textPrimary)
        Text(text = "titleH3 — 20/26 Bold", style = typography.titleH3, color = colors.textPrimary)
        Text(text = "titleH4 — 18/24 Bold", style = typography.titleH4, color = colors.textPrimary)
        Text(text = "titleH5 — 16/24 Bold", style = typography.titleH5, color = colors.textPrimary)
        // Body samples switch to secondary, then tertiary text color, so the preview also shows
        // those color steps.
        Text(text = "bodyLarge — 18/24 Regular", style = typography.bodyLarge, color = colors.textSecondary)
        Text(text = "bodyDefault — 16/24 Regular", style = typography.bodyDefault, color = colors.textSecondary)
        Text(text = "bodySmall — 14/20 Regular", style = typography.bodySmall, color = colors.textTertiary)
        Text(text = "bodyTiny — 12/16 Regular", style = typography.bodyTiny, color = colors.textTertiary)
    }
}
