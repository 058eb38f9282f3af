/*
 * Draws a scrollbar over a lazy list from a ScrollbarsState, which supplies the config, the list
 * state and the fractions that size and place the thumb. Each sealed config choice is reduced with
 * a when. Opacity is animated by the fade rules, thumb length by the knob type's spec, and thumb
 * offset by a snap. A track box and a thumb box are then laid out with the same alignment in a box
 * that fills the parent, and custom content lambdas from the config draw both layers.
 */
package com.melvovan.android.compose.ui.composescrollbars

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.composescrollbars.config.ScrollbarsGravity
import com.melvovan.android.compose.ui.composescrollbars.config.ScrollbarsOrientation
import com.melvovan.android.compose.ui.composescrollbars.config.layercontenttype.ScrollbarsLayerContentType
import com.melvovan.android.compose.ui.composescrollbars.config.layersType.ScrollbarsLayersType
import com.melvovan.android.compose.ui.composescrollbars.config.layersType.layerConfig.ScrollbarsLayerConfig
import com.melvovan.android.compose.ui.composescrollbars.config.layersType.thicknessType.ScrollbarsThicknessType
import com.melvovan.android.compose.ui.composescrollbars.config.sizetype.ScrollbarsSizeType
import com.melvovan.android.compose.ui.composescrollbars.config.visibilitytype.ScrollbarsVisibilityType
import com.melvovan.android.compose.ui.composescrollbars.scrolltype.ScrollbarsScrollType
import com.melvovan.android.compose.ui.composescrollbars.scrolltype.knobtype.ScrollbarsDynamicKnobType

/**
 * Draws scrollbars (a track and a thumb) over the area of the scrolled content it is placed in,
 * e.g. as a sibling of a LazyColumn in a Box.
 */
@Composable
fun Scrollbars(
    state: ScrollbarsState,
    modifier: Modifier = Modifier
) {
    val config = state.config
    val isVertical = config.orientation == ScrollbarsOrientation.Vertical

    // Whens over sealed types must name every subtype to compile. A new scroll, visibility, knob,
    // layer, thickness or content type therefore needs a branch here and in the matching when
    // below.
    val listState = when (val scrollType = state.scrollType) {
        is ScrollbarsScrollType.Lazy.List -> scrollType.state
    }
    // Press and drag are read from the list's own interaction source.
    val isDragged by listState.interactionSource.collectIsDraggedAsState()
    val isPressed by listState.interactionSource.collectIsPressedAsState()

    val alpha = when (val visibilityType = config.visibilityType) {
        is ScrollbarsVisibilityType.Dynamic.Fade -> {
            // The checks run in order. A list that cannot scroll shows the bar only if
            // isVisibleWhenScrollNotPossible is set. Otherwise a static bar always shows.
            // Otherwise, with isVisibleOnTouchDown, a press or drag shows it. Otherwise it shows
            // only while a scroll is in progress.
            val isVisible = when {
                !state.isScrollPossible -> visibilityType.isVisibleWhenScrollNotPossible
                visibilityType.isStaticWhenScrollPossible -> true
                visibilityType.isVisibleOnTouchDown && (isDragged || isPressed) -> true
                else -> state.isScrollInProgress
            }
            // Fading in uses the enter spec and fading out uses the exit spec; a flip mid-fade
            // starts the new animation from the current alpha.
            val animatedAlpha by animateFloatAsState(
                targetValue = if (isVisible) 1f else 0f,
                animationSpec = if (isVisible) {
                    visibilityType.enterAnimationSpec
                } else {
                    visibilityType.exitAnimationSpec
                },
                label = "scrollbarsAlpha"
            )
            animatedAlpha
        }
    }

    val knobAnimationSpec = when (val scrollType = state.scrollType) {
        is ScrollbarsScrollType.Lazy.List.Dynamic -> when (val knob = scrollType.knobLength) {
            is ScrollbarsDynamicKnobType.Auto -> knob.animationSpec
        }
    }
    val knobFraction by animateFloatAsState(
        targetValue = state.knobFraction,
        animationSpec = knobAnimationSpec,
        label = "scrollbarsKnob"
    )
    // snap makes the offset follow the list at once, while the length above is smoothed by the
    // knob's spec.
    val offsetFraction by animateFloatAsState(
        targetValue = state.offsetFraction,
        animationSpec = snap(),
        label = "scrollbarsOffset"
    )

    val (trackConfig, thumbConfig) = when (val layersType = config.layersType) {
        is ScrollbarsLayersType.Split -> layersType.trackConfig to layersType.thumbConfig
    }
    // Start puts the bar on the left edge of a vertical list and the top edge of a horizontal one.
    // End puts it on the right or bottom edge.
    val layerAlignment = when (config.gravity) {
        ScrollbarsGravity.Start -> Alignment.TopStart
        ScrollbarsGravity.End -> if (isVertical) Alignment.TopEnd else Alignment.BottomStart
    }

    // Without placeInContentPadding, the bar is inset by contentPadding. The alpha layer fades
    // track and thumb together.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .padding(if (config.placeInContentPadding) PaddingValues() else config.contentPadding)
            .graphicsLayer { this.alpha = alpha }
    ) {
        val trackLength = when (config.sizeType) {
            ScrollbarsSizeType.Full -> if (isVertical) maxHeight else maxWidth
        }
        // With a 400dp track, knobFraction 0.25 gives a 100dp thumb. offsetFraction 0.5 then
        // places it (400 - 100) * 0.5 = 150dp from the start, so 0 and 1 put it flush with either
        // end.
        val knobLength = trackLength * knobFraction
        val knobOffset = (trackLength - knobLength) * offsetFraction

        // Track
        Box(
            modifier = Modifier
                .align(layerAlignment)
                .layerSize(isVertical, trackConfig, trackLength)
        ) {
            // The track is drawn even when the list cannot scroll, so its visibility then rests on
            // the alpha alone.
            config.trackContentType.Draw(this, state)
        }
        // Thumb
        if (state.isScrollPossible && knobLength > 0.dp) {
            Box(
                modifier = Modifier
                    .align(layerAlignment)
                    .offset(
                        x = if (isVertical) 0.dp else knobOffset,
                        y = if (isVertical) knobOffset else 0.dp
                    )
                    .layerSize(isVertical, thumbConfig, knobLength)
            ) {
                config.thumbContentType.Draw(this, state)
            }
        }
    }
}

@Composable
private fun ScrollbarsLayerContentType.Draw(
    scope: androidx.compose.foundation.layout.BoxScope,
    state: ScrollbarsState
) {
    when (this) {
        is ScrollbarsLayerContentType.Custom -> content(scope, state)
    }
}

private fun Modifier.layerSize(
    isVertical: Boolean,
    layerConfig: ScrollbarsLayerConfig,
    length: Dp
): Modifier {
    // Thickness runs across the bar and length along it: a vertical bar with 4dp thickness and
    // 100dp length gets width 4dp and height 100dp.
    val thickness = when (val thicknessType = layerConfig.thicknessType) {
        is ScrollbarsThicknessType.Exact -> thicknessType.thickness
    }
    return if (isVertical) {
        this.width(thickness).height(length)
    } else {
        this.height(thickness).width(length)
    }
}
