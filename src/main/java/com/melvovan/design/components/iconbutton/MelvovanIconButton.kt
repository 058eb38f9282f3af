/*
 * Renders a circular icon button in two public forms: one attaches a spoken label, the other
 * requires `decorative = true` and hides the button from accessibility. Both forms pass their
 * semantics modifier to one private implementation. That implementation reads press, hover and
 * focus from a single interaction source and ignores them when the state is not interactive. From
 * the state and the color set it picks the container, icon, border and focus-ring colors. It then
 * builds one modifier chain: minimum touch size, focus ring, size and circular clip, either a
 * shimmering skeleton fill or an animated container fill with an optional border, then hover and
 * click handling and semantics, and finally it centers the icon.
 */
package com.melvovan.design.components.iconbutton

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics

import com.melvovan.design.components.button.focusRingGap
import com.melvovan.design.components.button.focusRingStrokeWidth
import com.melvovan.design.theme.MelvovanTheme

/**
 * melvoVan icon button. Circular by default.
 *
 * **States**:
 *   - `Default` / `Pressed` / `Hover` — press and hover feedback is driven by the `InteractionSource`.
 *   - `Focused` — draws a focus ring around the container; the ring is also drawn while the
 *     button holds focus.
 *   - `Disabled` — disabled container, border and icon colors, and `semantics { disabled() }`.
 *   - `Skeleton` — skeleton background with shimmering overlay; the icon is not drawn.
 *
 * **Accessibility**: the icon glyph is purely decorative on its own, so
 * every actionable button MUST supply a [contentDescription]. Use the [contentDescription]
 * overload below to enforce that at the type level. Only the explicit [decorative] overload
 * produces a `hideFromAccessibility()` semantics node — reserve that for genuinely
 * decorative or manual-label cases by passing `decorative = true`.
 *
 * @param contentDescription screen-reader label for the icon; shipped on the actionable overload
 *   as the required semantics contentDescription.
 */
@Composable
fun MelvovanIconButton(
    icon: ImageVector,
    onClick: () -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
    colors: MelvovanIconButtonColors = MelvovanIconButtonColors.default(),
    sizes: MelvovanIconButtonSizes = MelvovanIconButtonSizes.large(),
    state: MelvovanIconButtonState = MelvovanIconButtonState.Default,
    testTag: String? = null,
) {
    // key(contentDescription) in remember guarantees a fresh closure any time the label changes.
    val accessibilityModifier =
        remember(contentDescription) {
            // The inner Icon passes a null content description, so this modifier sets the only
            // label on the button.
            Modifier.semantics {
                this.contentDescription = contentDescription
            }
        }
    MelvovanIconButtonImpl(
        icon = icon,
        onClick = onClick,
        modifier = modifier,
        colors = colors,
        sizes = sizes,
        state = state,
        testTag = testTag,
        accessibilityModifier = accessibilityModifier,
    )
}

/**
 * Decorative overload — no contentDescription semantics, glyph hidden from TalkBack via
 * `hideFromAccessibility()`. **Only** valid when [decorative] is `true`.
 */
@Composable
fun MelvovanIconButton(
    icon: ImageVector,
    onClick: () -> Unit,
    decorative: Boolean,
    modifier: Modifier = Modifier,
    colors: MelvovanIconButtonColors = MelvovanIconButtonColors.default(),
    sizes: MelvovanIconButtonSizes = MelvovanIconButtonSizes.large(),
    state: MelvovanIconButtonState = MelvovanIconButtonState.Default,
    testTag: String? = null,
) {
    // `require` throws IllegalArgumentException during composition when `decorative` is false, so
    // the call fails at runtime instead of drawing an unlabeled button.
    require(decorative) {
        "Use the contentDescription overload for actionable MelvovanIconButton."
    }
    // The lambda captures nothing, so it is remembered with no keys and the same modifier instance
    // is reused on every recomposition.
    val decorativeModifier =
        remember {
            Modifier.semantics { hideFromAccessibility() }
        }
    MelvovanIconButtonImpl(
        icon = icon,
        onClick = onClick,
        modifier = modifier,
        colors = colors,
        sizes = sizes,
        state = state,
        testTag = testTag,
        accessibilityModifier = decorativeModifier,
    )
}

/**
 * Both public overloads call this shared body; `accessibilityModifier` is chained after
 * `clickable`, so the caller's semantics sit in the same chain as the click handling.
 */
@Composable
private fun MelvovanIconButtonImpl(
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier,
    colors: MelvovanIconButtonColors,
    sizes: MelvovanIconButtonSizes,
    state: MelvovanIconButtonState,
    testTag: String?,
    accessibilityModifier: Modifier,
) {
    val radii = MelvovanTheme.shapes
    // This one remembered source feeds `hoverable`, `clickable`, the ripple and the three
    // collectors below, so every interaction flag comes from the same stream.
    val interactionSource = remember { MutableInteractionSource() }
    val pressedState = interactionSource.collectIsPressedAsState()
    val hoveredState = interactionSource.collectIsHoveredAsState()
    val focusedState = interactionSource.collectIsFocusedAsState()

    // When the state is not interactive, pressed, hovered and focused are all forced to false, so
    // a leftover interaction cannot recolor the button or draw a focus ring.
    val isInteractive = state.isInteractive
    val isPressed = isInteractive && pressedState.value
    val isHovered = isInteractive && hoveredState.value
    val isFocused = isInteractive && focusedState.value

    // Only Disabled ignores interactions here; in the Skeleton state the computed color is never
    // drawn, because the skeleton fill replaces it.
    val containerColor =
        when (state) {
            MelvovanIconButtonState.Disabled -> colors.disabledContainerColor
            else ->
                when {
                    // Press and hover share one color, so a pressed Default button shows
                    // `containerHoverColor`, the same as a hovered one.
                    isPressed || isHovered -> colors.containerHoverColor
                    else -> colors.containerColor
                }
        }

    val iconColor =
        when (state) {
            // Skeleton uses the disabled content color, but the icon is not drawn in that state
            // anyway.
            MelvovanIconButtonState.Disabled,
            MelvovanIconButtonState.Skeleton,
            -> colors.disabledContentColor
            else -> colors.contentColor
        }

    // Only the non-skeleton branch below reads this border color.
    val borderColor =
        when (state) {
            MelvovanIconButtonState.Disabled -> colors.disabledBorderColor
            else -> colors.borderColor
        }
    val focusRingColor = colors.focusRingColor

    // The infinite transition is created in every state, so the shimmer offset keeps animating
    // even when no skeleton is drawn.
    val transition = rememberInfiniteTransition(label = "iconButtonSkeleton")
    val shimmerAnimSpec =
        infiniteRepeatable<Float>(
            animation = tween(durationMillis = 1200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        )
    // Changes between `containerColor` values, such as Default to hover, fade in with the default
    // animation spec instead of switching at once.
    val animatedContainerColor by
        animateColorAsState(targetValue = containerColor, label = "iconButtonContainer")
    // The offset runs linearly from -1 to 2 in 1200 ms and then jumps back. The gradient's
    // midpoint sits at (offset + 0.5) × width: at -1 that is -0.5 × width, left of the button, and
    // at 2 it is 2.5 × width, so the highlight sweeps fully across and leaves the button.
    val shimmerOffset by transition.animateFloat(
        initialValue = -1f,
        targetValue = 2f,
        animationSpec = shimmerAnimSpec,
        label = "shimmerOffset",
    )

    val skeletonBase = MelvovanTheme.colors.bgSkeleton
    val skeletonHighlight = MelvovanTheme.colors.alphaWhite50

    // A null tag adds an empty Modifier, so no test tag node is created.
    val testTagModifier = testTag?.let { Modifier.testTag(it) } ?: Modifier

    // `.minimumInteractiveComponentSize()` guarantees the minimum interactive surface
    // regardless of which [MelvovanIconButtonSizes] the caller picks.
    val containerModifier =
        modifier
            .then(testTagModifier)
            .minimumInteractiveComponentSize()
            .drawBehind {
                // The ring appears either from real focus, which only an interactive state can
                // have, or when the caller forces the Focused state.
                if (isFocused || state == MelvovanIconButtonState.Focused) {
                    val ringStroke = focusRingStrokeWidth.toPx()
                    val ringGap = focusRingGap.toPx()
                    // The stroke is centered on this radius, so its inner edge sits exactly one
                    // gap outside the container. For a 40 px container, a 4 px gap and a 2 px
                    // stroke, the radius is 20 + 4 + 1 = 25, and the stroke spans 24 to 26 px.
                    drawCircle(
                        color = focusRingColor,
                        radius = size.minDimension / 2f + ringGap + ringStroke / 2f,
                        center = Offset(size.width / 2f, size.height / 2f),
                        style = Stroke(width = ringStroke),
                    )
                }
            }.size(sizes.containerSize)
            .clip(radii.radiusFull)

    // Skeleton replaces both the container fill and the border; every other state gets the
    // animated fill plus an optional border.
    val containerStyleModifier =
        when {
            state == MelvovanIconButtonState.Skeleton ->
                Modifier.drawWithContent {
                    // `drawContent()` is never called, so nothing after this modifier in the
                    // chain, including the Box's children, is drawn in this state.
                    drawRect(color = skeletonBase)
                    // The gradient runs diagonally from (offset × width, 0) to ((offset + 1) ×
                    // width, height), with transparent ends, so only the middle band shows the
                    // highlight.
                    drawRect(
                        brush =
                            Brush.linearGradient(
                                colors =
                                    listOf(
                                        Color.Transparent,
                                        skeletonHighlight,
                                        Color.Transparent,
                                    ),
                                start = Offset(shimmerOffset * size.width, 0f),
                                end = Offset((shimmerOffset + 1f) * size.width, size.height),
                            ),
                    )
                }
            else ->
                Modifier
                    .drawBehind { drawRect(color = animatedContainerColor) }
                    .then(
                        if (borderColor != Color.Transparent) {
                            // A transparent border color skips the border modifier completely;
                            // otherwise the border follows the same full-radius shape as the clip.
                            Modifier.border(iconButtonBorderWidth, borderColor, radii.radiusFull)
                        } else {
                            Modifier
                        },
                    )
        }

    // The styling comes before `hoverable` and `clickable`, and the clip comes before both, so the
    // ripple draws over the fill and stays inside the circle; `enabled = isInteractive` also turns
    // off clicks for non-interactive states.
    val clickableModifier =
        containerModifier
            .then(containerStyleModifier)
            .hoverable(interactionSource = interactionSource)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                enabled = isInteractive,
                role = Role.Button,
                onClick = onClick,
            ).then(accessibilityModifier)
            .then(
                if (!isInteractive) {
                    // `remember` keeps the semantics lambda identity stable across recompositions.
                    val disabledSemantics = remember<SemanticsPropertyReceiver.() -> Unit> { { disabled() } }
                    // This is added for every state whose `isInteractive` is false, not only for
                    // Disabled.
                    Modifier.semantics(properties = disabledSemantics)
                } else {
                    Modifier
                },
            )

    Box(
        modifier = clickableModifier,
        contentAlignment = Alignment.Center,
    ) {
        // In the Skeleton state the Box stays empty and only the shimmer shows.
        if (state != MelvovanIconButtonState.Skeleton) {
            // The icon's description is null because the label or the hidden flag is already set
            // on the container.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(sizes.iconSize),
                tint = iconColor,
            )
        }
    }
}
