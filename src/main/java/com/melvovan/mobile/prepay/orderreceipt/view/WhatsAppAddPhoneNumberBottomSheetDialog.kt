/*
 * Shows a checkout-themed bottom sheet that offers to add a phone number for WhatsApp updates. The
 * fragment draws the stateless BindWhatsAppPhoneNumberDialog composable and wires its two actions:
 * each one dismisses the sheet, and only the add action then calls the onAddPhoneNumber callback.
 * Cancelling the sheet by tapping outside or pressing back also calls cancel on the shared
 * ThankYouPageViewModel. Every entry point reports its exceptions to HandleExceptionUtils under
 * "Checkout".
 */
package com.melvovan.mobile.prepay.orderreceipt.view

import android.app.Dialog
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.view.ComposeBottomSheetDialog
import com.melvovan.mobile.prepay.orderreceipt.viewmodel.ThankYouPageViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.CheckoutDrawerContent
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.drawerContentModifier
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.topRoundCornerCheckoutDrawerModifier

class WhatsAppAddPhoneNumberBottomSheetDialog : ComposeBottomSheetDialog() {
    override val isFillMaxSize: Boolean = false

    var onAddPhoneNumber: (()-> Unit)? = null

    override val isFillMaxWidth: Boolean = true

    /**
     * Koin's sharedViewModel takes the view model from the host activity, so this sheet shares its
     * state with the thank-you page.
     */
    val viewModel: ThankYouPageViewModel by sharedViewModel()

    companion object {
        // Returns null if construction fails, so callers receive a nullable dialog.
        fun newInstance(onAddPhoneNumber: ()->Unit) = try {
            WhatsAppAddPhoneNumberBottomSheetDialog().apply {
                this.onAddPhoneNumber = onAddPhoneNumber
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e, "Checkout")
            null
        }
    }

    @Composable
    override fun Content() {
        ICLTokenTheme {
            // The value of whatsAppEnabled is read during composition and passed as the isVisible
            // argument.
            BindWhatsAppPhoneNumberDialog(
                viewModel.whatsAppEnabled.value,
                {
                    // Dismissing with state loss allowed avoids the exception that a normal
                    // dismiss throws after the host has saved its state. The callback runs after
                    // the dismiss.
                    dismissAllowingStateLoss()
                    onAddPhoneNumber?.invoke()
                },
                {
                    // This path only dismisses, so unlike a cancel through the dialog it does not
                    // reach viewModel.cancel.
                    dismissAllowingStateLoss()
                }
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = try {
        // Uses a BottomSheetDialog in the checkout theme whose cancel override also notifies the
        // view model. Back press and outside taps go through cancel.
        object : BottomSheetDialog(
            requireContext(),
            R.style.BottomSheetDialogThemeCheckout
        ){
            override fun cancel() = try {
                super.cancel()
                // This runs only after super.cancel returns; if super.cancel throws, the view
                // model is not notified and the error is reported.
                viewModel.cancel()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("cancel", e, "Checkout")
            }
        }.apply {
            // With this set, a tap outside the sheet goes through the cancel override above.
            setCanceledOnTouchOutside(true)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onCreateDialog", e, "Checkout")
        // On failure the base class's dialog is returned, and it has no cancel hook for the view
        // model.
        super.onCreateDialog(savedInstanceState)
    }
}




@Composable
private fun BindWhatsAppPhoneNumberDialog(
    isVisible: Boolean = false, onAddPhone: () -> Unit = {}, onCancel: () -> Unit = {}
) {
    // Both the drawer's close action and the Cancel button call onCancel.
    CheckoutDrawerContent(
        modifier = Modifier.topRoundCornerCheckoutDrawerModifier(),
        closeAction = onCancel,
        titleSection = {}) {

        Column(
            modifier = Modifier.drawerContentModifier(), Arrangement.spacedBy(ICLTokens.dimensions.spacingXs), Alignment.Start
        ) {
            // The body text takes at least 90dp of height, even when the string is short.
            ICLText(
                text = stringResource(R.string.ids_body_get_whatsapp_updates),
                style = ICLTokens.typography.bodyDefault,
                color = ICLTokens.colors.colorTextPrimary,
                modifier = Modifier.heightIn(min = 90.dp)
            )

            // The add button spans the full width at 48dp high. It sits 8dp below the text, in
            // addition to the column's spacingXs gap.
            ICLTextButton(
                onClick = onAddPhone,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(48.dp),
                text = stringResource(R.string.ids_app_btn_add_phone)
            )
            // This button is the same size but has no top padding, so only the spacingXs gap
            // separates it from the add button.
            ICLTextButton(
                onClick = onCancel,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                text = stringResource(R.string.ids_cancel)
            )
        }
    }
}
