/*
 * Maps a progress fraction to a theme color and draws it as a rounded linear bar.
 * getProgressColorByValue turns the value into a ProgressStatus, then getProgressColorByStatus
 * turns that status into an iclColors entry. ProgressBar paints the filled part in that color over
 * a track in the progressBar color.
 */
package com.melvovan.android.compose.ui.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.iclColors

fun getProgressColorByStatus(status: ProgressStatus): Color {
    return when (status) {
        // DEFAULT uses the same color as the track drawn by ProgressBar.
        ProgressStatus.DEFAULT -> iclColors.progressBar
        ProgressStatus.ALMOST_DONE -> iclColors.primaryOrange
        ProgressStatus.DONE,
        ProgressStatus.IN_PROGRESS -> iclColors.primary
        ProgressStatus.ERROR -> iclColors.primaryRed
    }
}

/**
 * For example, 0.3 gives IN_PROGRESS, 0.75 gives ALMOST_DONE, exactly 1.0 gives DONE and 1.2 gives
 * ERROR, while zero, negatives and NaN fall through to DEFAULT.
 */
fun getProgressColorByValue(value: Float): Color {
    val status = when {
        value > 0.0f && value <= 0.5f -> ProgressStatus.IN_PROGRESS
        value > 0.5f && value < 1.0f -> ProgressStatus.ALMOST_DONE
        value == 1.0f -> ProgressStatus.DONE
        value > 1.0f -> ProgressStatus.ERROR
        else -> ProgressStatus.DEFAULT
    }
    return getProgressColorByStatus(status)
}

@Composable
fun ProgressBar(
    modifier: Modifier = Modifier,
    progress: Float = 0.0f
) {
    LinearProgressIndicator(
        modifier = modifier
            .height(8.dp),
        progress = progress,
        color = getProgressColorByValue(progress),
        trackColor = iclColors.progressBar,
        strokeCap = StrokeCap.Round
    )
}

@Composable
fun TinyProgressBar(
    modifier: Modifier = Modifier,
    progress: Float = 0.0f
) {
    // The 4.dp height comes ahead of ProgressBar's own 8.dp height in the modifier chain, so the
    // earlier 4.dp constraint is the one that applies.
    ProgressBar(
        modifier = modifier
            .height(4.dp),
        progress = progress,
    )
}

@Preview()
@Composable
fun PreViewProgressBar() {
    CircularProgressIndicator(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth(),
        color = iclColors.secondaryGray
    )
}
