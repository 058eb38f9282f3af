/*
 * Renders a tri-state checkbox in three public forms: a value-based box, a Boolean adapter that
 * forwards to it, and a label-slot variant that places caller content beside the box in a Row.
 * Each value-based overload remembers its own interaction source. It applies triStateToggleable
 * unless the state is Skeleton, writes semantics on its root node, and then passes the same inputs
 * to the private CheckboxVisual. CheckboxVisual picks the fill, border and glyph colors from the
 * value, the state and hover. It draws a focus ring outside the box and replaces all of that with
 * a shimmer in Skeleton. A click never changes the value locally: it only reports value.toggled()
 * through the callback, so the caller must pass the new value back in.
 */
package com.melvovan.design.components.checkbox

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState

import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Done
import com.melvovan.design.icons.generated.Minus
import com.melvovan.design.theme.MelvovanTheme

/** Public tri-state API. Hover and focus feedback come from an internally
 *  remembered interaction source.
 *
 *  [errorDescription] is exposed as the error semantics when [state] is Error.
 *
 *  [testTag] applied to root node if non-null.
 */
@Composable
public fun MelvovanCheckbox(
    value: MelvovanCheckboxValue,
    onValueChange: (MelvovanCheckboxValue) -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
    colors: MelvovanCheckboxColors = MelvovanCheckboxColors.default(),
    sizes: MelvovanCheckboxSizes = MelvovanCheckboxSizes.large(),
    state: MelvovanCheckboxState = MelvovanCheckboxState.Default,
    errorDescription: String? = null,
    testTag: String? = null,
) {
    // Remembered so the same source survives recomposition; hoverable and triStateToggleable both
    // emit into it, and the two collectors below turn its hover and focus interactions into state.
    val internalInteractionSource = remember { MutableInteractionSource() }
    val isHovered by internalInteractionSource.collectIsHoveredAsState()
    val isFocused by internalInteractionSource.collectIsFocusedAsState()
    // This one flag drives the toggle's enabled parameter, the disabled semantics and whether any
    // hover or focus feedback reaches the visual.
    val isInteractive = state.isInteractive()

    // The test tag comes first so it lands on the root node; minimumInteractiveComponentSize can
    // make the touch target larger than sizes.boxSize, and the content alignment keeps the visual
    // centred inside it.
    Box(
        modifier = modifier
            .then(testTag?.let { Modifier.testTag(it) } ?: Modifier)
            .minimumInteractiveComponentSize()
            .hoverable(internalInteractionSource)
            .then(
                if (state != MelvovanCheckboxState.Skeleton) {
                    // Skeleton gets no toggle modifier at all, so it cannot be clicked. The ripple
                    // is unbounded, so it is not confined to the bounds of this possibly enlarged
                    // Box.
                    Modifier.triStateToggleable(
                        state = value.toToggleableState(),
                        onClick = { onValueChange(value.toggled()) },
                        enabled = isInteractive,
                        role = Role.Checkbox,
                        interactionSource = internalInteractionSource,
                        indication = ripple(bounded = false),
                    )
                } else {
                    // Empty modifier keeps the chain intact when no toggle applies.
                    Modifier
                },
            )
            .semantics {
                this.contentDescription = contentDescription
                // A null errorDescription still marks the node as in error, using an empty
                // message.
                if (state == MelvovanCheckboxState.Error) error(errorDescription ?: "")
                // Set independently of triStateToggleable, so Skeleton, which has no toggle, is
                // still reported as disabled whenever isInteractive is false.
                if (!isInteractive) disabled()
                if (state == MelvovanCheckboxState.Skeleton) {
                    // The contentDescription set above stays on the node, but the node is hidden
                    // from accessibility services.
                    hideFromAccessibility()
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        // Hover and focus are true if the interaction source reports them or the state forces
        // Hovered or Focused, but both are always false when the state is not interactive.
        CheckboxVisual(
            value = value,
            colors = colors,
            sizes = sizes,
            state = state,
            isHovered = isInteractive && (isHovered || state == MelvovanCheckboxState.Hovered),
            isFocused = isInteractive && (isFocused || state == MelvovanCheckboxState.Focused),
        )
    }
}

/** Boolean adapter — maps `checked: Boolean` to
 *  `MelvovanCheckboxValue.Checked` / `Unchecked` internally.
 */
@Composable
public fun MelvovanCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
    colors: MelvovanCheckboxColors = MelvovanCheckboxColors.default(),
    sizes: MelvovanCheckboxSizes = MelvovanCheckboxSizes.large(),
    state: MelvovanCheckboxState = MelvovanCheckboxState.Default,
    errorDescription: String? = null,
    testTag: String? = null,
) {
    // Only Checked or Unchecked can come from a Boolean, so this overload never shows
    // Indeterminate.
    val value = if (checked) MelvovanCheckboxValue.Checked else MelvovanCheckboxValue.Unchecked

    // The callback maps back to a Boolean: Checked gives true, and any other value gives false.
    MelvovanCheckbox(
        value = value,
        onValueChange = { onCheckedChange(it == MelvovanCheckboxValue.Checked) },
        contentDescription = contentDescription,
        modifier = modifier,
        colors = colors,
        sizes = sizes,
        state = state,
        errorDescription = errorDescription,
        testTag = testTag,
    )
}

/** Label-slot composition. Checkbox +
 *  label in a Row with `Arrangement.Start`. Label typography uses
 *  `MelvovanTheme.typography.bodyDefault` and color derived from [state].
 */
@Composable
public fun MelvovanCheckbox(
    value: MelvovanCheckboxValue,
    onValueChange: (MelvovanCheckboxValue) -> Unit,
    modifier: Modifier = Modifier,
    colors: MelvovanCheckboxColors = MelvovanCheckboxColors.default(),
    sizes: MelvovanCheckboxSizes = MelvovanCheckboxSizes.large(),
    state: MelvovanCheckboxState = MelvovanCheckboxState.Default,
    errorDescription: String? = null,
    testTag: String? = null,
    label: @Composable () -> Unit,
) {
    val internalInteractionSource = remember { MutableInteractionSource() }
    val isHovered by internalInteractionSource.collectIsHoveredAsState()
    val isFocused by internalInteractionSource.collectIsFocusedAsState()
    val isInteractive = state.isInteractive()
    // Label color follows the state alone; every state other than Disabled and Error, Skeleton
    // included, uses the primary text color.
    val labelColor =
        when (state) {
            MelvovanCheckboxState.Disabled -> MelvovanTheme.colors.textDisabled
            MelvovanCheckboxState.Error -> MelvovanTheme.colors.textError
            else -> MelvovanTheme.colors.textPrimary
        }

    // The whole Row is the toggle target, so tapping the label toggles too, and the ripple here is
    // bounded to the Row.
    Row(
        modifier =
            modifier
                .then(testTag?.let { Modifier.testTag(it) } ?: Modifier)
                .minimumInteractiveComponentSize()
                .hoverable(internalInteractionSource)
                .then(
                    if (state != MelvovanCheckboxState.Skeleton) {
                        // Same toggle setup as the standalone overload; again it is omitted
                        // entirely in Skeleton.
                        Modifier.triStateToggleable(
                            state = value.toToggleableState(),
                            onClick = { onValueChange(value.toggled()) },
                            enabled = isInteractive,
                            role = Role.Checkbox,
                            interactionSource = internalInteractionSource,
                            indication = ripple(),
                        )
                    } else {
                        Modifier
                    },
                )
                .semantics(mergeDescendants = true) {
                    // mergeDescendants folds the label's semantics into this node. No
                    // contentDescription is set here, so the label text is what names the
                    // checkbox.
                    if (state == MelvovanCheckboxState.Error) error(errorDescription ?: "")
                    if (!isInteractive) disabled()
                    if (state == MelvovanCheckboxState.Skeleton) {
                        hideFromAccessibility()
                    }
                },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Same hover and focus gating as the standalone overload.
        CheckboxVisual(
            value = value,
            colors = colors,
            sizes = sizes,
            state = state,
            isHovered = isInteractive && (isHovered || state == MelvovanCheckboxState.Hovered),
            isFocused = isInteractive && (isFocused || state == MelvovanCheckboxState.Focused),
        )
        // Start padding separates the label from the box; TopStart aligns multi-line labels to the
        // first line area.
        Box(
            modifier =
                Modifier.padding(
                    start = MelvovanTheme.measures.spacingXs,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Providing the text style and content color lets a plain Text in the label pick them
            // up without arguments; the caller can still override either.
            CompositionLocalProvider(
                LocalTextStyle provides MelvovanTheme.typography.bodyDefault,
                LocalContentColor provides labelColor,
                content = label,
            )
        }
    }
}

/** Shared visual composition. Keeps drawing in one place so all three public
 *  overloads share the same look.
 */
@Composable
private fun CheckboxVisual(
    value: MelvovanCheckboxValue,
    colors: MelvovanCheckboxColors,
    sizes: MelvovanCheckboxSizes,
    state: MelvovanCheckboxState,
    isHovered: Boolean,
    isFocused: Boolean,
) {
    // One shape is shared by clip and border so the fill, outline and clip corners match.
    val shape = RoundedCornerShape(sizes.cornerRadius)

    // The branches are checked in order. An unchecked box has no fill in any state. Both Checked
    // and Indeterminate fill, with Disabled ahead of Error ahead of hover. Example: Indeterminate,
    // Error and hovered gives errorContainerColor.
    val containerColorTarget =
        when {
            value == MelvovanCheckboxValue.Unchecked -> Color.Transparent
            state == MelvovanCheckboxState.Disabled -> colors.disabledContainerColor
            state == MelvovanCheckboxState.Error -> colors.errorContainerColor
            isHovered -> colors.checkedContainerHoverColor
            else -> colors.checkedContainerColor
        }
    // Uses the default animation spec, so switching between checked and unchecked fades the fill
    // in or out.
    val containerColor by animateColorAsState(
        targetValue = containerColorTarget,
        label = "checkboxContainer",
    )

    // This is the mirror of the fill rule: only an unchecked box gets a border, with the same
    // Disabled, Error and hover precedence.
    val borderColorTarget =
        when {
            value != MelvovanCheckboxValue.Unchecked -> Color.Transparent
            state == MelvovanCheckboxState.Disabled -> colors.disabledBorderColor
            state == MelvovanCheckboxState.Error -> colors.errorBorderColor
            isHovered -> colors.uncheckedBorderHoverColor
            else -> colors.uncheckedBorderColor
        }
    // Container color transitions animate; border colors swap discretely.
    val borderColor = borderColorTarget

    // The glyph color depends on the state only, not on hover or value.
    val glyphColor =
        when (state) {
            MelvovanCheckboxState.Disabled -> colors.disabledGlyphColor
            MelvovanCheckboxState.Error -> colors.errorGlyphColor
            else -> colors.glyphColor
        }

    // Set up on every composition regardless of state; only the skeleton draw block reads its
    // value.
    val skeletonTransition = rememberInfiniteTransition(label = "checkboxSkeleton")
    // Progress runs linearly from -1 to 2 over 1200 ms, then jumps back to -1 and repeats.
    val skeletonShimmerProgress by skeletonTransition.animateFloat(
        initialValue = -1f,
        targetValue = 2f,
        animationSpec =
            infiniteRepeatable(
                animation = tween(durationMillis = 1200, easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
        label = "shimmerOffset",
    )
    val skeletonBase = MelvovanTheme.colors.bgSkeleton
    val shimmerHighlight = MelvovanTheme.colors.alphaWhite50

    Box(
        modifier =
            Modifier
                .drawBehind {
                    // This drawBehind sits before size and clip, so the ring is not clipped to the
                    // rounded shape and can draw outside the box.
                    if (isFocused) {
                        val ringStrokeWidth = FocusRingStrokeWidth.toPx()
                        val ringGap = FocusRingGap.toPx()
                        // Worked example: with a 2 px stroke and a 2 px gap the inset is -3, so
                        // the rect starts at (-3, -3) and grows by 6 px in each dimension. The
                        // corner radius also grows by 3 so the ring stays concentric with the box
                        // corners.
                        val ringInset = -(ringStrokeWidth / 2f + ringGap)
                        drawRoundRect(
                            color = colors.focusRingColor,
                            // Negative inset places the stroke centerline outside
                            // the box, separated from it by the ring gap.
                            topLeft = Offset(ringInset, ringInset),
                            size =
                                androidx.compose.ui.geometry.Size(
                                    width = size.width - 2 * ringInset,
                                    height = size.height - 2 * ringInset,
                                ),
                            cornerRadius =
                                androidx.compose.ui.geometry.CornerRadius(
                                    x = sizes.cornerRadius.toPx() - ringInset,
                                ),
                            style = Stroke(width = ringStrokeWidth),
                        )
                    }
                }
                .size(sizes.boxSize)
                .clip(shape)
                .then(
                    if (state == MelvovanCheckboxState.Skeleton) {
                        Modifier.drawWithContent {
                            // The skeleton base fill is drawn first and the shimmer on top.
                            // drawContent is not called, and the content block emits nothing for
                            // Skeleton anyway.
                            drawRect(color = skeletonBase)
                            val shimmerColors =
                                listOf(
                                    Color.Transparent,
                                    shimmerHighlight,
                                    Color.Transparent,
                                )
                            // The gradient line is one box width long and starts at progress times
                            // the width. Example with a 20 px width: at progress -1 it spans x -20
                            // to 0, left of the box, and at 2 it spans 40 to 60, right of it. Its
                            // end sits at the bottom edge, so the band runs diagonally.
                            val startX = skeletonShimmerProgress * size.width
                            val endX = (skeletonShimmerProgress + 1f) * size.width
                            drawRect(
                                brush =
                                    Brush.linearGradient(
                                        colors = shimmerColors,
                                        start = Offset(startX, 0f),
                                        end = Offset(endX, size.height),
                                    ),
                            )
                        }
                    } else {
                        // The fill is drawn behind after the clip, so it follows the rounded shape
                        // and can animate without recomposing the border.
                        Modifier
                            .drawBehind {
                                drawRect(color = containerColor)
                            }
                            .then(
                                if (borderColor != Color.Transparent) {
                                    // The border is only attached when its color is not
                                    // transparent, which happens only for an unchecked box.
                                    Modifier.border(
                                        width = CheckboxBorderWidth,
                                        color = borderColor,
                                        shape = shape,
                                    )
                                } else {
                                    Modifier
                                },
                            )
                    },
                ),
        contentAlignment = Alignment.Center,
    ) {
        // Skeleton shows no glyph; otherwise Checked shows Done, Indeterminate shows Minus and
        // Unchecked shows nothing.
        if (state != MelvovanCheckboxState.Skeleton) {
            val icon =
                when (value) {
                    MelvovanCheckboxValue.Checked -> MelvovanIcons.Editing.Done
                    MelvovanCheckboxValue.Indeterminate -> MelvovanIcons.Editing.Minus
                    MelvovanCheckboxValue.Unchecked -> null
                }
            // The icon has a null contentDescription because the root node's semantics already
            // describe the checkbox.
            icon?.let { vector ->
                Icon(
                    imageVector = vector,
                    contentDescription = null,
                    modifier = Modifier.size(sizes.glyphSize),
                    tint = glyphColor,
                )
            }
        }
    }
}
