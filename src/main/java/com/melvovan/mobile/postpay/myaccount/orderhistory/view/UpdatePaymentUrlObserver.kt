/*
 * Routes an order's payment follow-up when the observed result delivers a pair of order history
 * item and URL. Nothing happens unless the fragment's context is a BaseActivity and the pair is
 * non-null. An empty URL, or one pointing at the order summary, opens the order detail screen
 * instead of a payment page, while other URLs go to the AliPay helper or an external web view.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.content.Intent
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.helper.processAliPay
import com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailActivityKT
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import com.melvovan.mobile.prepay.payment.externalpaymentmethod.paypal.ExternalWebViewActivity

class UpdatePaymentUrlObserver(
    private val fragment: OrderHistorySearchAndFilterFragmentKT,
    activity: BaseActivity,
) : BaseAndroidLifecycleObserver<Pair<OrderHistoryListItem, String>>(activity) {
    override fun onComplete(pair: Pair<OrderHistoryListItem, String>?) {
        val url = pair?.second
        val context = fragment.context
        if (context is BaseActivity) {
            val extras = context
            if (pair == null) return
            // The match is case-insensitive, so "/MyAccount/OrderSummary" also counts; with a null
            // order number the method returns without opening anything.
            if (url.isNullOrEmpty() || ((url as String).toLowerCase()
                    .contains("/myaccount/ordersummary"))
            ) {
                if (pair.first.on != null) {
                    val intent = OrderDetailActivityKT.newIntent(fragment.getContext(), "FROM_ORDER_HISTORY")
                    intent.putExtra("orderNumber", pair.first.on)
                    fragment.startActivity(intent)
                }
                return
            }
            // URLs containing "melvovan.alipay" go through the AliPay helper, and nothing opens when
            // the order total or order number is null.
            val isALiPay = url.contains("melvovan.alipay")
            if (isALiPay) {
                pair.first.orderTotal?.let {
                    // keep only digits and the decimal point of the order total
                    val amount = it.replace("[^\\d.]".toRegex(), "")
                    pair.first.on?.let {
                        processAliPay(fragment.getActivity(), it, amount)
                    }
                }
            } else {
                // Passes the activity context, the URL, an empty string and the order number,
                // which may be null here, unlike in the AliPay branch.
                val intent: Intent = ExternalWebViewActivity.newIntent(extras, url, "", pair.first.on)
                fragment.startActivity(intent)
            }
        }
    }
}
