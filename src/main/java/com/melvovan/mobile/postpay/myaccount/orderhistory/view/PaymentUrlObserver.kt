/*
 * Routes the user after a lookup that pairs an order-history item with a redirect URL, and does
 * nothing unless both the pair and a BaseActivity context exist. A usable URL leads to payment,
 * with the route chosen by payment type. An empty URL, or one pointing to the order summary, opens
 * the order detail screen.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.content.Intent

import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.helper.processAliPay
import com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailActivityKT
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import com.melvovan.mobile.prepay.payment.externalpaymentmethod.paypal.ExternalWebViewActivity
import com.melvovan.mobile.prepay.payment.paymentmethod.model.AliPayGateway

class PaymentUrlObserver(private val fragment: OrderHistoryFragmentKT, activity: BaseActivity) : BaseAndroidLifecycleObserver<Pair<OrderHistoryListItem, String>>(activity){
    override fun onComplete(value: Pair<OrderHistoryListItem, String>?) {
        val redirectUrl = value?.second
        val baseActivity = fragment.context as? BaseActivity
        if (baseActivity != null && value != null) {
            // Matching is case-insensitive, so a URL containing /MyAccount/OrderSummary also takes
            // the order-detail branch.
            if (!redirectUrl.isNullOrEmpty() && !redirectUrl.toLowerCase().contains("/myaccount/ordersummary")) {
                when {
                    AliPayGateway.isAliPayPaymentMethod(value.first.accountType) -> // open another app, Launch the Alipay url in new Intent
                        try {
                            val intent = Intent.parseUri(redirectUrl, Intent.URI_INTENT_SCHEME).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            fragment.activity?.startActivity(intent)
                            // Finishing runs only after the intent starts; if parsing or starting
                            // throws, the exception is just printed and the activity stays open.
                            fragment.activity?.finish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    // Returns without action when the order number or total is null; the total
                    // keeps only digits and dots, so S$1,234.50 becomes 1234.50.
                    redirectUrl.contains("melvovan.alipay") -> processAliPay(
                            fragment.activity,
                            value.first.on ?: return, value.first.orderTotal?.replace("[^\\d.]".toRegex(), "") ?: return)

                    else -> fragment.startActivity(ExternalWebViewActivity.newIntent(
                            baseActivity,
                            redirectUrl,
                            "",
                            value.first.on)
                    )
                }
            } else {
                // redirect to order detail
                if (value.first.on != null) {
                    // The order number is added as the orderNumber extra; nothing happens when it
                    // is null.
                    val intentOrderDetail = OrderDetailActivityKT.newIntent(fragment.context, "FROM_ORDER_HISTORY")
                    intentOrderDetail.putExtra("orderNumber", value.first.on)
                    fragment.startActivity(intentOrderDetail)
                }
            }
        }
    }
}
