// Stand-in: header row of the slide-up drawer (cancel, title, confirm), written from its caller in Drawer.kt.
package com.melvovan.android.compose.ui.modal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors

/**
 * Header row: the cancel text sits at the start and calls onClick, the title sits in the middle,
 * and the confirm text sits at the end and calls onConfirmation. The enabled flag gates both
 * actions, while isNegativeEnabled and isPositiveEnabled each gate one side. All three texts use
 * titleTypography.
 */
@Composable
fun TitleWithCancelButton(
    modifier: Modifier = Modifier,
    title: String,
    onCancelText: String,
    onConfirmText: String,
    onConfirmation: () -> Unit,
    isPositiveEnabled: Boolean = true,
    isNegativeEnabled: Boolean = true,
    titleTypography: TextStyle,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    // SpaceBetween together with the weighted title keeps the two action texts at the row's edges.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One value drives both the click gate and the colour, so they always agree; enabled true
        // with isNegativeEnabled false gives a text that ignores taps and is drawn in skeleton
        // colour.
        val cancelEnabled = enabled && isNegativeEnabled
        ICLText(
            text = onCancelText,
            modifier = Modifier.clickable(enabled = cancelEnabled) { onClick() },
            style = titleTypography.copy(
                color = if (cancelEnabled) iclColors.primary else iclColors.skeleton
            )
        )
        // weight(1f) confines the title to the width left after both action texts, and the 8dp
        // keeps it off them.
        ICLText(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            style = titleTypography.copy(textAlign = TextAlign.Center)
        )
        // The confirm side uses the same rule with its condition written inline, so a disabled
        // confirm is drawn in skeleton colour and ignores taps.
        ICLText(
            text = onConfirmText,
            modifier = Modifier.clickable(enabled = enabled && isPositiveEnabled) { onConfirmation() },
            style = titleTypography.copy(
                color = if (enabled && isPositiveEnabled) iclColors.primary else iclColors.skeleton
            )
        )
    }
}
