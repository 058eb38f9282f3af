/*
 * Observer of Alipay payment results for the order review fragment. A successful result that
 * carries data is passed to handleAlipayResponse, and an error shows a payment-failed toast. As
 * with the other observers here, onChanged only builds a join point and a state array. It lets the
 * crash-handling aspect run the closure, which in turn calls the static body in the companion.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.lifecycle.Observer
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.alipay.AlipayPaymentResponse
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.core.models.ViewData
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class ObserveViewModelLambda7<T>(private val fragment: OrderReviewFragment) : Observer<ViewData<AlipayPaymentResponse>> {
    override fun onChanged(viewData: ViewData<AlipayPaymentResponse>?) {
        // Body runs through the crash-handling aspect
        val point = Factory.makeJP(joinPointStaticPart, this, this, viewData)
        val aspect = CrashHandleAspect.aspectOf()
        // The closure reads these three entries back by position, so the order must not change.
        val os = arrayOf<Any?>(this, viewData, point)
        aspect.interceptTryAndCatch(ObserveViewModelLambda7AjcClosure1(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val joinPointStaticPart: JoinPoint.StaticPart =
            Factory("OrderReviewFragment.kt", ObserveViewModelLambda7::class.java).let { factory ->
                factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onChanged",
                        "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment\$observeViewModel\$\$inlined\$let\$lambda\$7",
                        "com.melvovan.mobile.core.models.ViewData", "viewData", "", "void"), 588)
            }

        @JvmStatic
        @Throws(Throwable::class)
        internal fun onChanged_aroundBody0(o: ObserveViewModelLambda7<*>, viewData: ViewData<AlipayPaymentResponse>?, point: JoinPoint) {
            // A null viewData gives a null status, which matches no branch. Any status other than
            // SUCCESS or ERROR is also ignored.
            when (viewData?.status) {
                ViewData.Status.SUCCESS -> {
                    // SUCCESS with null data is skipped without any message.
                    viewData?.data?.let {
                        o.fragment.handleAlipayResponse(it)
                    }
                }
                ViewData.Status.ERROR -> {
                    // getString needs the fragment to be attached to a context, and the toast uses
                    // the fragment's current context.
                    Utils.showToastMessage(o.fragment.context,o.fragment.getString(R.string.payment_failed))
                }
            }
        }
    }
}
