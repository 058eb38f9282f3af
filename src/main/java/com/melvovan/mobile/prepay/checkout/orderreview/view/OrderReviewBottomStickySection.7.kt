package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.R

// Draws the place-order button: a branded Google Pay or PayPal tile for the express flows,
// a regular text button for every other flow.
@Composable
fun PlaceOrderButton(
    flow: CheckoutFlow? = CheckoutFlow.Simple,
    text: String = stringResource(R.string.ids_btn_place_order),
    onClick: (() -> Unit)? = null,
) {
    // A null flow, and every flow other than the two express ones, falls through to the plain text
    // button.
    when (flow) {
        CheckoutFlow.ExpressPaypal -> {
            // The background is painted with its own rounded shape. The clip comes before the
            // click modifier so the press indication stays inside the rounded corners. heightIn
            // gives the tile at least 48dp and lets a taller logo grow it.
            Box(
                modifier =
                    Modifier
                        .background(color = colorResource(R.color.md_grey_200), roundedCorners8)
                        .fillMaxWidth()
                        .heightIn(min = 48.dp)
                        .clip(roundedCorners8)
                        .clickableWithDebounce { onClick?.invoke() }
                        .id("com.melvovan:id/bottom_place_order_express_paypal"),
                contentAlignment = Alignment.TopStart,
            ) {
                // align(Center) overrides the Box's TopStart alignment, so the logo sits centred.
                Image(
                    painter = painterResource(id = R.drawable.ic_checkout_paypal),
                    contentDescription = "paypal",
                    modifier =
                        Modifier
                            .wrapContentHeight()
                            .align(Alignment.Center),
                )
            }
        }
        // Same tile layout as PayPal on a black fill. With a null onClick, taps still register but
        // do nothing.
        CheckoutFlow.ExpressGoogle -> {
            Box(
                modifier =
                    Modifier
                        .background(color = colorResource(R.color.black), roundedCorners8)
                        .fillMaxWidth()
                        .heightIn(min = 48.dp)
                        .clip(roundedCorners8)
                        .clickable { onClick?.invoke() }
                        .id("com.melvovan:id/bottom_place_order_express_google"),
                contentAlignment = Alignment.TopStart,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_google_pay_place_order),
                    contentDescription = "paypal",
                    modifier =
                        Modifier
                            .wrapContentHeight()
                            .align(Alignment.Center),
                )
            }
        }
        else -> {
            // Only this branch uses text. The button is always enabled, even when onClick is null.
            ICLTextButton(
                text = text,
                onClick = {
                    onClick?.invoke()
                },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .id("com.melvovan:id/bottom_place_order"),
                enabled = true,
                colors = ICLButtonColors.filledPrimaryColors,
            )
        }
    }
}
