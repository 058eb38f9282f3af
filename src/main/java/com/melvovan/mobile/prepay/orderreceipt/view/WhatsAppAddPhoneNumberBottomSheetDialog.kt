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

class WhatsAppAddPhoneNumberBottomSheetDialog : ComposeBottomSheetDialog() {
    override val isFillMaxSize: Boolean = false

    var onAddPhoneNumber: (()-> Unit)? = null

    override val isFillMaxWidth: Boolean = true

    /**
     * Shared with the host activity, so whatsAppEnabled reflects the page's state.
     */
    val viewModel: ThankYouPageViewModel by sharedViewModel()

    companion object {
        // Returns null if construction fails, so callers must handle a missing dialog.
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
            BindWhatsAppPhoneNumberDialog(
                viewModel.whatsAppEnabled.value,
                {
                    // The dialog is dismissed before the callback runs; state loss is allowed so
                    // dismissal does not throw after the state is saved.
                    dismissAllowingStateLoss()
                    onAddPhoneNumber?.invoke()
                },
                {
                    dismissAllowingStateLoss()
                }
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog? = try {
        object : BottomSheetDialog(
            requireContext(),
            R.style.BottomSheetDialogThemeCheckout
        ){
            /**
             * Cancelling by back press or outside touch also calls cancel on the shared view
             * model, which the two buttons do not, as they only dismiss.
             */
            override fun cancel() = try {
                super.cancel()
                viewModel.cancel()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("cancel", e, "Checkout")
            }
        }.apply {
            // A touch outside the sheet cancels it and so reaches the cancel override above.
            setCanceledOnTouchOutside(true)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onCreateDialog", e, "Checkout")
        null
    }
}
