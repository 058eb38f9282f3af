/*
 * Sends checkout payments for a configured set of account types through ExternalWebViewActivity.
 * onCreate launches the web view from a place-order response with location "CHECKOUT" and origin
 * "checkout". onUpdate launches it from update data with the caller's location name and origin
 * "order". isMatched chooses which payment types use this flow: the remote config list when it has
 * entries, otherwise the built-in defaults.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.paymentflow

import android.app.Activity
import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.payment.PaymentAccountType
import com.melvovan.mobile.prepay.payment.externalpaymentmethod.paypal.ExternalWebViewActivity
import com.melvovan.mobile.service.prepay.model.UpdatePaymentData
import com.melvovan.mobile.service.prepay.model.UpdatePaymentLocation

class CommonPay : IPaymentFlow {
    private companion object {
        /**
         * These are the type strings of five account types. They are used only when the config
         * list is null or empty.
         */
        val defaultAccountSet = listOf(
            PaymentAccountType.TABBY,
            PaymentAccountType.CHECKOUTCOM_TAMARA,
            PaymentAccountType.ADYEN_IDEAL,
            PaymentAccountType.Boleto,
            PaymentAccountType.NIHAOPAY_UNIONPAY
        ).map { it.type }
    }

    /********************************************************************************************************************
     *
     * Payment flow
     *
     ********************************************************************************************************************/
    override fun onCreate(
        activity: Activity,
        response: PlaceOrderResponse,
        goToOrderDetail: Boolean
    ) {
        try {
            // Without a transaction URL nothing is launched and no error is reported.
            response.paymentTransactionData?.url?.let { url ->
                activity.startActivity(
                    ExternalWebViewActivity.newIntent(
                        activity,
                        url,
                        "",
                        response.orderNumber,
                        false,
                        "CHECKOUT"
                    )?.apply {
                        // These extras tell the web view which payment type is in use and that the
                        // launch came from checkout, as opposed to the "order" origin set in
                        // onUpdate.
                        putExtra("paymentType", response.accountType)
                        putExtra("from", "checkout")
                    }
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    override fun onUpdate(
        context: Context,
        updatePaymentData: UpdatePaymentData,
        updatePaymentLocation: UpdatePaymentLocation
    ): Boolean {
        return try {
            // Unlike onCreate, a missing action URL does not skip the launch. It is passed on as
            // an empty string.
            context.startActivity(
                ExternalWebViewActivity.newIntent(
                    context,
                    updatePaymentData.actionUrl ?: "",
                    "",
                    updatePaymentData.orderNumber,
                    false,
                    updatePaymentLocation.name
                )?.apply {
                    putExtra("paymentType", updatePaymentData.paymentType)
                    putExtra("from", "order")
                }
            )
            // True only means that startActivity returned without throwing.
            true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onUpdate", e, "Checkout")
            false
        }
    }

    override fun isMatched(paymentType: String?): Boolean {
        return try {
            // takeIf makes an empty config list count as absent. For example, a config of [] falls
            // back to the five default types.
            val paymentTypeSet: List<String> =
                CheckoutKoinContext.get().get<PrepayConfig>().getPayWithCheckoutWebViewList()?.takeIf { it.isNotEmpty() }
                    ?: defaultAccountSet
            // The match ignores case. A null paymentType matches nothing, because equals with a
            // null argument returns false.
            paymentTypeSet.any { type -> type.equals(paymentType, ignoreCase = true) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMatched", e, "Checkout")
            false
        }
    }
}
