/*
 * Provides checkout loading indicators in Compose: a white-tinted leaf image that flips endlessly
 * around its vertical axis, and three dialogs that show it. Each dialog centers
 * CheckoutLoadingView, and two of them can add a processing-your-order caption below it. Dismiss
 * requests go to the optional onDismiss callback, so a dialog only closes when the caller stops
 * composing it.
 */
package com.melvovan.mobile.prepay.compose.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

@Composable
fun CheckoutLoadingView(modifier: Modifier = Modifier.size(80.dp)) {
    // Starts false so the first animation target is 0f; the LaunchedEffect at the end sets it true
    // exactly once.
    var flipped by remember { mutableStateOf(false) }
    // Flipping the target once starts an endless back-and-forth rotation
    val rotation by
        animateFloatAsState(
            targetValue = if (flipped) 180f else 0f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(durationMillis = 600, delayMillis = 0, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse,
                ),
            label = "",
        )
    // The caller's modifier is chained after graphicsLayer, so its size (80.dp by default) applies
    // to the rotating layer; a modifier without a size leaves the image at the painter's own size.
    Image(
        painter = painterResource(R.drawable.ic_compose_module_leaf),
        contentDescription = "leaf",
        modifier =
            Modifier.graphicsLayer {
                    // rotation is read inside this layer block, so each animation frame updates
                    // the layer properties without recomposing CheckoutLoadingView.
                    try {
                        rotationY = rotation
                        // A larger camera distance lessens perspective stretching as the leaf
                        // turns edge-on.
                        cameraDistance = 10f
                    } catch (e: Exception) {
                        // An exception thrown while setting layer properties goes to
                        // HandleExceptionUtils with these tags and does not propagate out of the
                        // layer block.
                        HandleExceptionUtils.handleException("invoke", e, "Checkout")
                    }
                }
                .then(modifier),
        colorFilter = ColorFilter.tint(Color.White),
    )
    // Keyed on Unit, so it runs once after the first composition and moves the target from 0f to
    // 180f. From then on the reversing infinite spec swings rotation 0→180→0, at 600 ms per leg,
    // and never settles.
    LaunchedEffect(Unit) { flipped = !flipped }
}

/** with transparent background */
@Composable
fun CheckoutTransparentDialog(onDismiss: (() -> Unit)? = null) {
    // The first two false arguments turn off dismissal by back press and by outside taps, so those
    // gestures never reach onDismiss. A null onDismiss makes any request a no-op.
    Dialog(onDismissRequest = { onDismiss?.invoke() }, properties = DialogProperties(false, false, false)) {
        CheckoutLoadingView()
    }
}

@Composable
fun CheckoutLoadingDialog(showMessage: Boolean = false, onDismiss: (() -> Unit)? = null) {
    // Default dialog properties let a back press or an outside tap call onDismiss, but the dialog
    // stays on screen until the caller removes it.
    Dialog(onDismissRequest = { onDismiss?.invoke() }) {
        // showMessage only chooses the layout: either the spinner with a hard-coded white, 18sp,
        // bold, centered caption, or the spinner alone. Both are centered in a full-size box.
        if (showMessage) {
            Box(modifier = Modifier.fillMaxSize().consumeTouchEvents(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CheckoutLoadingView()
                    ICLText(
                        text = stringResource(R.string.ids_txt_processing_your_order),
                        modifier = Modifier.padding(start = 32.dp, top = 12.dp, end = 32.dp),
                        style =
                            TextStyle(
                                color = Color.White,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                            ),
                    )
                }
            }
        } else {
            Box(modifier = Modifier.fillMaxSize().consumeTouchEvents(), contentAlignment = Alignment.Center) {
                CheckoutLoadingView()
            }
        }
    }
}

@Composable
fun CheckoutProcessDialog(showMessage: Boolean, onDismiss: (() -> Unit)? = null) {
    // Unlike CheckoutLoadingDialog, the caption here takes the theme's bodyLargeB style tinted
    // white. The token spacing only separates the spinner from the caption when the caption is
    // shown.
    Dialog(onDismissRequest = { onDismiss?.invoke() }) {
        Box(modifier = Modifier.fillMaxSize().consumeTouchEvents(), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CheckoutLoadingView()
                if (showMessage) {
                    ICLText(
                        text = stringResource(R.string.ids_txt_processing_your_order),
                        modifier = Modifier,
                        style = ICLTokens.typography.bodyLargeB.copy(color = colorResource(R.color.white)),
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
