/*
 * Reloads the order detail when the refresh button in the error view is tapped. onClick wraps the
 * work in OrderDetailFragmentRetryClickClosure and hands it to CrashHandleAspect. The closure's
 * run calls onClickBody. The listener reaches the fragment only through the network-error callback
 * that created it.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.view.View
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class OrderDetailFragmentRetryClickListener(private val callback: OrderDetailFragmentNetworkErrorCallback) :
        View.OnClickListener
{
    override fun onClick(view: View?)
    {
        // The body runs inside the crash-handling aspect
        val point = Factory.makeJP(onClickStaticPart, this, this, view)
        // The state order is listener, view, join point, matching the casts in the closure's run.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                OrderDetailFragmentRetryClickClosure(this, view, point).linkClosureAndJoinPoint(69648))
    }

    companion object
    {
        // Join point description handed to the crash-handling aspect
        private val onClickStaticPart: JoinPoint.StaticPart =
                Factory("OrderDetailFragmentKT.kt", OrderDetailFragmentRetryClickListener::class.java).let { factory ->
                    factory.makeSJP("method-execution",
                            factory.makeMethodSig("11", "onClick",
                                    "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$onNetworkError\$1\$1",
                                    "android.view.View", "it", "", "void"), 233)
                }

        @JvmStatic
        fun onClickBody(listener: OrderDetailFragmentRetryClickListener, view: View?, point: JoinPoint)
        {
            // The clicked view and the join point go unused; the reload is the same getOrderDetail
            // call that swipe-to-refresh makes.
            listener.callback.fragment.getOrderDetail()
        }
    }
}
