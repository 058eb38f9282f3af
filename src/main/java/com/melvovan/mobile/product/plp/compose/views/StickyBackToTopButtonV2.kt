/*
 * Draws a round back-to-top button in the bottom-end corner while a caller-owned flag is true, and
 * calls onClick when it is tapped. The visibility comes from a MutableState that the caller holds
 * and changes, so setting that state recomposes the button in or out. This composable only reads
 * the flag and never writes it.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.BackToTop
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.compose.melvovanShadow

@Composable
fun StickyBackToTopButtonV2(
    modifier: Modifier = Modifier,
    isDisplay: MutableState<Boolean>,
    onClick: () -> Unit
) {
    // Reading isDisplay.value here subscribes this composable to the state, so a change made by
    // the caller triggers recomposition. When the flag is false nothing is emitted, not even the
    // outer Box with its padding and id.
    if (isDisplay.value) {
        // MelvovanTheme.colors below resolve within this theme wrapper.
        MelvovanDesignTheme {
            // The full-width outer box with end and bottom insets acts only as a frame, so the
            // inner button can be aligned to its bottom-end corner.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(
                        end = ICLTokens.dimensions.spacingSm,
                        bottom = 16.dp,
                    )
                    .id("backToTopButton")
            ) {
                // Size is applied before background and clickable, so both the fill and the touch
                // area are 48dp. The fill is bgPrimary at 0.9 alpha, which leaves it slightly
                // see-through.
                Box(
                    modifier = Modifier
                        .melvovanShadow(
                            shape = CircleShape
                        )
                        .size(48.dp)
                        .background(
                            MelvovanTheme.colors.bgPrimary.copy(0.9f),
                            shape = CircleShape
                        )
                        .align(Alignment.BottomEnd)
                        .clickable { onClick() }
                        .tag("backToTop")
                ) {
                    // A null contentDescription gives the icon no accessibility label of its own.
                    Icon(
                        imageVector = MelvovanIcons.Arrows.BackToTop,
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.Center),
                        tint = MelvovanTheme.colors.textPrimary
                    )
                }
            }
        }
    }
}
