/*
 * Shows a full-width overlay on the product page that fades a collapse arrow in or out, based on
 * the shared sticky UI state. The visible flag from the composition-local sticky state drives a
 * 140 ms alpha animation over the whole box. Inside, a fade mask and a solid strip sit at the
 * bottom, with the arrow button on top. A click runs the caller's callback if one is given.
 * Otherwise it dispatches two intents to the context store and logs an experiment event.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.pdp.compose.PdpEventTracker
import com.melvovan.mobile.product.pdp.compose.localPdpContextStore
import com.melvovan.mobile.product.pdp.compose.localPdpStickyUiState
import com.melvovan.mobile.product.pdp.compose.model.PdpStickyUiIntent
import com.melvovan.mobile.product.pdp.compose.overview.BottomFadeMask
import com.melvovan.mobile.product.pdp.compose.overview.CircleArrowButton
import com.melvovan.mobile.product.pdp.compose.overview.getBottomFadeHeight
import com.melvovan.mobile.product.util.AppPalette

@Composable
fun StickyCollapseButton(onClick: (() -> Unit)? = null) {
    val state = localPdpStickyUiState.current
    // A missing sticky state (null) counts as hidden, so the overlay starts at alpha 0 with no
    // button.
    val visible = state?.stickyCollapseVisible == true
    val contextStore = localPdpContextStore.current
    val darkMode = Config.isDarkMode().value
    // The alpha moves between 0 and 1 over 140 ms. The box fades instead of switching at once, but
    // the button itself is removed as soon as visible turns false.
    val targetAlpha =
        animateFloatAsState(
            targetValue = if (visible) 1f else 0f,
            animationSpec = tween(durationMillis = 140),
            label = "overview_sticky_alpha",
        )

    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = ICLTokens.dimensions.spacingMd)
                .graphicsLayer { alpha = targetAlpha.value }
                // While hidden, the button is removed from the accessibility tree
                .then(if (visible) Modifier else Modifier.clearAndSetSemantics { }),
        contentAlignment = Alignment.TopStart,
    ) {
        BottomFadeMask(
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(getBottomFadeHeight()),
        )
        // This solid strip, spacingLg tall, uses neutral950 in dark mode and white otherwise. It
        // comes after the mask in the Box, so it is drawn over the mask's lower edge.
        Box(
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(ICLTokens.dimensions.spacingLg)
                    .background(if (darkMode) AppPalette.neutral950 else Color.White),
        )
        // The button is composed only while visible, so during a fade-out only the mask and the
        // strip fade.
        if (visible) {
            CircleArrowButton(
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = ICLTokens.dimensions.spacingMd),
                expanded = true,
                onClick = {
                    if (onClick != null) {
                        // When a callback is given, it fully replaces the default dispatches and
                        // the tracking call.
                        onClick()
                    } else {
                        // This marks the sticky collapse as clicked, then hides its display. If
                        // there is no context store, both dispatches are skipped, but the
                        // experiment event is still tracked.
                        contextStore?.dispatchEvent(PdpStickyUiIntent.ClickStickyCollapsed(true))
                        contextStore?.dispatchEvent(PdpStickyUiIntent.UpdateStickyCollapsedDisplayState(false))
                        PdpEventTracker.trackExperimentEvent("pdp_ai_overview_collapse_click")
                    }
                },
            )
        }
    }
}
