/*
 * Provides the checkout loading visuals in Compose: a white-tinted leaf image that flips back and
 * forth around its vertical axis without end, and dialogs that show it. CheckoutLoadingView is the
 * shared building block. CheckoutLoadingDialog and CheckoutProcessDialog center it in a full-size
 * box and can add the processing-order text below it. CheckoutTransparentDialog opens a dialog
 * with no content. Every dialog passes dismiss requests to an optional callback.
 */
package com.melvovan.mobile.product.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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

import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.R

/**
 * The default modifier only sets the 80dp size. It is applied after graphicsLayer, so a caller's
 * modifier replaces that size rather than adding to it.
 */
@Composable
fun CheckoutLoadingView(
  modifier: Modifier = Modifier
    .size(80.dp)
) {
  // The flag starts false, so the first target is 0 and nothing moves. The LaunchedEffect below
  // sets it to true after the first composition, which changes the target to 180 and starts the
  // animation.
  var rotationState by remember { mutableStateOf(false) }
  // With Reverse mode the angle runs 0 to 180 over 600 ms and then 180 back to 0, so each full
  // flip cycle takes 1200 ms.
  val flipRotation by animateFloatAsState(
    targetValue = if (rotationState) 180f else 0f,
    label = "",
    animationSpec = infiniteRepeatable(
      animation = tween(
        durationMillis = 600,
        easing = LinearEasing
      ),
      repeatMode = RepeatMode.Reverse
    )
  )
  Image(
    painter = painterResource(id = R.drawable.ic_compose_module_leaf),
    contentDescription = "leaf",
    modifier = Modifier
      .graphicsLayer {
        // At 90 degrees the leaf is edge-on. At 180 degrees it shows mirrored.
        this.rotationY = flipRotation
        cameraDistance = 10f
      }
      .then(modifier),
    colorFilter = ColorFilter.tint(Color.White)
  )
  // Toggling the target once starts the endless back-and-forth flip
  LaunchedEffect(Unit) {
    rotationState = !rotationState
  }
}

@Composable
fun CheckoutTransparentDialog(
  onDismiss: (() -> Unit)? = null
) {
  // The dismiss request is forwarded only when a callback is given. With null, nothing happens
  // here and the caller must stop composing the dialog to close it.
  Dialog(onDismissRequest = {
    onDismiss?.invoke()
  }) {
    // The content is empty, so only the dialog window itself is shown.
    Column {

    }
  }
}

@Composable
fun CheckoutLoadingDialog(
  showMessage: Boolean = false,
  onDismiss: (() -> Unit)? = null
) {
  Dialog(onDismissRequest = {
    onDismiss?.invoke()
  }) {
    // Both branches center the animation in a full-size box with consumeTouchEvents. The message
    // branch adds bold 18sp white text, padded 12dp above and 32dp at each side.
    if (showMessage) {
      Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
          .fillMaxSize()
          .consumeTouchEvents()
      ) {
        Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          CheckoutLoadingView()
          ICLText(
            modifier = Modifier
              .padding(
                top = 12.dp,
                start = 32.dp,
                end = 32.dp
              ),
            text = stringResource(id = R.string.ids_txt_processing_your_order),
            style = TextStyle(
              color = Color.White,
              fontSize = 18.sp,
              fontWeight = FontWeight.Bold,
              textAlign = TextAlign.Center
            )
          )
        }
      }
    } else {
      Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
          .fillMaxSize()
          .consumeTouchEvents()
      ) {
        CheckoutLoadingView()
      }
    }
  }
}

/**
 * Dialog showing the checkout loading animation, optionally with a processing message
 */
@Composable
fun CheckoutProcessDialog(
  showMessage: Boolean,
  onDismiss: (() -> Unit)? = null
) {
  Dialog(
    onDismissRequest = {
      onDismiss?.invoke()
    }
  ) {
    Box(
      contentAlignment = Alignment.Center,
      modifier = Modifier.fillMaxSize().consumeTouchEvents()
    ) {
      // Spacing between the animation and the text comes from the spacingMd token rather than from
      // padding.
      Column(
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd),
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        CheckoutLoadingView()
        if (showMessage) {
          // The text style is the bodyLargeB token with its color replaced by the white color
          // resource.
          ICLText(
            text = stringResource(id = R.string.ids_txt_processing_your_order),
            modifier = Modifier,
            style = ICLTokens.typography.bodyLargeB.copy(color = colorResource(id = R.color.white)),
            textAlign = TextAlign.Center
          )
        }
      }
    }
  }
}
