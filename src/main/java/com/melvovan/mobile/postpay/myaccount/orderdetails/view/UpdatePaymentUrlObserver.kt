/*
 * Handles a completed pair of strings whose second element is a payment URL and sends the user to
 * pay by one of three routes. onComplete wraps onCompleteBody in CrashHandleAspect, just as the
 * callbacks in this package do. onCompleteBody checks the routes in order. If the order's card
 * type is AliPay, it launches the URL as an intent URI and finishes the activity. If the URL
 * contains "melvovan.alipay", it calls processAliPay with the order number and a cleaned total.
 * Any other URL opens ExternalWebViewActivity. The body reads the order model and order number
 * from the fragment and writes orderTotalWithoutCurrency back to it.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.app.Activity
import android.content.Intent

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.helper.processAliPay
import com.melvovan.mobile.prepay.payment.externalpaymentmethod.paypal.ExternalWebViewActivity
import com.melvovan.mobile.prepay.payment.paymentmethod.model.AliPayGateway

import kotlin.text.Regex

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class UpdatePaymentUrlObserver(
    private val fragment: OrderDetailFragmentKT,
    activity: BaseActivity
) : BaseAndroidLifecycleObserver<Pair<String, String>>(activity) {
    override fun onComplete(pair: Pair<String, String>?) {
        // The body runs inside the crash-handling aspect.
        val point = Factory.makeJP(joinPointStaticPart, this, this, pair)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            UpdatePaymentUrlObserverAjcClosure1(arrayOf(this, pair, point)).linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        private val joinPointStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("UpdatePaymentUrlObserver.kt", UpdatePaymentUrlObserver::class.java)
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onComplete",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.view.UpdatePaymentUrlObserver",
                    "kotlin.Pair", "pair", "", "void"
                ), 292
            )
        }

        fun onCompleteBody(observer: UpdatePaymentUrlObserver, pair: Pair<String, String>?, point: JoinPoint) {
            val fragment = observer.fragment
            // Nothing happens when pair is null or the fragment's context is not a BaseActivity,
            // even though only the web-view route uses baseActivity.
            pair?.second?.let { url ->
                (fragment.context as? BaseActivity)?.also { baseActivity ->
                    if (AliPayGateway.isAliPayPaymentMethod(fragment.orderDetailModel?.od?.paymMethod?.cardType)) {
                        try {
                            // If parsing fails or startActivity throws, the stack trace is printed
                            // and finish is skipped, because finish comes after startActivity.
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            fragment.activity?.startActivity(intent)
                            fragment.activity?.finish()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        // Returns on success and on failure alike, so an AliPay card never falls
                        // through to the web view.
                        return
                    }

                    if (url.contains("melvovan.alipay")) {
                        fragment.orderDetailModel?.od?.orderCart?.orderTotal?.let { orderTotal ->
                            fragment.orderTotalWithoutCurrency = Regex("[^\\d.]").replace(orderTotal, "")
                            if (fragment.orderNumber != null && fragment.orderTotalWithoutCurrency != null) {
                                processAliPay(
                                    fragment.activity as Activity?, fragment.orderNumber!!,
                                    fragment.orderTotalWithoutCurrency!!
                                )
                            }
                        }
                        // When orderTotal or orderNumber is null, this route ends silently without
                        // opening the web view.
                        return
                    }

                    // The third argument is an empty string and the fourth is pair.first.
                    val intent = ExternalWebViewActivity.newIntent(baseActivity, url, "", pair.first)
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
