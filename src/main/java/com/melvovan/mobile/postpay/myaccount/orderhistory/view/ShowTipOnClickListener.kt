/*
 * Dismisses a PopupWindow when a view is clicked, sending the click through CrashHandleAspect
 * instead of calling dismiss directly. The companion builds one method-execution static part when
 * the class loads. Each onClick wraps that static part, this listener and the view in a JoinPoint,
 * packs all three into a closure and hands it to interceptTryAndCatch. The closure's run then ends
 * in onClick_aroundBody0.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.View
import android.widget.PopupWindow
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class ShowTipOnClickListener(
    val pw: PopupWindow
) : View.OnClickListener {

    companion object {
        /**
         * Filled by preClinit from the companion's init, so it is set before any onClick reads it.
         */
        private var onClickStaticPart: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("OrderHistoryListAdapter.kt", ShowTipOnClickListener::class.java)
            onClickStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11",
                        "onClick",
                        "com.melvovan.mobile.postpay.myaccount.orderhistory.view.OrderHistoryListAdapter\$showTip\$1\$1",
                        "android.view.View",
                        "it",
                        "",
                        "void"
                    ),
                    469
                )
        }

        fun onClick_aroundBody0(
            showTipOnClickListener: ShowTipOnClickListener,
            it: View?,
            joinPoint: JoinPoint?
        ) {
            // The view and join point go unused here; only the listener's popup matters.
            showTipOnClickListener.pw.dismiss()
        }
    }

    // Runs the body through the crash-handling aspect.
    override fun onClick(it: View) {
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, it)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            ShowTipOnClickListenerAjcClosure1(arrayOf(this, it, joinPoint))
                .linkClosureAndJoinPoint(69648)
        )
    }
}
