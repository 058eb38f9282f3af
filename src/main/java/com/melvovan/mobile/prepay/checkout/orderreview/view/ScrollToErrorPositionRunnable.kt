/*
 * Runnable that makes a given view visible, run through the crash-handling aspect. run builds a
 * join point and stores this runnable and the join point in the closure state. The aspect then
 * executes the closure, which calls run_aroundBody0 in the companion.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.view.View
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds the view to show; the runnable has no other state.
 */
internal class ScrollToErrorPositionRunnable(private val view: View) : Runnable {
    override fun run() {
        // Body runs through the crash-handling aspect
        val point = Factory.makeJP(joinPointStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // With no arguments, the state holds only the runnable and its join point.
        val os = arrayOf<Any?>(this, point)
        aspect.interceptTryAndCatch(ScrollToErrorPositionRunnableAjcClosure1(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val joinPointStaticPart: JoinPoint.StaticPart =
            Factory("OrderReviewFragment.kt", ScrollToErrorPositionRunnable::class.java).let { factory ->
                factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "run",
                        "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment\$scrollToErrorPosition\$1\$1\$1", "",
                        "", "", "void"), 2110)
            }

        @JvmStatic
        internal fun run_aroundBody0(o: ScrollToErrorPositionRunnable, point: JoinPoint) {
            // Only visibility changes here; the view's position and layout are left as they are.
            o.view.visibility = View.VISIBLE
        }
    }
}
