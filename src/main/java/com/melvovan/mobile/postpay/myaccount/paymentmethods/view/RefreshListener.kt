/*
 * Handles a swipe-to-refresh gesture by asking PaymentMethodsFragment to fetch its data again. The
 * call is wrapped in a closure passed to CrashHandleAspect, using a static join point part built
 * once in the companion's init. Because onRefresh takes no arguments, the join point carries none.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class RefreshListener(private val fragment: PaymentMethodsFragment) : SwipeRefreshLayout.OnRefreshListener {

    // The body runs inside CrashHandleAspect, which catches what it throws
    override fun onRefresh() {
        // The state array holds only the listener and the join point, matching the two casts in
        // RefreshListenerClosure.run.
        val point = Factory.makeJP(onRefreshStaticPart, this, this)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            RefreshListenerClosure(arrayOf<Any?>(this, point)).linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        private val onRefreshStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("PaymentMethodsFragment.kt", RefreshListener::class.java)
            onRefreshStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "onRefresh",
                    RefreshListener::class.java.name,
                    "",
                    "",
                    "",
                    "void"
                ),
                89
            )
        }

        @JvmStatic
        internal fun onRefreshBody(listener: RefreshListener, point: JoinPoint) {
            listener.fragment.fetchData()
        }
    }
}
