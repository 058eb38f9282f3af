/*
 * Resizes a recent-order row's date text so that it fits the view's own measured width, with the
 * work routed through CrashHandleAspect. When run is called, it builds a join point from the
 * shared static part, packs itself and that point into a closure, and hands the closure to
 * interceptTryAndCatch. The closure's run then calls run_aroundBody0, which reads the holder's
 * date view and passes it to the adapter's resizeTextView. The resize happens only if the advice
 * proceeds through the closure.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * This class corresponds with the 'this.Runnable' of part of function "setTextViewAutoSize(...)" located in RecentOrdersAdapter
 */
internal class `RecentOrdersAdapter$setTextViewAutoSize$3`(private val adapter: RecentOrdersAdapter,
                                                           private val holder: RecentOrdersViewHolder): Runnable {

    override fun run() {
        val point = Factory.makeJP(runStaticPart, this, this)
        // The array order is fixed. The closure casts index 0 to this runnable and index 1 to
        // JoinPoint, so swapping them would fail with a ClassCastException.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            `RecentOrdersAdapter$setTextViewAutoSize$3$AjcClosure1`(arrayOf(this, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val runStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("RecentOrdersAdapter.kt", `RecentOrdersAdapter$setTextViewAutoSize$3`::class.java)
            runStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "run",
                    "com.melvovan.mobile.postpay.myaccount.menu.recentorders.RecentOrdersAdapter\$setTextViewAutoSize\$3", "",
                    "", "", "void"), 92)
        }

        @JvmStatic
        internal fun run_aroundBody0(runnable: `RecentOrdersAdapter$setTextViewAutoSize$3`, point: JoinPoint) {
            val holder = runnable.holder
            // The width is read when the runnable executes, not when it is built. If no measure
            // pass has happened yet, the value is 0.
            runnable.adapter.resizeTextView(holder.tvDate, holder.tvDate.text, holder.tvDate.measuredWidth)
        }
    }
}
