/*
 * Fits a recent-order row's order-status text to the view's measured width by calling the
 * adapter's resizeTextView. run creates a join point from the static part prepared in the
 * companion. It places that point and itself in a closure whose run casts them back and calls
 * run_aroundBody0. It then gives the closure to CrashHandleAspect, so the resize runs inside that
 * advice.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * This class corresponds with the 'this.Runnable' of part of function "setTextViewAutoSize(...)" located in RecentOrdersAdapter
 */
internal class `RecentOrdersAdapter$setTextViewAutoSize$1`(private val adapter: RecentOrdersAdapter,
                                                           private val holder: RecentOrdersViewHolder): Runnable {

    override fun run() {
        // The same object is passed as both the this and the target of the join point.
        val point = Factory.makeJP(runStaticPart, this, this)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            `RecentOrdersAdapter$setTextViewAutoSize$1$AjcClosure1`(arrayOf(this, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val runStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("RecentOrdersAdapter.kt", `RecentOrdersAdapter$setTextViewAutoSize$1`::class.java)
            runStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "run",
                    "com.melvovan.mobile.postpay.myaccount.menu.recentorders.RecentOrdersAdapter\$setTextViewAutoSize\$1", "",
                    "", "", "void"), 86)
        }

        @JvmStatic
        internal fun run_aroundBody0(runnable: `RecentOrdersAdapter$setTextViewAutoSize$1`, point: JoinPoint) {
            val holder = runnable.holder
            // No margin is subtracted here, so the full measured width is the limit. The text
            // passed in is the view's current text at run time.
            runnable.adapter.resizeTextView(holder.tvOrderStatusDisplay, holder.tvOrderStatusDisplay.text, holder.tvOrderStatusDisplay.measuredWidth)
        }
    }
}
