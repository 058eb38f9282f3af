/*
 * Shows a full-screen dialog that darkens everything except a cut-out around a target rectangle,
 * with a tooltip bubble placed above that cut-out. A tap inside the cut-out, a tap elsewhere, a
 * back press, or either of the tooltip's actions starts a fade out. The chosen
 * SpotlightDismissAction reaches onDismissRequest only once that fade has reached zero. The state
 * isVisible drives the alpha animation, and dismissAction holds the cause until the animation's
 * finished listener reads it. TooltipBubble is the stateless card and caret that the dialog
 * positions.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.nonksa

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

/**
 * Renders spotlight effect.
 *
 * @param durationMillis Animation time for fade in and fade out effects (milliseconds).
 * @param scrimAlpha Alpha of the scrim drawn outside the highlighted area.
 * @param targetRect Area to highlight.
 * @param onDismissRequest Called with the action that caused the dismissal once the fade out has finished.
 */
@Composable
fun UnavailableItemsSpotlightDialog(
    durationMillis: Int = 500,
    scrimAlpha: Float = 0.6f,
    targetRect: Rect,
    onDismissRequest: (SpotlightDismissAction) -> Unit,
) {
    // Starts false so that switching it to true after the first composition animates the alpha
    // from 0 up to 1. Setting it back to false means fading out.
    var isVisible by remember { mutableStateOf(false) }

    // Action that triggered the dismissal, reported when the fade out ends.
    var dismissAction by remember<MutableState<SpotlightDismissAction?>> { mutableStateOf(null) }

    // Converts the dp margins to pixels, because targetRect is compared against canvas coordinates
    // and tap positions, which are both in pixels.
    val value = LocalDensity.current
    val targetRectExpandedTop = 12.dp
    val targetRectExpandedBottom = 16.dp

    // Only the height grows. At density 2, a rect with top 400 and bottom 500 becomes top 376 and
    // bottom 532, with left and right unchanged. It is rebuilt on every composition.
    val targetRectExpanded = Rect(
        left = targetRect.left,
        top = targetRect.top - value.run { targetRectExpandedTop.toPx() },
        right = targetRect.right,
        bottom = targetRect.bottom + value.run { targetRectExpandedBottom.toPx() },
    )

    // The isVisible guard means only the first dismissal counts. Taps during the fade out, or
    // before the fade in has started, do nothing, so the first cause is the one reported.
    val dismiss = { dismissActionParam: SpotlightDismissAction ->
        if (isVisible) {
            dismissAction = dismissActionParam
            isVisible = false // begin fade out
        }
    }

    // Runs once when the composable enters composition, which triggers the fade in.
    LaunchedEffect(Unit) { isVisible = true }

    // The listener also fires when the fade in settles at 1, so it reports only when the value is
    // 0 and isVisible is false. If the dismissal happens mid fade in, the animation turns back
    // toward 0 and reports from there. CLOSE_OR_OUTSIDE is the fallback if no cause was stored.
    val fadeAnimationAlpha by animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = tween<Float>(durationMillis = durationMillis),
        finishedListener = {
            // on fade out completed
            if (it == 0f && !isVisible) onDismissRequest(
                dismissAction ?: SpotlightDismissAction.CLOSE_OR_OUTSIDE
            )
        },
    )

    // Outside clicks are turned off because the full-size Box below handles every tap itself. A
    // back press still goes through dismiss, so it fades out like the other paths. The last two
    // properties let the content fill the whole window.
    Dialog(
        onDismissRequest = {
            dismiss(SpotlightDismissAction.CLOSE_OR_OUTSIDE)
        },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        )
    ) {
        // Turn off the dialog window's dim so only the scrim darkens the screen
        val view = LocalView.current
        // Runs after every composition of the dialog content. The as? cast leaves the dim
        // untouched when the view's parent is not a DialogWindowProvider.
        SideEffect {
            (view.parent as? DialogWindowProvider)?.window?.setDimAmount(0f)
        }

        // Used only by the tooltip's clickable, together with a null indication, so taps on the
        // tooltip show no ripple.
        val interactionSource = remember { MutableInteractionSource() }

        // The alpha fades the scrim and the tooltip together. Keying pointerInput on the expanded
        // Rect, which compares by value, restarts the tap detector whenever the rectangle moves.
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Transparent)
                .alpha(fadeAnimationAlpha)
                .pointerInput(targetRectExpanded) {
                    detectTapGestures {
                        // The tap offset is in the Box's local pixels. Rect.contains includes the
                        // left and top edges and excludes the right and bottom edges.
                        if (targetRectExpanded.contains(it)) {
                            // The user tapped the highlighted area
                            dismiss(SpotlightDismissAction.HIGHLIGHTED_SECTION)
                        } else {
                            dismiss(SpotlightDismissAction.CLOSE_OR_OUTSIDE)
                        }
                    }
                }
        ) {
            // Draws the scrim and the hole; the tap handling stays on the enclosing Box.
            Canvas(
                modifier = Modifier
                    .fillMaxSize()
                    // offscreen compositing lets BlendMode.Clear cut through the scrim only
                    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
            ) {
                // Uses the default 0.6 alpha, which is further multiplied by the fade alpha of the
                // parent Box.
                drawRect(Color.Black.copy(scrimAlpha))

                // Cut the highlighted area out of the scrim
                drawRect(
                    color = Color.Transparent,
                    topLeft = targetRectExpanded.topLeft,
                    size = targetRectExpanded.size,
                    blendMode = BlendMode.Clear
                )
            }

            // Tooltip placed above the highlighted area; the clickable keeps taps on it
            // from reaching the scrim's tap handler

            var tooltipSize by remember { mutableStateOf(IntSize.Zero) }

            // The y offset is read at placement, using the size measured by onGloballyPositioned.
            // On the first frame tooltipSize is zero, so the tooltip sits 4dp above the rect's top
            // edge, then moves once its height is known. Example: top 376px, height 200px, density
            // 2 gives y = 376 − 200 − 8 = 168. coerceAtLeast(0) pins it to the top when there is
            // too little room above.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { tooltipSize = it.size }
                    .offset { IntOffset(0, (targetRectExpanded.top - tooltipSize.height - value.run { 4.dp.toPx() }).toInt().coerceAtLeast(0)) }
                    .padding(horizontal = 36.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {},
                    )
            ) {
                // Close reports the same action as a tap on the scrim, so callers cannot tell
                // those two apart.
                TooltipBubble(
                    onClose = { dismiss(SpotlightDismissAction.CLOSE_OR_OUTSIDE) },
                    onLearnMore = { dismiss(SpotlightDismissAction.LEARN_MORE) },
                )
            }
        }
    }
}

/**
 * Lays out a rounded card holding the tutorial text and two text actions, with a caret under its
 * bottom centre. It holds no state: each action text calls its callback directly when clicked, and
 * the dialog decides what follows.
 */
@Composable
fun TooltipBubble(
    onClose: () -> Unit,
    onLearnMore: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // BottomCenter alignment puts the spacer below over the middle of the card's bottom edge.
        Box(contentAlignment = Alignment.BottomCenter) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = ICLTokens.colors.overlayPopupsColorBg,
                shadowElevation = 4.dp,
                border = BorderStroke(
                    width = 1.dp,
                    color = ICLTokens.colors.colorBorder
                ),
            ) {
                // The padding is uneven, with 21dp at the bottom against 16dp at the top.
                Column(
                    modifier = Modifier.padding(
                        start = 20.dp,
                        top = 16.dp,
                        end = 20.dp,
                        bottom = 21.dp
                    ),
                    horizontalAlignment = Alignment.Start,
                ) {
                    ICLText(
                        text = stringResource(R.string.ids_txt_redesign_items_tutorial),
                        style = ICLTokens.typography.bodyDefault.copy(
                            color = ICLTokens.colors.colorTextPrimary
                        ),
                    )
                    Spacer(Modifier.height(ICLTokens.dimensions.spacingMd))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Only the text itself is clickable, so the hit area is just the label's
                        // bounds, and it shows the default click indication.
                        ICLText(
                            text = stringResource(R.string.ids_lbl_close),
                            modifier = Modifier.clickable(onClick = onClose),
                            style = ICLTokens.typography.exceptionCtaLarge.copy(
                                color = ICLTokens.colors.buttonColorTextPlain,
                            ),
                        )
                        Spacer(Modifier.width(24.dp))
                        ICLText(
                            text = stringResource(R.string.ids_lbl_learn_more),
                            modifier = Modifier.clickable(onClick = onLearnMore),
                            style = ICLTokens.typography.exceptionCtaLarge.copy(
                                color = ICLTokens.colors.buttonColorTextPlain,
                            ),
                        )
                    }
                }
            }

            // This strip is painted in the card's fill colour and shifted down 1dp, so it covers a
            // 26dp span of the bottom border where the caret joins the card.
            Spacer(
                Modifier
                    .width(26.dp)
                    .height(2.dp)
                    .background(ICLTokens.colors.overlayPopupsColorBg)
                    .offset(y = 1.dp)
            )
        }

        // The −1dp offset pulls the 28dp caret up to overlap the card's edge, so no gap shows
        // between them.
        Image(
            painter = painterResource(R.drawable.ic_popover_caret),
            contentDescription = null,
            modifier = Modifier.size(width = 28.dp, height = 8.dp).offset(y = (-1).dp),
        )
    }
}
