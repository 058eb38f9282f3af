/*
 * Handles orders paid with WeChat Pay. onCreate reads a prepay id from the order's redirect URL
 * and passes it to WechatUtil when the device supports WeChat. Otherwise it shows an install-error
 * toast and falls back to order detail. Popup results that would normally reopen the payment web
 * view go to order detail instead.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.paymentflow

import android.app.Activity
import android.widget.Toast

import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.wechat.WechatUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.PaymentInfo
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.checkout.exception.invokeSafelyOnCheckout

internal class WechatPay : IPaymentFlow {

    override fun onCreate(activity: Activity, response: PlaceOrderResponse, goToOrderDetail: Boolean) {
        startWechatPay(activity, response, goToOrderDetail)
    }

    override fun isMatched(paymentType: String?): Boolean {
        return WechatPayTypeGateway.isWechatPay(paymentType)
    }

    /**
     * Overrides the default, so REJECTED, FAILED and ADDITIONAL_ACTION_REQUIRED popup results go
     * to order detail and skip the payment web view.
     */
    override fun startUpdatePaymentOnPopupFlow(activity: Activity, response: PlaceOrderResponse, paymentInfo: PaymentInfo) {
        startOrderDetailAndFinish(activity, response)
    }

    private fun startWechatPay(activity: Activity, response: PlaceOrderResponse, goToOrderDetail: Boolean = false) {
        invokeSafelyOnCheckout("startWechatPay") {
            val prepayId = WechatUtil.getPrepayIdFromURL(response.redirectUrl)
            // Both checks are needed: without WeChat support, or with a null or blank prepay id,
            // the user gets the toast and the order detail screen.
            if (WechatUtil.isSupported(activity) && !prepayId.isNullOrBlank()) {
                // Order detail opens before the WeChat hand-off, and the activity is not finished
                // on this path.
                if (goToOrderDetail)
                    startOrderDetail(activity, response.orderNumber.orEmpty())
                // The total is turned into a string, or an empty string when it is null.
                WechatUtil.handleWechat(activity, prepayId, response.orderNumber, response.total?.toString().orEmpty())
            } else {
                Toast.makeText(activity, activity.getString(R.string.ids_err_install_wechat), Toast.LENGTH_SHORT).show()
                startOrderDetailAndFinish(activity, response)
            }
        }
    }

    enum class WechatPayTypeGateway(val paymentMethod: String) {
        /**
         * isWechatPay compares this constant with the given payment type through equalsIgnoreCase,
         * so "wechat_wechatpay" is also accepted.
         */
        WechatPay("WeChat_WeChatPay");

        companion object {
            fun isWechatPay(paymentMethod: String?): Boolean {
                return WechatPayTypeGateway.WechatPay.paymentMethod.equalsIgnoreCase(paymentMethod)
            }
        }
    }
}
