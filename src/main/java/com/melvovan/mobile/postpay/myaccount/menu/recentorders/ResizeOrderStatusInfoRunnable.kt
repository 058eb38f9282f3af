/*
 * Fits a recent-order row's status-info text to the full measured width of its view. Each run
 * builds a join point and wraps this runnable and that point in a closure. It then lets
 * CrashHandleAspect's interceptTryAndCatch drive the call. The closure's run casts its two state
 * entries back and invokes run_aroundBody0, which delegates the sizing to the adapter.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * This class corresponds with the 'this.Runnable' of part of function "setTextViewAutoSize(...)" located in RecentOrdersAdapter
 */
internal class `RecentOrdersAdapter$setTextViewAutoSize$2`(private val adapter: RecentOrdersAdapter,
                                                           private val holder: RecentOrdersViewHolder): Runnable {

    override fun run() {
        val point = Factory.makeJP(runStaticPart, this, this)
        // The closure keeps the runnable at index 0 and the join point at index 1, and its run
        // depends on that order.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            `RecentOrdersAdapter$setTextViewAutoSize$2$AjcClosure1`(arrayOf(this, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val runStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("RecentOrdersAdapter.kt", `RecentOrdersAdapter$setTextViewAutoSize$2`::class.java)
            runStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "run",
                    "com.melvovan.mobile.postpay.myaccount.menu.recentorders.RecentOrdersAdapter\$setTextViewAutoSize\$2", "",
                    "", "", "void"), 89)
        }

        @JvmStatic
        internal fun run_aroundBody0(runnable: `RecentOrdersAdapter$setTextViewAutoSize$2`, point: JoinPoint) {
            val holder = runnable.holder
            // The adapter and holder are the ones captured in the constructor. Whichever holder
            // this runnable was built with is the one resized, even if the row has since been
            // rebound.
            runnable.adapter.resizeTextView(holder.tvOrderStatusInfo, holder.tvOrderStatusInfo.text, holder.tvOrderStatusInfo.measuredWidth)
        }
    }
}
