/*
 * Reloads the order detail on swipe-to-refresh. onRefresh builds a join point without arguments
 * and hands OrderDetailFragmentRefreshClosure to CrashHandleAspect. The closure's run calls
 * onRefreshBody, which asks the fragment to fetch its order detail again.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.myaccount.orderdetail.view.OrderDetailFragmentKT
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class OrderDetailFragmentRefreshListener(private val fragment: OrderDetailFragmentKT) :
        SwipeRefreshLayout.OnRefreshListener
{
    override fun onRefresh()
    {
        // The body runs inside the crash-handling aspect
        val point = Factory.makeJP(onRefreshStaticPart, this, this)
        // The closure state is only the listener and the join point, with no method argument
        // between them, which matches the two casts in the closure's run.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                OrderDetailFragmentRefreshClosure(this, point).linkClosureAndJoinPoint(69648))
    }

    companion object
    {
        // Join point description handed to the crash-handling aspect
        private val onRefreshStaticPart: JoinPoint.StaticPart =
                Factory("OrderDetailFragmentKT.kt", OrderDetailFragmentRefreshListener::class.java).let { factory ->
                    factory.makeSJP("method-execution",
                            factory.makeMethodSig("11", "onRefresh",
                                    "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$onViewCreated\$1",
                                    "", "", "", "void"), 460)
                }

        @JvmStatic
        fun onRefreshBody(listener: OrderDetailFragmentRefreshListener, point: JoinPoint)
        {
            // The join point goes unused; the reload goes through the same getOrderDetail call
            // that the retry button uses.
            listener.fragment.getOrderDetail()
        }
    }
}
