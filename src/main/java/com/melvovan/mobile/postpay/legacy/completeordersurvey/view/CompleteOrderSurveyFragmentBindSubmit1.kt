/*
 * A click listener that calls the fragment's onSubmit with the order number captured at
 * construction. Each debounced click builds a join point, packs the listener, the view and the
 * join point into a closure, and hands it to CrashHandleAspect.interceptTryAndCatch, which runs
 * onDebouncedClick_aroundBody0 through that closure.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import android.view.View
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class `CompleteOrderSurveyFragment$bindSubmit$1`(
    private val fragment: CompleteOrderSurveyFragment,
    private val orderNumber: String
) : DebouncedOnClickListener() {

    // Runs the click body through CrashHandleAspect's around advice
    override fun onDebouncedClick(v: View) {
        val point = Factory.makeJP(onDebouncedClickStaticPart, this, this, v)
        val aspect = CrashHandleAspect.aspectOf()
        // The array order (listener, view, join point) must match the casts in the closure's run.
        val os = arrayOf<Any?>(this, v, point)
        aspect.interceptTryAndCatch(`CompleteOrderSurveyFragment$bindSubmit$1$AjcClosure1`(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onDebouncedClickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("CompleteOrderSurveyFragment.kt", `CompleteOrderSurveyFragment$bindSubmit$1`::class.java)
            // The static part is built once, when the companion is initialized, and is shared by
            // every join point that onDebouncedClick makes.
            onDebouncedClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDebouncedClick",
                    "com.melvovan.mobile.postpay.legacy.completeordersurvey.view.CompleteOrderSurveyFragment\$bindSubmit\$1",
                    "android.view.View", "v", "", "void"), 0)
        }

        @JvmStatic
        fun onDebouncedClick_aroundBody0(o: `CompleteOrderSurveyFragment$bindSubmit$1`, v: View, point: JoinPoint) {
            // This is the click's real work. Being static, it reaches the fragment and the order
            // number through the listener passed in.
            o.fragment.onSubmit(o.orderNumber)
        }
    }
}
