package com.melvovan.mobile.product.pdp.compose.component

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.R

/**
 * Layout shell for the PDP Compose screen: draws the [scrollContainer], overlays the sticky tab bar at
 * the top, stacks the FABs and the standalone back-to-top at bottom-end, and pins the sticky collapse
 * to the bottom.
 */
@Composable
fun PdpScreenRoot(
    overlay: PdpOverlayState,
    scrollContainer: @Composable () -> Unit,
    stickyTabs: @Composable () -> Unit,
    backToTop: @Composable () -> Unit,
    fabs: @Composable () -> Unit,
    stickyCollapse: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Box draws its children in declaration order, so each later child is drawn over the scroll
    // content.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.primary_container_color))
            .id("pdp_screenRoot"),
    ) {
        // This must stay the first child so the sticky tabs, the FABs and the collapse bar are
        // drawn above it.
        scrollContainer()

        // Sticky tab bar overlays the top; while hidden it takes no space and is not placed.
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth()
                .placedWhen(overlay.stickyTabsVisible)
                .background(colorResource(R.color.ColorBgWhite))
                .id("pdp_stickyTabs"),
        ) { stickyTabs() }

        // Aligned bottom-end, this Column grows upward as the back-to-top appears, so the FABs
        // move up rather than the button moving down.
        Column(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = ICLTokens.dimensions.spacingMd, bottom = ICLTokens.dimensions.spacingMd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            fabs()
            // Back-to-top sits below the FABs and collapses to nothing while hidden.
            Box(
                modifier = Modifier
                    .placedWhen(overlay.standaloneBackToTopVisible)
                    .padding(top = ICLTokens.dimensions.spacingMd)
                    .id("pdp_backToTop"),
            ) { backToTop() }
        }

        // The post-sticky collapse is pinned to the bottom edge.
        Box(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().id("pdp_stickyCollapse")) { stickyCollapse() }
    }
}

// Measures the content as usual, but when not visible reports a zero size and skips placing it.
private fun Modifier.placedWhen(visible: Boolean): Modifier =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // Hidden content is still measured and stays composed, so its state survives toggling.
        // Padding chained after this modifier is zeroed along with the content.
        if (visible) {
            layout(placeable.width, placeable.height) { placeable.place(0, 0) }
        } else {
            // A zero size means the bottom-end Column reserves no space for hidden content.
            layout(0, 0) {}
        }
    }

@Preview(name = "light", showBackground = true, widthDp = 360, heightDp = 760)
@Composable
private fun PdpScreenRootPreview() {
    // Both flags are forced on so the preview shows every overlay.
    val overlay = PdpOverlayState().apply {
        stickyTabsVisible = true
        standaloneBackToTopVisible = true
    }
    PdpScreenRoot(
        overlay = overlay,
        scrollContainer = { ProductSectionPlaceholder() },
        stickyTabs = { StickyTabBarPreview() },
        backToTop = { StandaloneBackToTopPreview() },
        fabs = { PrimaryContactBarPreview() },
        stickyCollapse = { EmptyPreviewSlot() },
    )
}

/**
 * Only uiMode differs, so colorResource resolves the night colors.
 */
@Preview(name = "dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES, widthDp = 360, heightDp = 760)
@Composable
private fun PdpScreenRootDarkPreview() = PdpScreenRootPreview()

// The preview's slot contents: the page's own tab bar and back-to-top button, plain boxes for the rest.
@Composable
private fun ProductSectionPlaceholder() = Box(modifier = Modifier.fillMaxSize())

@Composable
private fun StickyTabBarPreview() = StickyOverviewTabs(
    state = PdpStickyTabsState(PdpStickyTab.entries.map { PdpStickyTabItem(it, it.name) }),
    onTabClick = {},
    onHeightChanged = {},
)

@Composable
private fun StandaloneBackToTopPreview() = PdpBackToTopButton(onClick = {})

@Composable
private fun PrimaryContactBarPreview() = Box(modifier = Modifier.size(ICLTokens.dimensions.spacingXl))

@Composable
private fun EmptyPreviewSlot() = Unit
