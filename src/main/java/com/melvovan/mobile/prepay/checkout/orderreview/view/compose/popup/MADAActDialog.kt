/*
 * Builds a payment prompt dialog that names the user's shipping country and lists two benefits as
 * checked rows. A caller creates it through newInstance, which stores the country code in
 * shippingCountry. ContentView then reads that code and asks the CountryNameActDialog parent for
 * the country's display name. The name goes into the note text, and the two buttons come from the
 * shared CTA dialog layout.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

/**
 * Inherits getCountryNameByCountryCode and the isCancelable flag from CountryNameActDialog.
 */
class MADAActDialog: CountryNameActDialog() {
    var shippingCountry: String? = null
        set(value) {
            // If the write throws, it is reported under the "Checkout" tag instead of reaching the
            // caller.
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setShippingCountry", e, "Checkout")
            }
        }
        get() {
            // If the read throws, the error is reported and null is returned, which ContentView
            // treats as an empty code.
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getShippingCountry", e, "Checkout")
                null
            }
        }

    @Composable
    override fun ContentView() {
        // Is set again on every composition, so the dialog can only be closed through one of its
        // two buttons.
        isCancelable = false

        CheckoutDialogCTAView(
            title = stringResource(id = R.string.ids_txt_mada_available),
            positiveButtonTitle = stringResource(id = R.string.ids_btn_mada_add_payment),
            negativeButtonTitle = stringResource(id = R.string.ids_btn_mada_view_all_payment),
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs)
            ) {
                ICLText(
                    stringResource(R.string.ids_txt_mada_content_note)
                        .replace("{0}", getCountryNameByCountryCode(shippingCountry.orEmpty()).orEmpty(), false),
                    style = ICLTokens.typography.bodyDefault.copy(
                        color = ICLTokens.colors.colorTextPrimary
                    )
                )
                val resList = listOf(
                    stringResource(R.string.ids_txt_mada_free_fee),
                    stringResource(R.string.ids_txt_mada_secure)
                )
                // Gives each benefit string its own row: a 16dp check icon with 1dp padding,
                // followed by the text.
                resList.forEach {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.done),
                            contentDescription = "done",
                            modifier = Modifier
                                .padding(1.dp)
                                .size(16.dp)
                        )
                        ICLText(
                            it, style = ICLTokens.typography.bodyDefault.copy(
                                color = ICLTokens.colors.colorTextPrimary
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returns null if building the dialog fails, so callers must check for null before showing
         * it.
         */
        fun newInstance(shippingCountry: String): MADAActDialog? {
            return try {
                MADAActDialog().apply {
                    this.shippingCountry = shippingCountry
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }
    }
}
