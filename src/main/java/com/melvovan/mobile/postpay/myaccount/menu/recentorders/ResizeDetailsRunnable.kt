/*
 * Shrinks a recent-order row's details text to fit inside the view's measured width, less a margin
 * on both sides. run wraps the resize in a closure and passes it to CrashHandleAspect's
 * interceptTryAndCatch. The closure calls back into run_aroundBody0 with this runnable and the
 * join point. That method takes the view and the adapter's activity from the captured adapter and
 * holder.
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
internal class `RecentOrdersAdapter$setTextViewAutoSize$4`(private val adapter: RecentOrdersAdapter,
                                                           private val holder: RecentOrdersViewHolder
): Runnable {

    override fun run() {
        val point = Factory.makeJP(runStaticPart, this, this)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            `RecentOrdersAdapter$setTextViewAutoSize$4$AjcClosure1`(arrayOf(this, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * This value is built once, in the companion's init, and every instance shares it. Each
         * call to run still makes its own JoinPoint.
         */
        private val runStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("RecentOrdersAdapter.kt", `RecentOrdersAdapter$setTextViewAutoSize$4`::class.java)
            runStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "run",
                    "com.melvovan.mobile.postpay.myaccount.menu.recentorders.RecentOrdersAdapter\$setTextViewAutoSize\$4", "",
                    "", "", "void"), 95)
        }

        @JvmStatic
        internal fun run_aroundBody0(runnable: `RecentOrdersAdapter$setTextViewAutoSize$4`, point: JoinPoint) {
            val holder = runnable.holder
            // The margin is doubled to cover both sides. For example, if dip2px returns 8 for 4f,
            // a 300 px view is sized to 300 - 8 * 2 = 284 px.
            runnable.adapter.resizeTextView(holder.tvDetails,
                                            holder.tvDetails.text,
                                            holder.tvDetails.measuredWidth - NonBusinessUtils.dip2px(runnable.adapter.activity, 4f) * 2)
        }
    }
}
