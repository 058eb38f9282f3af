/*
 * Draws a full-screen checkout error state: a gray, vertically centered column holding an
 * illustration, the caller's message and a full-width outlined retry button. The page keeps no
 * state. The message comes straight from the caller, and each tap on the button calls
 * onRetryClick, so the caller decides what retrying does. A preview renders the page with a
 * connection message.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

/**
 * Stateless, so it changes only when given new arguments. errorMessage is shown verbatim and
 * centered, so an empty string leaves just the image and the button.
 */
@Composable
fun CheckoutNetworkErrorPage(
    errorMessage: String,
    onRetryClick: () -> Unit,
) {
    // The background is applied before the horizontal padding, so the gray fills the whole screen
    // while the content keeps its side margins. Center arrangement centers the whole group
    // vertically.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.ColorBgGray))
            .padding(horizontal = dimensionResource(R.dimen.spacing_xlarge)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.network_error_bkg),
            contentDescription = stringResource(R.string.image),
            modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_xxxlarge))
        )

        ICLText(
            text = errorMessage,
            modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_xxxlarge)),
            color = colorResource(R.color.ColorTextPrimary),
            style = ICLTokens.typography.bodyLarge,
            textAlign = TextAlign.Center
        )

        // A transparent container plus a 1dp border in the primary text color, both using the same
        // 4dp rounded shape, makes this an outlined button. Modifier order matters: the top
        // padding comes before height and border, so the border hugs the 44dp button and not the
        // gap above it.
        Button(
            onClick = onRetryClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.spacing_xxxhuge))
                .height(44.dp)
                .border(
                    1.dp,
                    colorResource(R.color.ColorTextPrimary),
                    RoundedCornerShape(4.dp)
                ),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = colorResource(R.color.ColorTextPrimary)
            )
        ) {
            RetryButtonLabel()
        }
    }
}

/** Label of the retry button: the "try again" text in the small bold style. */
@Composable
private fun RetryButtonLabel() {
    ICLText(
        text = stringResource(R.string.ids_msg_try_again_a),
        style = ICLTokens.typography.bodySmallB,
    )
}

/**
 * Preview only; the retry handler is empty, so tapping the button in the preview does nothing.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCheckoutNetworkErrorPage() {
    CheckoutNetworkErrorPage(
        errorMessage = stringResource(R.string.ids_global_app_check_connection),
        onRetryClick = {},
    )
}
