/*
 * Collects pay-with effects. A binding success goes to the optional callback. A binding error
 * becomes a message shown as an error toast on the activity. Other effects are ignored.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import android.content.Context
import android.text.SpannedString
import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithEffect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class PayEasyPureUiEffectCollector(
    private val callback: ((PayWithEffect.BindingSuccess) -> Unit)?,
    private val scope: CoroutineScope,
    private val context: Context,
    private val activity: FragmentActivity?,
) : FlowCollector<PayWithEffect> {
    override suspend fun emit(value: PayWithEffect) {
        when (value) {
            is PayWithEffect.BindingSuccess -> {
                // With a null callback, the success is dropped.
                callback?.invoke(value)
            }

            is PayWithEffect.BindingError -> {
                val originalErrorJsonString = value.originalError
                val statusCode = value.originalStatusCode
                // No toast is shown unless both the status code and the raw error body are
                // present.
                if (statusCode != null && originalErrorJsonString != null) {
                    // runCatching swallows any exception from resource lookup, parsing or the
                    // toast, so collection carries on.
                    runCatching {
                        val displayMsg = when (statusCode) {
                            511 -> {
                                context.getString(R.string.ids_txt_timeout)
                            }

                            500 -> {
                                context.getString(R.string.ids_txt_checkout_network_error)
                            }

                            else -> {
                                // For any other code, for example 400, the message comes from the
                                // error body, or the generic unavailable text if that yields null.
                                parseExtremelyPayDynamicError(originalErrorJsonString) ?: context.getString(
                                    R.string.ids_txt_generic_service_unavailable
                                )
                            }
                        }
                        // With no activity, the message is built but not shown.
                        activity?.let {
                            ToastMessageHelper.show(it, SpannedString.valueOf(displayMsg), ToastError)
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
