/*
 * Shows a dialog fragment that the user cannot dismiss by cancelling, with a title and body text
 * chosen by a type string kept in its arguments. newInstance packs the type and an optional
 * payment method name into a Bundle. ContentView reads them back and passes them to
 * ChangeAnSToOneTimePopupView. That view picks the string resources for the type and hands them,
 * with the continue and edit button strings, to CheckoutDialogCTAView. Create the dialog through
 * newInstance, since ContentView draws nothing without a type argument.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment

class ChangeAnSToOneTimePopupDialog : CheckoutDialogFragment() {

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_AUTOSHIP_SUPPORT_PAYMENT_METHOD = "autoship_support_payment_method"

        const val TYPE_SHIPPING_ADDRESS = "SHIPPING_ADDRESS"
        const val TYPE_SHIPPING_METHOD = "SHIPPING_METHOD"
        const val TYPE_PAYMENT_METHOD = "PAYMENT_METHOD"
        /**
         * The type defaults to TYPE_SHIPPING_ADDRESS, and a null payment method name is stored as
         * null in the Bundle.
         */
        fun newInstance(type : String = TYPE_SHIPPING_ADDRESS, autoshipSupportPaymentMethod : String? = null): ChangeAnSToOneTimePopupDialog =
            ChangeAnSToOneTimePopupDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_TYPE, type)
                    putString(KEY_AUTOSHIP_SUPPORT_PAYMENT_METHOD, autoshipSupportPaymentMethod)
                }
            }
    }

    @Composable
    fun ChangeAnSToOneTimePopupView(type : String, autoshipSupportPaymentMethod : String? = null) {
        var title = ""
        var continueTxt = ""
        // Any type other than the three constants falls to the else branch, which shows the same
        // texts as TYPE_SHIPPING_ADDRESS.
        when (type) {
            TYPE_SHIPPING_ADDRESS -> {
                title = stringResource(id = R.string.ids_txt_shipping_address_not_availiable)
                continueTxt = stringResource(id = R.string.ids_txt_continue_shipping_address)
            }

            TYPE_SHIPPING_METHOD -> {
                title = stringResource(id = R.string.ids_txt_shipping_method_not_availiable)
                continueTxt = stringResource(id = R.string.ids_txt_continue_shipping_method)
            }

            TYPE_PAYMENT_METHOD -> {
                title = stringResource(id = R.string.ids_txt_payment_method_not_availiable)
                // Every literal "{0}" is replaced with the payment method name, or removed when it
                // is null; with "Credit Card", that name appears where the placeholder was.
                continueTxt = stringResource(id = R.string.ids_txt_continue_payment_method).replace("{0}", autoshipSupportPaymentMethod ?: "")
            }
            else -> {
                title = stringResource(id = R.string.ids_txt_shipping_address_not_availiable)
                continueTxt = stringResource(id = R.string.ids_txt_continue_shipping_address)
            }
        }
        CheckoutDialogCTAView(title = title, positiveButtonTitle = stringResource(id = R.string.ids_btn_continue), negativeButtonTitle = stringResource(id = R.string.ids_btn_edit), content = {
            ICLHtmlText(continueTxt, style = ICLTokens.typography.bodyDefault)
        })
    }

    @Composable
    override fun ContentView() {
        // If the arguments or the type are missing, the early return emits no content at all.
        val type = arguments?.getString(KEY_TYPE) ?: return
        ChangeAnSToOneTimePopupView(type = type, autoshipSupportPaymentMethod = arguments?.getString(KEY_AUTOSHIP_SUPPORT_PAYMENT_METHOD))
    }

    @Preview
    @Composable
    fun ChangeAnSToOneTimePopupPreview() {
        // The preview uses the payment type so that the placeholder substitution shows.
        ChangeAnSToOneTimePopupView(TYPE_PAYMENT_METHOD, "Credit Card")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With isCancelable false, back presses and taps outside the dialog do not dismiss it.
        isCancelable = false
    }

}
