package com.melvovan.mobile.prepay.carticl.domain

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.android.compose.ui.theme.MelvoVanIcons
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.R

/**
 * Draws the add-to-cart button. While isLoading is true, the button is disabled and its
 * icon-and-label row is hidden but still laid out, and a spinning leaf is drawn on top of it. The
 * disabled colors match the enabled ones, so going into loading changes only the content, not the
 * button's look.
 */
@Composable
fun CartAddToButton(
    onAddToCart: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false
) {
    ICLTextButton(
        onClick = {
            if (isLoading.not()) {
                onAddToCart()
            }
        },
        modifier = modifier,
        enabled = isLoading.not(),
        text = stringResource(R.string.ids_btn_add),
        testId = melvovanId("product_card_add_to_cart"),
        shape = roundedCorners6,
        colors = ButtonColors(
            containerColor = ICLTokens.colors.buttonColorBgAtc,
            contentColor  = ICLTokens.colors.buttonColorText,
            disabledContainerColor = ICLTokens.colors.buttonColorBgAtc,
            disabledContentColor = ICLTokens.colors.buttonColorText,
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        Box(contentAlignment = Alignment.Center) {
            Row(
                modifier = Modifier
                    .graphicsLayer {
                        // Alpha 0 hides the row but keeps it in layout, so the Box keeps the row's
                        // size. Removing the row would shrink the button while loading, and the
                        // leaf would no longer sit over the same area.
                        alpha = if (isLoading) {
                            0f
                        } else {
                            1f
                        }
                    }
                    .padding(
                        horizontal = MelvovanTheme.measures.spacingXs,
                        vertical = MelvovanTheme.measures.spacing2xs
                    ),
                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = MelvoVanIcons.addToCart,
                    contentDescription = null,
                    modifier = Modifier.size(MelvovanTheme.measures.spacingLg)
                )
                Text(
                    text = stringResource(R.string.ids_btn_add),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            if (isLoading) {
                // This state is remembered inside the if block, so it is dropped when loading
                // ends. Each new loading phase starts unflipped, which lets the LaunchedEffect
                // below restart the spin.
                var isFlipped by remember { mutableStateOf(false) }
                // The target changes only once, from 0 to 180. With infiniteRepeatable and
                // RepeatMode.Reverse, the value then swings 0→180 in 600 ms and 180→0 in the next
                // 600 ms, a 1200 ms round trip that repeats for as long as loading lasts.
                val rotationY by animateFloatAsState(
                    targetValue = if (isFlipped) 180f else 0f,
                    label = "",
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = 600,
                            easing = LinearEasing
                        ),
                        repeatMode = RepeatMode.Reverse
                    )
                )
                // Leaf icon in the center
                Image(
                    painter = painterResource(id = R.drawable.ic_compose_module_leaf),
                    contentDescription = "",
                    modifier = Modifier
                        .graphicsLayer {
                            // The leaf turns around its vertical axis. cameraDistance is set on
                            // the same layer, and the perspective of that turn depends on it.
                            this.rotationY = rotationY
                            cameraDistance = 10f
                        }
                        .size(MelvovanTheme.measures.spacingLg),
                    colorFilter = ColorFilter.tint(Color.White),
                )
                // Keyed on Unit, this runs once each time the loading block enters composition and
                // not on later recompositions. It flips the target to 180, which starts the
                // animation. Without it the target stays 0 and the leaf never moves.
                LaunchedEffect(Unit) {
                    isFlipped = !isFlipped
                }
            }
        }
    }
}

/**
 * Draws a minus icon, the quantity text and a plus icon inside one button surface. Only the two
 * icons react to taps, and each icon is enabled only when its can-flag is true and isLoading is
 * false. While loading, the quantity is hidden behind the same spinning leaf that the add button
 * uses.
 */
@Composable
fun CartChangeQuantityButton(
    quantity: String,
    modifier: Modifier = Modifier,
    canDecrease: Boolean = true,
    canIncrease: Boolean = true,
    isLoading: Boolean = false,
    onPlus: () -> Unit,
    onMinus: () -> Unit
) {
    // The button's own onClick is empty and enabled tracks only isLoading. The text argument is
    // passed, but the content lambda below supplies what is drawn.
    ICLTextButton(
        onClick = {
            // Clicks are handled by the plus and minus icons
        },
        modifier = modifier,
        enabled = isLoading.not(),
        text = stringResource(R.string.ids_btn_add),
        testId = melvovanId("product_card_add_to_cart"),
        shape = roundedCorners6,
        colors = ButtonColors(
            containerColor = ICLTokens.colors.buttonColorBgAtc,
            contentColor  = ICLTokens.colors.buttonColorText,
            disabledContainerColor = ICLTokens.colors.buttonColorBgAtc,
            disabledContentColor = ICLTokens.colors.buttonColorText,
        ),
        contentPadding = PaddingValues(MelvovanTheme.measures.spacing2xs)
    ) {
        // canDecrease.not().not() equals canDecrease, so the minus icon is clickable only when
        // canDecrease is true and isLoading is false. onMinus is passed directly, with no second
        // check inside the lambda.
        val minusModifier = Modifier
            .clip(roundedCorners4)
            .size(MelvovanTheme.measures.spacingLg)
            .singleClickable(
                enabled = canDecrease.not().not() &&
                    isLoading.not(),
                onClick = onMinus
            )
        // The tint depends only on canDecrease. During loading the icon keeps its normal color
        // even though it is not clickable.
        Icon(
            painter = painterResource(id = R.drawable.ic_melvovan_minus),
            contentDescription = null,
            tint = if (canDecrease) {
                ICLTokens.colors.buttonColorText
            } else {
                ICLTokens.colors.colorBgWhiteTransparent
            },
            modifier = minusModifier
        )
        Box(contentAlignment = Alignment.Center) {
            // The minimum width of spacing2xl stops the box from narrowing below that size for
            // short values such as "1". Alpha hides the quantity while loading without removing
            // it, so the icons keep their positions.
            Text(
                text = quantity,
                modifier = Modifier.widthIn(min = MelvovanTheme.measures.spacing2xl).graphicsLayer {
                    alpha = if (isLoading) {
                        0f
                    } else {
                        1f
                    }
                },
                maxLines = 1,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
            )
            // This spinner is built like the one in CartAddToButton. Its flip state belongs to
            // this block and resets each time loading starts again.
            if (isLoading) {
                var isFlipped by remember { mutableStateOf(false) }
                val rotationY by animateFloatAsState(
                    targetValue = if (isFlipped) 180f else 0f,
                    label = "",
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = 600,
                            easing = LinearEasing
                        ),
                        repeatMode = RepeatMode.Reverse
                    )
                )
                // Leaf icon in the center
                Image(
                    painter = painterResource(id = R.drawable.ic_compose_module_leaf),
                    contentDescription = "",
                    modifier = Modifier
                        .graphicsLayer {
                            this.rotationY = rotationY
                            cameraDistance = 10f
                        }
                        .size(MelvovanTheme.measures.spacingLg),
                    colorFilter = ColorFilter.tint(Color.White),
                )
                LaunchedEffect(Unit) {
                    isFlipped = !isFlipped
                }
            }
        }
        // The plus icon is clickable only when canIncrease is true and isLoading is false. The
        // lambda checks canIncrease again before calling onPlus.
        val plusModifier = Modifier
            .clip(roundedCorners4)
            .size(MelvovanTheme.measures.spacingLg)
            .singleClickable(
                enabled = canIncrease && isLoading.not(),
                onClick = {
                    if (canIncrease) {
                        onPlus()
                    }
                }
            )
        // As with minus, the tint follows canIncrease only. When canIncrease is false, the icon is
        // drawn with colorBgWhiteTransparent.
        Icon(
            painter = painterResource(id = R.drawable.ic_melvovan_plus),
            contentDescription = null,
            tint = if (canIncrease) {
                ICLTokens.colors.buttonColorText
            } else {
                ICLTokens.colors.colorBgWhiteTransparent
            },
            modifier = plusModifier
        )
    }
}
