/*
 * Draws a small pill-shaped label showing the given text in upper case, with colors, spacing,
 * shape and type style all taken from MelvovanTheme.
 */
package com.melvovan.chatbot.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.melvovan.design.theme.MelvovanTheme

/**
 * Pequena tag que marca o chat como versão beta.
 */
@Composable
fun BetaTag(
    modifier: Modifier = Modifier,
    text: String = "BETA",
) {
    val colors = MelvovanTheme.colors
    val measures = MelvovanTheme.measures
    val shapes = MelvovanTheme.shapes

    // Height is fixed at 20.dp. Clip comes before background so the fill takes the fully rounded
    // shape, and padding after background keeps the fill under the horizontal inset.
    Row(
        modifier = modifier
            .height(20.dp)
            .clip(shapes.radiusFull)
            .background(colors.bgInfoSecondary)
            .padding(horizontal = measures.spacingXs)
            .testTag(BETA_TAG_TEST_TAG),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // uppercase() is locale-invariant, so a caller passing "beta" still gets "BETA".
        Text(
            text = text.uppercase(),
            color = colors.textPrimary,
            style = MelvovanTheme.typography.bodyTiny.copy(fontWeight = FontWeight.Bold),
        )
    }
}

/**
 * The tag sits on the Row, so tests find the whole pill by this string.
 */
const val BETA_TAG_TEST_TAG = "chat_beta_tag"
