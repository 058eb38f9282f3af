package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.CheckoutComposeDialog
import org.koin.core.Koin

class PriceChangeDialog : CheckoutComposeDialog(), CheckoutComponent {


    private lateinit var messages: List<String>

    override fun getKoin(): Koin {
        try {
            return super<CheckoutComponent>.getKoin()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getKoin", e)
            return null!!
        }

    }


    /**
     * Set by the caller after construction. It is a plain field and is not part of the fragment
     * arguments.
     */
    var onDismiss: (() -> Unit)? = null

    @Composable
    override fun Content() {
        try {
            ICLTheme {
                PriceChangeContent(messages) {
                    try {
                        // The caller's callback runs before the dialog closes. When no callback is
                        // set, the dialog only closes.
                        onDismiss?.invoke()
                        dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e)
                    }

                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("Content", e)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Missing arguments give an empty list, so messages is always set before Content reads
            // it.
            messages = arguments?.getStringArrayList("messages") ?: emptyList<String>()
            // With nothing to show, the dialog closes at once.
            if (messages.isEmpty()) {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e)
        }

    }

}
