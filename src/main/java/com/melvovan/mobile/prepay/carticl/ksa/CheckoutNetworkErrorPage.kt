/*
 * Draws a full-screen checkout error page: a centred column on a gray background stacks an error
 * image, the caller's message and an outlined retry button. The page holds no state of its own.
 * Its only action is the retry click, which goes straight to the caller's lambda. A private
 * preview renders the page with a sample connection message.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

/**
 * @param errorMessage: error string message
 * @param onRetryClick: handle the click from retry button
 */
@Composable
fun CheckoutNetworkErrorPage(errorMessage: String, onRetryClick: () -> Unit) {
    // Arrangement.Center centres the whole stack vertically, so the children's top paddings set
    // the gaps between items rather than a distance from the screen top. The horizontal padding
    // narrows every child, including the full-width button.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.ColorBgGray))
            .padding(
                horizontal = dimensionResource(id = R.dimen.spacing_xlarge),
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top padding adds space above the image inside the centred group, so the group sits
        // slightly lower than its visible content alone would.
        Image(
            painter = painterResource(id = R.drawable.network_error_bkg),
            contentDescription = stringResource(id = R.string.image),
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_xxxlarge)),
        )
        // The message is centred, and long text wraps within the column's padded width.
        ICLText(
            text = errorMessage,
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_xxxlarge)),
            color = colorResource(id = R.color.ColorTextPrimary),
            textAlign = TextAlign.Center,
            style = ICLTokens.typography.bodyLarge
        )
        // retry button
        Button(
            onClick = onRetryClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.spacing_xxxhuge)
                )
                .height(44.dp)
                .border(
                    1.dp,
                    colorResource(id = R.color.ColorTextPrimary),
                    RoundedCornerShape(4.dp)
                ),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = colorResource(id = R.color.ColorTextPrimary)
            )
        ) {
            // The modifier order on the enclosing button matters: padding comes before height and
            // border, so the 1dp outline surrounds only the 44dp button and not the gap above it.
            // The outline uses the same 4dp corner shape as the button, and the transparent
            // container makes it look outlined.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The 8dp end padding is taken out of the 24dp size, so the glyph gets a 16dp-wide
                // area and the gap stays inside the icon's box.
                Icon(
                    painter = painterResource(id = com.melvovan.android.compose.ui.R.drawable.ic_refresh),
                    contentDescription = stringResource(id = R.string.retry),
                    modifier = Modifier
                        .size(24.dp)
                        .padding(end = 8.dp)
                )
                // The label uses the same retry string as the icon's content description.
                ICLText(
                    stringResource(id = R.string.retry),
                    style = ICLTokens.typography.bodyDefault,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewCheckoutNetworkErrorPage() {
    // The retry lambda is empty, so tapping the button in the preview does nothing.
    CheckoutNetworkErrorPage(stringResource(id = R.string.ids_global_app_check_connection)) {}
}
