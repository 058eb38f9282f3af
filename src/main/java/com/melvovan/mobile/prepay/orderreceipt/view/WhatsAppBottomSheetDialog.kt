package com.melvovan.mobile.prepay.orderreceipt.view

import android.app.Dialog
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.view.ComposeBottomSheetDialog
import com.melvovan.mobile.prepay.orderreceipt.viewmodel.ThankYouPageViewModel

import org.koin.android.viewmodel.ext.android.sharedViewModel

class WhatsAppBottomSheetDialog : ComposeBottomSheetDialog() {
    override val isFillMaxWidth: Boolean get() = fillMaxWidth

    override val isFillMaxSize: Boolean get() = fillMaxSize

    private val fillMaxWidth = true
    private var fillMaxSize = false

    val viewModel: ThankYouPageViewModel by sharedViewModel()

    @Composable
    override fun Content() {
        ICLTokenTheme {
            // Opting in only dismisses the sheet through the view model's completion callback, so
            // the sheet stays open until subscribeWhatsApp reports back.
            BindWhatsAppDialog(
                whatsAppEnabled = viewModel.whatsAppEnabled.value,
                maskedPhoneNumber = viewModel.kakaoOptIn.value?.maskedPhoneNumber.orEmpty(),
                onWhatsAppChanged = remember(this@WhatsAppBottomSheetDialog) {
                    { enabled: Boolean ->
                        // The context is read when the callback fires, not at composition time
                        val context = context
                        // If the fragment is already detached, the toggle is dropped and no
                        // subscription request is made.
                        if (context != null) {
                            viewModel.subscribeWhatsApp(context, enabled) { dismissAllowingStateLoss() }
                        }
                    }
                },
                onDismiss = remember(this@WhatsAppBottomSheetDialog) { { dismissAllowingStateLoss() } }
            )
        }
    }

    /**
     * Overriding cancel means back press or outside tap also notifies the view model, while
     * dismissAllowingStateLoss closes without calling it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : BottomSheetDialog(requireContext(), com.melvovan.mobile.prepay.R.style.BottomSheetDialogThemeCheckout) {
            override fun cancel() {
                super.cancel()
                viewModel.cancel()
            }
        }.apply {
            this.setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)
        }
}

private const val CANCELED_ON_TOUCH_OUTSIDE = true
