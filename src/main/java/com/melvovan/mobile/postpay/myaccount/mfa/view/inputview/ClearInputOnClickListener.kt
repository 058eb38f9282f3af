/*
 * Ties a click to setTextToInput(null) on a BaseNativeInputView, passing the work as an around
 * closure to CrashHandleAspect.interceptTryAndCatch instead of calling it directly. onClick builds
 * a fresh join point from a static part that is made once. It then packs the listener, the view
 * and the join point into the array that ClearInputOnClickClosure reads back.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view.inputview

import android.view.View
import com.melvovan.mobile.myaccount.mfa.view.inputview.BaseNativeInputView

import com.melvovan.aop.CrashHandleAspect

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class ClearInputOnClickListener(private val inputView: BaseNativeInputView) : View.OnClickListener {

    // The click is routed through the crash-handling aspect, which then runs onClickBody.
    override fun onClick(it: View?) {
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        // The slot order here must match the casts in ClearInputOnClickClosure.run.
        val args = arrayOf<Any?>(this, it, joinPoint)
        aspect.interceptTryAndCatch(ClearInputOnClickClosure(args).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("BaseNativeInputView.kt", ClearInputOnClickListener::class.java)
            // The static part is built once in the companion init, so every click reuses it and
            // only the per-click join point is made in onClick.
            onClickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "onClick",
                    "com.melvovan.mobile.postpay.myaccount.mfa.view.inputview.BaseNativeInputView\$onFinishInflate\$\$inlined\$let\$lambda\$1",
                    "android.view.View", "it", "", "void"
                ), 43
            )
        }

        fun onClickBody(listener: ClearInputOnClickListener, it: View?, thisJoinPoint: JoinPoint) {
            // The input is cleared by passing null, whatever View was clicked.
            listener.inputView.setTextToInput(null)
        }
    }
}
