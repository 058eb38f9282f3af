/*
 * Draws a horizontal progress bar as a track box with a filled Spacer inside, whose width fraction
 * comes from the progress lambda. The stroke cap picks one shape that both the track and the fill
 * use, and a preview renders two sample bars.
 */
package com.melvovan.android.compose.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The caller's modifier sets the track size; the fill takes the full height and a clamped fraction
 * of the width, so 1.5 fills it and 0.01 shows 2%.
 */
@Composable
fun ICLProgressBar(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    strokeCap: StrokeCap = StrokeCap.Round
) {
    // StrokeCap.Round gives fully rounded ends; every other cap gives square corners.
    val shape = when (strokeCap) {
        StrokeCap.Round -> CircleShape
        else -> RoundedCornerShape(0.dp)
    }
    val drawModifier = modifier
        .background(backgroundColor, shape)

    Box(modifier = drawModifier) {
        Spacer(
            Modifier
                .fillMaxHeight()
                // Keep a small visible fill even when progress is near zero
                .fillMaxWidth(progress().coerceIn(0.02f, 1f))
                .background(color, shape)
        )
    }
}

@Preview
@Composable
private fun PreviewProgressBar() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A progress of 0.6 on a 300dp track gives a 180dp fill.
        ICLProgressBar(
            progress = { .6f },
            modifier = Modifier
                .width(300.dp)
                .height(8.dp)
                .clip(CircleShape),
            color = Color.Green,
            backgroundColor = Color.LightGray
        )
        // A progress of 0.01 is raised to 0.02, so the fill is 6dp wide instead of 3dp.
        ICLProgressBar(
            progress = { 0.01f },
            modifier = Modifier.width(300.dp).height(8.dp).clip(CircleShape),
            color = Color.Green,
            backgroundColor = Color.LightGray
        )
    }
}
