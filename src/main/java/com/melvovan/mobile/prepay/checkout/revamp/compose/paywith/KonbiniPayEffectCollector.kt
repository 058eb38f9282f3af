/*
 * Routes pay-with effects from a flow: a binding success goes to the optional callback, a binding
 * error becomes a localized error toast on the activity, and any other effect is ignored. With a
 * null activity the message is built but not shown.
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

internal class KonbiniPayEffectCollector(
    private val callback: ((PayWithEffect.BindingSuccess) -> Unit)?,
    private val scope: CoroutineScope,
    private val context: Context,
    private val activity: FragmentActivity?
): FlowCollector<PayWithEffect> {
    override suspend fun emit(value: PayWithEffect) {
        when(value) {
            is PayWithEffect.BindingSuccess -> {
                callback?.invoke(value)
            }
            is PayWithEffect.BindingError -> {
                // Returning here ends emit, so an error missing either value shows no toast.
                val statusCode = value.originalStatusCode ?: return
                val error = value.originalError ?: return
                // Exceptions from building or showing the message are caught and dropped, so a
                // failure does not propagate out of emit to the collecting coroutine.
                runCatching {
                    val message = when(statusCode){
                        511 -> {
                            context.getString(R.string.ids_txt_timeout)
                        }
                        500 -> {
                            context.getString(R.string.ids_txt_checkout_network_error)
                        }
                        else -> {
                            // For any other status code, the text from
                            // parseExtremelyPayDynamicError is used when it returns one; otherwise
                            // the generic unavailable text is used.
                            parseExtremelyPayDynamicError(error) ?: context.getString(R.string.ids_txt_generic_service_unavailable)
                        }
                    }
                    activity?.also {
                        ToastMessageHelper.show(it, SpannedString.valueOf(message), ToastError)
                    }
                }
            }
            else -> {}
        }
    }
}
