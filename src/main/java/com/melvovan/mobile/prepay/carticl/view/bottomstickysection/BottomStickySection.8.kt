package com.melvovan.mobile.prepay.carticl.view.bottomstickysection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v2.DefaultButtonStyles
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.refactor.model.CartDetail

/**
 * With the default null callback, both buttons still render and accept taps, but a tap does
 * nothing.
 */
@Composable
fun CheckoutButton(
    cartDetail: CartDetail,
    checkoutButtonCb: ((Boolean) -> Unit)? = null
) {
    // Only side and bottom insets apply here; the top edge gets none.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.ColorBgWhite))
            .padding(PaddingValues(start = 16.dp, end = 16.dp, bottom = 12.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The callback gets false when the cart has errors, true when checkout can proceed.
        if (cartDetail.hasErrors) {
            // The error button stays enabled, so a tap still reaches the callback. It differs from
            // the checkout button only in colour, text and id.
            ICLFilledButton(
                modifier = Modifier.id("com.melvovan:id/bottom_error_in_cart")
                    .fillMaxWidth(),
                style = DefaultButtonStyles.large.copy(fontWeight = FontWeight.Bold),
                colors = FilledButtonColors.warning,
                text = stringResource(id = R.string.ids_error_in_cart),
                enabled = true,
                onClick = {
                    checkoutButtonCb?.invoke(false)
                }
            )
        } else {
            // Each branch sets its own id, so the rendered state can be told apart by id.
            ICLFilledButton(
                modifier = Modifier.id("com.melvovan:id/bottom_checkout")
                    .fillMaxWidth(),
                style = DefaultButtonStyles.large.copy(fontWeight = FontWeight.Bold),
                colors = FilledButtonColors.primary,
                text = stringResource(id = R.string.ids_ttl_checkout),
                enabled = true,
                onClick = {
                    checkoutButtonCb?.invoke(true)
                }
            )
        }
    }
}
