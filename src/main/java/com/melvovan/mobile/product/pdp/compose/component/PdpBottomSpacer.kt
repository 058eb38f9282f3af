/*
 * Emits a full-width spacer whose minimum height is the sticky overlay height plus the bottom bar
 * height while the sticky nav is visible. The overlay height arrives in pixels and is converted to
 * dp with the current density.
 */
package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.product.pdp.compose.LocalPdpStickyUiState

const val PDP_BOTTOM_BAR_HEIGHT_DP = 54

/**
 * Reserves space at the bottom for the sticky overlay and, when visible, the bottom bar.
 */
@Composable
internal fun PdpBottomSpacer() {
    // With no sticky UI state in the composition, nothing is emitted.
    val stickyUiState = LocalPdpStickyUiState.current ?: return
    val density = LocalDensity.current

    Spacer(
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(
                    min =
                        with(density) { stickyUiState.stickyOverlayHeightPx.toDp() } +
                            if (stickyUiState.stickyNavVisible) {
                                // Example: a 100 px overlay at density 2 gives 50 dp, plus 54 dp
                                // with the nav shown, so 104 dp.
                                PDP_BOTTOM_BAR_HEIGHT_DP.dp
                            } else {
                                0.dp
                            },
                ),
    )
}
