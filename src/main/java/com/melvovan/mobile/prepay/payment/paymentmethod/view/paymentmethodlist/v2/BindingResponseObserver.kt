/*
 * Handles the bind-account call's result for PaymentMethodListFragmentV2. On success it picks the
 * next step from the payment type: KakaoPay opens its redirect URL in the browser, and every other
 * type, including null, finishes binding. On an error it reads a message from the JSON error body.
 * If that message is empty or the body cannot be parsed, it shows the generic server-unavailable
 * text.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2

import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.ExternalPaymentType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver

import org.json.JSONObject

class BindingResponseObserver(
    activity: FragmentActivity,
    private val fragment: PaymentMethodListFragmentV2,
) : BaseObserver<BindingResponse, String>(activity) {
    override fun onSuccess(data: BindingResponse?) {
        // toString on a null type or null data gives "null", so those cases skip the browser
        // branch and fall through to finishBinding.
        if ("KakaoPay" == data?.paymentType.toString()) {
            fragment.loadInBrowser(data?.redirectUrl.toString())
        } else if (ExternalPaymentType.KONBINI_PAYMENTS.contains(data?.paymentType) ||
            "Adyen_DokuWallet".equalsIgnoreCase(data?.paymentType) ||
            "Adyen_Boleto".equalsIgnoreCase(data?.paymentType) ||
            "Adyen_QiwiWallet".equalsIgnoreCase(data?.paymentType)
        ) {
            fragment.finishBinding(data)
        } else {
            fragment.finishBinding(data)
        }
    }

    override fun onGetErrorMessage(msg: String) {
        // Only assigned inside the lambda; the null check below just narrows it for the call.
        var errorMsg: String?

        // The error body may arrive wrapped in quotes; strip them before parsing the JSON.
        runCatching {
            msg.removePrefix("\"").removeSuffix("\"").let {
                // optString gives an empty string for a missing key, which shows the generic
                // server unavailable text instead.
                errorMsg = JSONObject(it).optString("message")
                    .ifEmpty { fragment.getString(R.string.ids_global_app_server_unavailable) }
                errorMsg?.let {
                    fragment.showBindAccountErrorMsg(it)
                }
            }
        }.onFailure {
            // Reached when the body is not valid JSON, or when showing the parsed message throws;
            // either way the user sees the generic text.
            fragment.showBindAccountErrorMsg(fragment.getString(R.string.ids_global_app_server_unavailable))
        }
    }
}
