/*
 * Resizes a recent-order row's right-hand status text to the view's measured width, minus a margin
 * on both sides. run makes a join point from the static part and bundles itself with that point in
 * a closure. It then passes the closure to CrashHandleAspect's interceptTryAndCatch. The closure's
 * run calls run_aroundBody0, which computes the reduced width and calls the adapter's
 * resizeTextView.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.legacy.Utils
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * This class corresponds with the 'this.Runnable' of part of function "setTextViewAutoSize(...)" located in RecentOrdersAdapter
 */
internal class `RecentOrdersAdapter$setTextViewAutoSize$5`(private val adapter: RecentOrdersAdapter,
                                                           private val holder: RecentOrdersViewHolder): Runnable {

    override fun run() {
        val point = Factory.makeJP(runStaticPart, this, this)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            `RecentOrdersAdapter$setTextViewAutoSize$5$AjcClosure1`(arrayOf(this, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * This is set once, when the companion initializes, and it is shared by every instance of
         * this runnable.
         */
        private val runStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("RecentOrdersAdapter.kt", `RecentOrdersAdapter$setTextViewAutoSize$5`::class.java)
            runStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "run",
                    "com.melvovan.mobile.postpay.myaccount.menu.recentorders.RecentOrdersAdapter\$setTextViewAutoSize\$5", "",
                    "", "", "void"), 98)
        }

        @JvmStatic
        internal fun run_aroundBody0(runnable: `RecentOrdersAdapter$setTextViewAutoSize$5`, point: JoinPoint) {
            val holder = runnable.holder
            // The available width is the measured width minus twice the dip2px result. For
            // example, with dip2px giving 8 for 4f, a 200 px view is sized to 200 - 16 = 184 px.
            // Both the width and the text are read when the runnable executes.
            runnable.adapter.resizeTextView(holder.tvRightStatus,
                                            holder.tvRightStatus.text,
                                            holder.tvRightStatus.measuredWidth - NonBusinessUtils.dip2px(runnable.adapter.activity, 4f) * 2)
        }
    }
}
