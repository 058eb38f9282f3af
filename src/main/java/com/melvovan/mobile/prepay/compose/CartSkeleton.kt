/*
 * Draws a loading placeholder made of plain blocks that match the layout of the sections named by
 * the private functions, with a shimmer sweeping across them. CartPreviewSkeleton builds one
 * shimmer and applies it to a full-size Box, so every section inside shares one animation. The
 * three upper sections stack in a Column, and the bottom bar is aligned to the Box's bottom edge.
 * All colors, radii and most spacing come from ICLTokens and ICLTokenDimensions, so the blocks
 * follow the active theme.
 */
package com.melvovan.mobile.prepay.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.ICLTokenDimensions
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.checkout.revamp.common.topZigzagShape
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.defaultShimmerTheme
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import com.valentinilk.shimmer.shimmerSpec

@Composable
fun CartPreviewSkeleton() {
    // In dark mode the shader colors become black at alpha 0.15, 0.3 and 0.15 (0.5f * 0.3f =
    // 0.15), so the middle stop is twice as strong as the edges. In light mode the library's
    // default theme is used unchanged.
    val shimmerTheme = if (ICLTokens.colors.isDarkMode) {
        val colorSkeleton = Color.Black
        val alpha = 0.3f
        defaultShimmerTheme.copy(
            shaderColors = listOf(
                colorSkeleton.copy(0.5f * alpha),
                colorSkeleton.copy(alpha),
                colorSkeleton.copy(0.5f * alpha),
            ),
        )
    } else {
        defaultShimmerTheme
    }
    // ShimmerBounds.View bounds the sweep to the composable the shimmer modifier is attached to.
    // One pass takes 1100 ms at constant speed. RepeatMode.Restart starts each pass again from the
    // same edge instead of reversing. BlendMode.SrcOver draws the shader colors on top of the
    // blocks.
    val shimmer = rememberShimmer(
        shimmerBounds = ShimmerBounds.View,
        theme = shimmerTheme.copy(
            animationSpec = infiniteRepeatable(
                animation = shimmerSpec(
                    durationMillis = 1100,
                    easing = LinearEasing,
                ),
                repeatMode = RepeatMode.Restart,
            ),
            blendMode = BlendMode.SrcOver,
        ),
    )
    // Attaching the shimmer to this outer Box lets one animation run across all sections and the
    // bottom bar together, rather than each block animating on its own.
    Box(modifier = Modifier.fillMaxSize().shimmer(shimmer)) {
        Column(modifier = Modifier.fillMaxWidth()) {
            SkeletonShippingAddress()
            SkeletonPaymentMethod()
            SkeletonItemThumbnails()
        }
        // The bar is declared after the Column, so it draws above it. SkeletonItemThumbnails fills
        // the remaining height, so its white background runs down behind the bar.
        SkeletonBottomBar(Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * The section has two layers with swapped colors. A skeleton-colored band holds a white header
 * bar. Below it, a white rounded card holds skeleton-colored bars in two groups of three.
 */
@Composable
private fun SkeletonShippingAddress() {
    Column(
        modifier = Modifier.fillMaxWidth().background(ICLTokens.colors.colorSkeleton)
            .padding(ICLTokenDimensions.spacingMd),
    ) {
        Spacer(modifier = Modifier.width(121.dp).height(24.dp).background(ICLTokens.colors.colorBgWhite, RoundedCornerShape(ICLTokenDimensions.radiusXs)))
        Spacer(modifier = Modifier.height(ICLTokenDimensions.spacingMd))
        // spacedBy puts spacingXs between every child. The spacingSm Spacer between the two groups
        // therefore opens a gap of spacingXs + spacingSm + spacingXs.
        Column(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(ICLTokenDimensions.radiusMd))
                .background(ICLTokens.colors.colorBgWhite).padding(ICLTokenDimensions.spacingMd),
            verticalArrangement = Arrangement.spacedBy(ICLTokenDimensions.spacingXs),
        ) {
            Spacer(modifier = Modifier.width(283.dp).height(24.dp).background(ICLTokens.colors.colorSkeleton, RoundedCornerShape(ICLTokenDimensions.radiusXs)))
            Spacer(modifier = Modifier.width(237.dp).height(16.dp).background(ICLTokens.colors.colorSkeleton, RoundedCornerShape(ICLTokenDimensions.radiusXs)))
            Spacer(modifier = Modifier.width(213.dp).height(16.dp).background(ICLTokens.colors.colorSkeleton, RoundedCornerShape(ICLTokenDimensions.radiusXs)))
            Spacer(modifier = Modifier.height(ICLTokenDimensions.spacingSm))
            Spacer(modifier = Modifier.width(119.dp).height(24.dp).background(ICLTokens.colors.colorSkeleton, RoundedCornerShape(ICLTokenDimensions.radiusXs)))
            Spacer(modifier = Modifier.width(152.dp).height(16.dp).background(ICLTokens.colors.colorSkeleton, RoundedCornerShape(ICLTokenDimensions.radiusXs)))
            Spacer(modifier = Modifier.width(213.dp).height(16.dp).background(ICLTokens.colors.colorSkeleton, RoundedCornerShape(ICLTokenDimensions.radiusXs)))
        }
    }
}

/**
 * There is no top padding here. The header sits right after the previous section's spacingMd
 * bottom padding, on the same skeleton background.
 */
@Composable
private fun SkeletonPaymentMethod() {
    Column(
        modifier = Modifier.fillMaxWidth().background(ICLTokens.colors.colorSkeleton)
            .padding(start = ICLTokenDimensions.spacingMd, end = ICLTokenDimensions.spacingMd, bottom = ICLTokenDimensions.spacingMd),
    ) {
        Spacer(modifier = Modifier.width(121.dp).height(24.dp).background(ICLTokens.colors.colorBgWhite, RoundedCornerShape(ICLTokenDimensions.radiusXs)))
        Spacer(modifier = Modifier.height(ICLTokenDimensions.spacingMd))
        Column(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(ICLTokenDimensions.radiusMd))
                .background(ICLTokens.colors.colorBgWhite).padding(vertical = ICLTokenDimensions.spacingXxs),
        ) {
            // Draws four identical rows. Each row has a 24 dp circle (radiusFull) and a 170 dp
            // bar, with spacingSm padding above and below each row.
            repeat(4) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = ICLTokenDimensions.spacingMd, vertical = ICLTokenDimensions.spacingSm),
                    horizontalArrangement = Arrangement.spacedBy(ICLTokenDimensions.spacingXs),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(modifier = Modifier.size(24.dp).background(ICLTokens.colors.colorSkeleton, RoundedCornerShape(ICLTokenDimensions.radiusFull)))
                    Spacer(modifier = Modifier.width(170.dp).height(24.dp).background(ICLTokens.colors.colorSkeleton, RoundedCornerShape(ICLTokenDimensions.radiusXs)))
                }
            }
            // The divider is a full-width 1 dp line. The bar below it is padded before width is
            // set, so it takes 235 dp plus spacingMd on each side, while its background fills only
            // the 235 by 16 dp area.
            Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(ICLTokens.colors.colorSkeleton))
            Spacer(modifier = Modifier.padding(horizontal = ICLTokenDimensions.spacingMd, vertical = ICLTokenDimensions.spacingSm).width(235.dp).height(16.dp).background(ICLTokens.colors.colorSkeleton, RoundedCornerShape(ICLTokenDimensions.radiusXs)))
        }
    }
}

@Composable
private fun SkeletonItemThumbnails() {
    // As the last child of the upper Column, fillMaxHeight claims all remaining height, so white
    // fills the screen below the thumbnails.
    Column(modifier = Modifier.fillMaxWidth().fillMaxHeight().background(ICLTokens.colors.colorBgWhite)) {
        val zigZagHeight = 8.dp
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        // An 8 dp skeleton-colored strip is passed to topZigzagShape with 23.dp, the strip height,
        // the white color of the section below, two flags and the current layout direction.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(zigZagHeight)
                .background(ICLTokens.colors.colorSkeleton)
                .topZigzagShape(
                    23.dp,
                    zigZagHeight,
                    ICLTokens.colors.colorBgWhite,
                    false,
                    true,
                    isRtl,
                ),
        )
        Column(
            modifier = Modifier.fillMaxWidth().background(ICLTokens.colors.colorBgWhite).padding(ICLTokenDimensions.spacingMd),
        ) {
            Spacer(modifier = Modifier.width(121.dp).height(24.dp).background(ICLTokens.colors.colorSkeleton, RoundedCornerShape(ICLTokenDimensions.radiusXs)))
            Spacer(modifier = Modifier.height(ICLTokenDimensions.spacingMd))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(ICLTokenDimensions.spacingXs), verticalAlignment = Alignment.Top) {
                // Five 64 dp squares with four spacingXs gaps need 320 dp plus 4 × spacingXs of
                // width. The Row does not scroll.
                repeat(5) { Box(modifier = Modifier.size(64.dp).background(ICLTokens.colors.colorSkeleton, RoundedCornerShape(ICLTokenDimensions.radiusLg))) }
            }
        }
    }
}

@Composable
private fun SkeletonBottomBar(modifier: Modifier = Modifier) {
    // Only the top corners are rounded. The same shape is used for the shadow, the clip and the
    // background, so the shadow outline matches the visible edge.
    val shape = RoundedCornerShape(topEnd = ICLTokenDimensions.radiusMd, topStart = ICLTokenDimensions.radiusMd)
    // The shadow is white in dark mode and black in light mode, which keeps its contrast against
    // the background in either theme.
    val ambientShape = if (ICLTokens.isDarkMode) Color.White else Color.Black
    // The shadow comes before the clip so it is drawn outside the clipped area. The padding comes
    // last so it insets only the content.
    Column(
        modifier = modifier.fillMaxWidth().shadow(elevation = 8.dp, shape = shape, ambientColor = ambientShape, spotColor = ambientShape).clip(shape).background(ICLTokens.colors.colorBgWhite, shape).padding(horizontal = ICLTokenDimensions.spacingMd, vertical = ICLTokens.dimensions.spacingXs),
        verticalArrangement = Arrangement.spacedBy(ICLTokenDimensions.spacingXs),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.width(80.dp).height(20.dp).background(ICLTokens.colors.colorSkeleton, RoundedCornerShape(ICLTokenDimensions.radiusXs)))
        Spacer(modifier = Modifier.fillMaxWidth().height(48.dp).background(ICLTokens.colors.colorSkeleton, RoundedCornerShape(ICLTokenDimensions.radiusXs)))
        // The two 12 dp lines are spaced 4 dp apart, tighter than the spacingXs between the bar's
        // other rows, and are aligned to the start edge.
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.fillMaxWidth().height(12.dp).background(ICLTokens.colors.colorSkeleton, RoundedCornerShape(ICLTokenDimensions.radiusXs)))
            Spacer(modifier = Modifier.fillMaxWidth().height(12.dp).background(ICLTokens.colors.colorSkeleton, RoundedCornerShape(ICLTokenDimensions.radiusXs)))
        }
    }
}

@Preview
@Composable
fun CartPreviewSkeletonPreview() {
    // CartPreviewSkeleton reads colors and dimensions from ICLTokens, so the preview wraps it in
    // ICLTokenTheme. The theme is given the system dark-theme setting, so the preview can show
    // either shimmer branch.
    ICLTokenTheme(isSystemInDarkTheme()) {
        CartPreviewSkeleton()
    }
}
