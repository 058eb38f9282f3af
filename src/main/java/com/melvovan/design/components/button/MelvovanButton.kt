/*
 * Renders a pill-shaped action button whose look and behaviour follow a state value: a solid or
 * animated container, a loading spinner, or a shimmering skeleton placeholder. Press and hover
 * events flow from one interaction source into collected booleans, and focus is read the same way.
 * Those booleans pick the target container colour and decide whether a focus ring is drawn outside
 * the bounds. A remembered pixel width recorded outside Loading is fed back as a minimum width
 * while loading, so the button keeps its size. ButtonContent lays out the icons and a single-line
 * label for every state except Loading.
 */
package com.melvovan.design.components.button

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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.melvovan.design.theme.MelvovanTheme

/**
 * Design system action button.
 *
 * Pill-shaped (full radius), label + optional leading/trailing icons. States:
 * - [MelvovanButtonState.Default] — interactive
 * - [MelvovanButtonState.Loading] — small spinner (width preserved from prior state)
 * - [MelvovanButtonState.Disabled] — dim colors
 * - [MelvovanButtonState.Focused] — persistent focus ring
 * - [MelvovanButtonState.Skeleton] — shimmering placeholder (no label/spinner)
 *
 * Pressed/hovered state is observed via `collectIsPressedAsState` / `collectIsHoveredAsState`
 * and shown as a container color change, alongside the Material ripple.
 *
 * @param label Button copy.
 * @param onClick Tap handler. Ignored when [state] is non-interactive.
 * @param modifier Outer modifier. Height is enforced by [sizes].
 * @param colors Button colors.
 * @param sizes Button sizes (default large).
 * @param state Button state (default [MelvovanButtonState.Default]).
 * @param leadingIcon Optional icon before the label.
 * @param trailingIcon Optional icon after the label.
 * @param contentDescription Accessibility label. Null falls back to [label].
 * @param testTag Optional test tag.
 */
@Composable
fun MelvovanButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: MelvovanButtonColors = MelvovanButtonColors.default(),
    sizes: MelvovanButtonSizes = MelvovanButtonSizes.large(),
    state: MelvovanButtonState = MelvovanButtonState.Default,
    leadingIcon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    contentDescription: String? = null,
    testTag: String? = null,
) {
    val shape = MelvovanTheme.shapes.radiusFull
    // Only used to turn the remembered pixel width back into dp for widthIn.
    val density = LocalDensity.current

    // pressed / hovered / focused states are observed directly via the MutableInteractionSource's
    // collectIsPressedAsState / collectIsHoveredAsState / collectIsFocusedAsState
    val interactionSource = remember { MutableInteractionSource() }
    // These flows only see events because hoverable and clickable below are given this same
    // interactionSource.
    val pressed by interactionSource.collectIsPressedAsState()
    val hovered by interactionSource.collectIsHoveredAsState()
    val focused by interactionSource.collectIsFocusedAsState()

    val isInteractive = state.isInteractive
    // Pressed and hovered visuals are gated on interactivity, so a non-interactive state never
    // shows the hover container even while the pointer is over it.
    val showPressed = isInteractive && pressed
    val showHovered = isInteractive && hovered
    // An explicit Focused state shows the ring whatever the real focus is; real focus only counts
    // while interactive.
    val showFocusRing =
        (isInteractive && focused) || state == MelvovanButtonState.Focused

    // Disabled wins over pressed and hovered; pressed and hovered share one colour,
    // containerHoverColor.
    val targetBackground = when {
        state == MelvovanButtonState.Disabled -> colors.disabledContainerColor
        showPressed || showHovered -> colors.containerHoverColor
        else -> colors.containerColor
    }
    // The container fades to each new target instead of switching at once, for example from
    // containerColor to containerHoverColor on press.
    val animatedBackground by animateColorAsState(
        targetValue = targetBackground,
        label = "buttonContainer",
    )

    val contentColor = when (state) {
        // Skeleton reuses the disabled content colour here, but its content is drawn transparent
        // further down anyway.
        MelvovanButtonState.Disabled, MelvovanButtonState.Skeleton -> colors.disabledContentColor
        else -> colors.contentColor
    }
    val borderColor = if (state == MelvovanButtonState.Disabled) {
        colors.disabledBorderColor
    } else {
        colors.borderColor
    }

    // Loading swaps the label for a spinner — instead of width changing, we remember the
    // pre-change width via onGloballyPositioned. Non-Loading state updates this value, and Loading
    // pins the Box minimum width via widthIn(min).
    var lastWidthPx by remember { mutableIntStateOf(0) }
    // The pin applies only once a width has been measured; a button first composed as Loading has
    // lastWidthPx 0 and simply wraps the spinner.
    val widthModifier = if (state == MelvovanButtonState.Loading && lastWidthPx > 0) {
        // Example: a button measured at 180 px before loading keeps at least 180 px, converted to
        // dp at the current density, while the spinner shows.
        with(density) { Modifier.widthIn(min = lastWidthPx.toDp()) }
    } else {
        Modifier
    }

    // Skeleton reveals only a shimmering placeholder without showing the label.
    val shimmerTransition = rememberInfiniteTransition(label = "skeleton")
    // Progress runs linearly from -1 to 2 every 1200 ms and then jumps back, which moves the
    // highlight band from fully left of the box to fully right of it.
    val shimmerProgress by shimmerTransition.animateFloat(
        initialValue = -1f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "shimmerOffset",
    )
    val skeletonBase = MelvovanTheme.colors.bgSkeleton
    val skeletonHighlight = MelvovanTheme.colors.alphaWhite50

    val focusRingColorResolved = colors.focusRingColor

    // Modifier order matters: the focus ring is drawn before clip so it can extend past the
    // bounds, and padding comes last so it insets only the content.
    Box(
        modifier = modifier
            .then(if (testTag != null) Modifier.testTag(testTag) else Modifier)
            .height(sizes.height)
            .then(widthModifier)
            .onGloballyPositioned { coords ->
                if (state != MelvovanButtonState.Loading) {
                    // Loading frames are skipped so the pinned width cannot feed back into itself.
                    lastWidthPx = coords.size.width
                }
            }
            .drawBehind {
                if (showFocusRing) {
                    val strokePx = focusRingStrokeWidth.toPx()
                    val gapPx = focusRingGap.toPx()
                    // The stroke is centred on its path, so half the stroke plus the gap puts the
                    // inner edge exactly gap pixels outside the button; with a 2 px stroke and 2
                    // px gap the ring starts 3 px out.
                    val halo = (strokePx / 2f) + gapPx
                    val outerWidth = size.width + halo * 2f
                    val outerHeight = size.height + halo * 2f
                    // A corner radius of half the outer height keeps the ring a pill of the same
                    // shape as the clipped button.
                    drawRoundRect(
                        color = focusRingColorResolved,
                        topLeft = Offset(-halo, -halo),
                        size = Size(outerWidth, outerHeight),
                        cornerRadius = CornerRadius(outerHeight / 2f),
                        style = Stroke(width = strokePx),
                    )
                }
            }
            .clip(shape)
            .then(
                if (state == MelvovanButtonState.Skeleton) {
                    // Skeleton: base color + animated shimmer highlight. The border is omitted
                    // (it's just a placeholder).
                    Modifier.drawWithContent {
                        // drawWithContent without drawContent means the transparent children are
                        // never painted; only the base and shimmer appear.
                        drawRect(color = skeletonBase)
                        val progress = shimmerProgress
                        // The gradient spans one button width from width×progress to
                        // width×(progress+1) and runs diagonally top to bottom; at progress 0 the
                        // highlight centre sits at half the width.
                        val shimmerStart = Offset(size.width * progress, 0f)
                        val shimmerEnd = Offset(size.width * (progress + 1f), size.height)
                        drawRect(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    Color.Transparent,
                                    skeletonHighlight,
                                    Color.Transparent,
                                ),
                                start = shimmerStart,
                                end = shimmerEnd,
                            ),
                        )
                    }
                } else {
                    // The background is drawn inside the clip, so the rectangle appears as a pill.
                    Modifier
                        .drawBehind { drawRect(color = animatedBackground) }
                        .then(
                            if (borderColor != Color.Transparent) {
                                // A transparent border colour skips the border modifier entirely
                                // instead of drawing an invisible stroke.
                                Modifier.border(
                                    width = buttonBorderWidth,
                                    color = borderColor,
                                    shape = shape,
                                )
                            } else {
                                Modifier
                            },
                        )
                },
            )
            .hoverable(interactionSource = interactionSource)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                enabled = isInteractive,
                role = Role.Button,
                onClick = onClick,
            )
            .semantics(mergeDescendants = false) {
                // Descendants are not merged, so the box carries its own description and the icons
                // below pass null.
                this.contentDescription = contentDescription ?: label
                // Non-interactive states are announced as disabled, in line with clickable being
                // disabled for them.
                if (!isInteractive) disabled()
            }
            .padding(horizontal = sizes.horizontalPadding, vertical = sizes.verticalPadding),
        contentAlignment = Alignment.Center,
    ) {
        // Skeleton still composes the full content in transparent colour, so the placeholder
        // measures to the same size as the real button.
        when (state) {
            // The spinner is sized like an icon so the button height does not change when loading
            // starts.
            MelvovanButtonState.Loading -> CircularProgressIndicator(
                modifier = Modifier.size(sizes.iconSize),
                color = contentColor,
                strokeWidth = loadingSpinnerStrokeWidth,
                strokeCap = StrokeCap.Round,
            )
            // Skeleton hides the label and icons entirely — reveals only the shimmering placeholder.
            MelvovanButtonState.Skeleton -> ButtonContent(
                label = label,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                contentColor = Color.Transparent,
                sizes = sizes,
            )
            else -> ButtonContent(
                label = label,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                contentColor = contentColor,
                sizes = sizes,
            )
        }
    }
}

/**
 * Lays out an optional leading icon, the label and an optional trailing icon in one centred row,
 * all tinted with the given content colour.
 */
@Composable
private fun ButtonContent(
    label: String,
    leadingIcon: ImageVector?,
    trailingIcon: ImageVector?,
    contentColor: Color,
    sizes: MelvovanButtonSizes,
) {
    // Center alignment when neither icon is set; otherwise icons and label are spaced by
    // iconLabelGap.
    val arrangement = if (leadingIcon == null && trailingIcon == null) {
        Arrangement.Center
    } else {
        // With any icon present, items are separated by iconLabelGap and the group stays centred
        // horizontally.
        Arrangement.spacedBy(sizes.iconLabelGap, Alignment.CenterHorizontally)
    }

    Row(
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icons are decorative here; the button's semantics carry the description.
        leadingIcon?.let {
            Icon(
                imageVector = it,
                contentDescription = null,
                modifier = Modifier.size(sizes.iconSize),
                tint = contentColor,
            )
        }
        // A long label is cut to one line with an ellipsis rather than growing the fixed-height
        // button.
        Text(
            text = label,
            style = sizes.textStyle,
            color = contentColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        trailingIcon?.let {
            Icon(
                imageVector = it,
                contentDescription = null,
                modifier = Modifier.size(sizes.iconSize),
                tint = contentColor,
            )
        }
    }
}
