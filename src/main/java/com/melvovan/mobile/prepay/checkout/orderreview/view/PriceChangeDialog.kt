/*
 * Shows a modal dialog listing messages, each parsed as HTML, under a warning icon and title, with
 * a close button at the bottom. In onCreate, PriceChangeDialog reads the messages from the
 * fragment's "messages" string-list argument and dismisses itself at once if there are none. Its
 * Content then hands them to PriceChangeContent. Pressing close runs the optional onDismiss
 * callback before the dialog is dismissed. onCreate and the close action log their exceptions
 * through HandleExceptionUtils instead of letting them escape.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.CheckoutComposeDialog
import org.koin.core.Koin
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.ICLSolidButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.helper.parseAsHtml

class PriceChangeDialog : CheckoutComposeDialog(), CheckoutComponent {


    /**
     * Assigned in onCreate and read by Content, so Content depends on onCreate having reached this
     * assignment first; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var messages: List<String>

    /**
     * The qualified super call selects CheckoutComponent's getKoin for Koin lookups made through
     * this dialog.
     */
    override fun getKoin(): Koin {
        try {
            return super<CheckoutComponent>.getKoin()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getKoin", e)
            return null!!
        }

    }


    /**
     * Set by the caller before the dialog closes. It runs only when the close button is pressed,
     * not when onCreate dismisses the dialog for an empty list.
     */
    var onDismiss: (() -> Unit)? = null

    @Composable
    override fun Content() {
        // Composable calls cannot sit inside try/catch; exceptions here are not caught.
        run {
            ICLTheme {
                // onDismiss runs first and dismissAllowingStateLoss second, so the callback runs
                // while the dialog is still attached; if onDismiss throws, the dismissal is
                // skipped and the error is only logged.
                PriceChangeContent(messages) {
                    try {
                        onDismiss?.invoke()
                        dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e)
                    }

                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // A missing arguments bundle and a missing key both end up as an empty list.
            messages = arguments?.getStringArrayList("messages") ?: emptyList<String>()
            // With nothing to show, the dialog closes during creation; dismissAllowingStateLoss
            // avoids the state-loss exception a plain dismiss can throw.
            if (messages.isEmpty()) {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e)
        }

    }

}




/**
 * The default list holds one heading and fourteen identical paragraph strings and is used only
 * when a caller omits messages; the default close action does nothing.
 */
@Composable
fun PriceChangeContent(
    messages: List<String> = listOf(
        "<h1>This is a Heading</h1>",
        "<p>Shipping cost increased from <b>{cart-shipping-fee}</b> to <b>{checkout-shipping -fee}</b>.</p>",
        "<p>Shipping cost increased from <b>{cart-shipping-fee}</b> to <b>{checkout-shipping -fee}</b>.</p>",
        "<p>Shipping cost increased from <b>{cart-shipping-fee}</b> to <b>{checkout-shipping -fee}</b>.</p>",
        "<p>Shipping cost increased from <b>{cart-shipping-fee}</b> to <b>{checkout-shipping -fee}</b>.</p>",
        "<p>Shipping cost increased from <b>{cart-shipping-fee}</b> to <b>{checkout-shipping -fee}</b>.</p>",
        "<p>Shipping cost increased from <b>{cart-shipping-fee}</b> to <b>{checkout-shipping -fee}</b>.</p>",
        "<p>Shipping cost increased from <b>{cart-shipping-fee}</b> to <b>{checkout-shipping -fee}</b>.</p>",
        "<p>Shipping cost increased from <b>{cart-shipping-fee}</b> to <b>{checkout-shipping -fee}</b>.</p>",
        "<p>Shipping cost increased from <b>{cart-shipping-fee}</b> to <b>{checkout-shipping -fee}</b>.</p>",
        "<p>Shipping cost increased from <b>{cart-shipping-fee}</b> to <b>{checkout-shipping -fee}</b>.</p>",
        "<p>Shipping cost increased from <b>{cart-shipping-fee}</b> to <b>{checkout-shipping -fee}</b>.</p>",
        "<p>Shipping cost increased from <b>{cart-shipping-fee}</b> to <b>{checkout-shipping -fee}</b>.</p>",
        "<p>Shipping cost increased from <b>{cart-shipping-fee}</b> to <b>{checkout-shipping -fee}</b>.</p>",
        "<p>Shipping cost increased from <b>{cart-shipping-fee}</b> to <b>{checkout-shipping -fee}</b>.</p>",
    ), onCloseClick: () -> Unit = {}
) {
    run {
        // Main container
        Column(
            modifier = Modifier
                .background(
                    colorResource(id = R.color.ColorBgWhite),
                    RoundedCornerShape(16.dp) // Rounded corners
                )
                .padding(vertical = 16.dp) // Padding inside the dialog
        ) {
            // Title and Icon
            Row(
                modifier = Modifier
                    .padding(vertical = 0.dp, horizontal = 16.dp), // Horizontal padding
                verticalAlignment = Alignment.CenterVertically // Align icon and text in the same row
            ) {
                // Warning Icon
                Image(
                    painter = painterResource(id = R.drawable.warning_solid),
                    contentDescription = null,
                )

                // Title Text
                ICLText(
                    text = stringResource(id = R.string.ids_txt_order_summary_change_title),
                    modifier = Modifier.padding(start = 8.dp), // Icon padding
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        color = colorResource(R.color.ColorTextPrimary)
                    )
                )
            }
            // The outer 16dp padding sits outside the 548dp height cap. The 5dp vertical padding
            // sits inside the cap and outside the scroll, so it stays fixed while longer message
            // lists scroll and the button below stays visible.
            Column(
                modifier = Modifier
                    .background(
                        colorResource(id = R.color.ColorBgWhite)
                    )
                    .padding(
                        start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp
                    )
                    .heightIn(min = 0.dp, max = 548.dp) // Maximum height
                    .padding(vertical = 5.dp, horizontal = 0.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Messages Column
                messages.forEach { message ->
                    ICLText(
                        text = message.parseAsHtml(),
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 16.sp
                    )
                }
            }
            // Full-width, 48dp-high button that calls onCloseClick; in PriceChangeDialog that runs
            // onDismiss and then dismisses the dialog.
            ICLSolidButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
                    .height(48.dp),
                text = stringResource(id = R.string.ids_lbl_close),
                onClick = onCloseClick
            )
        }
    }
}
