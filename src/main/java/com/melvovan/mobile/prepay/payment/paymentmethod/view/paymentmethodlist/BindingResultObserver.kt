/*
 * Routes the server's reply to a payment-account binding request to the next step on
 * PaymentMethodListFragment, and turns a failed request's error body into a message for the user.
 * onSuccess picks that step from the payment type: a browser redirect, an immediate finishBinding,
 * the PayPal flow or a webview binding. A config flag decides between the last two and a direct
 * finish.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.legacy.usePaypalSDK
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.ExternalPaymentType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver

import org.json.JSONObject
import org.koin.core.component.get

class BindingResultObserver(activity: FragmentActivity, private val fragment: PaymentMethodListFragment) : BaseObserver<BindingResponse, String>(activity) {
    override fun onSuccess(data: BindingResponse?) {
        // A null response or payment type becomes the string "null" through toString, so it never
        // matches here and falls through to the checks below.
        if ("KakaoPay" == data?.paymentType.toString()) {
            (fragment.activity as? PaymentMethodListActivity)?.setBindingData(data?.paymentType.toString(), data?.paymentAccountId.toString())
            fragment.loadInBrowser(data?.redirectUrl.toString())
        } else {
            if (ExternalPaymentType.KONBINI_PAYMENTS.contains(data?.paymentType) || "Adyen_DokuWallet".equalsIgnoreCase(data?.paymentType) ||
                "Adyen_Boleto".equalsIgnoreCase(data?.paymentType) ||
                "Adyen_QiwiWallet".equalsIgnoreCase(data?.paymentType)
            ) {
                fragment.finishBinding(data)
            } else if (fragment.get<PrepayConfig>().enableSimpleCheckoutPaypalAuthorizedInLading() == false) {
                if ("Braintree_PayPal" == data?.paymentType.toString() && usePaypalSDK()) {
                    fragment.paymentAccountId = data?.paymentAccountId
                    fragment.openPaypal()
                } else {
                    fragment.performWebviewBinding(data)
                }
            } else {
                fragment.finishBinding(data)
            }
        }
    }

    /**
     * Any exception while parsing is caught by runCatching, and a non-JSON body shows the
     * server-unavailable message.
     */
    override fun onGetErrorMessage(msg: String) {
        // The error body may arrive wrapped in quotes; parse failures show the fallback message
        runCatching {
            // For example, a quoted body holding {"message":"Card declined"} is stripped to a JSON
            // object whose message, Card declined, is shown. A missing or empty message becomes
            // null and takes the fallback below.
            val jsonErrorMessage = msg.removePrefix("\"").removeSuffix("\"").let { JSONObject(it).optString("message").ifEmpty { null } }
            if (jsonErrorMessage != null) {
                fragment.showBindAccountErrorMsg(jsonErrorMessage)
            } else {
                fragment.showBindAccountErrorMsg(fragment.getString(R.string.ids_global_app_server_unavailable))
            }
        }.onFailure {
            fragment.showBindAccountErrorMsg(fragment.getString(R.string.ids_global_app_server_unavailable))
        }
    }
}
