/*
 * Draws a pill-shaped horizontal bar: a fixed-height track in trackColor with a filled segment in
 * progressColor whose width is the fraction returned by progress, both clipped to a circle shape
 * so their ends are round.
 */
package com.melvovan.mobile.prepay.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.melvovan.design.theme.MelvovanTheme

@Composable
fun CartProgressBar(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    progressColor: Color = Color(0xFF2C7500),
    height: Dp = MelvovanTheme.measures.spacing2xs,
    trackColor: Color = MelvovanTheme.colors.bgNeutralTertiary,
) {
    // requiredHeight pins the bar's height regardless of the incoming constraints.
    Box(
        modifier
            .requiredHeight(height)
            .background(trackColor, shape = CircleShape)
    ) {
        Spacer(
            Modifier
                .fillMaxHeight()
                .sizeIn(minWidth = height)
                .fillMaxWidth(progress())
                .background(progressColor, shape = CircleShape)
        )
    }
}
