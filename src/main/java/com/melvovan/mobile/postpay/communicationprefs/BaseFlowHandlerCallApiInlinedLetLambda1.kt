/*
 * Zero-argument lambda that captures a BaseFlowHandler and the callApi arguments. Invoking it
 * builds a JoinPoint, packs the lambda and that point into an AroundClosure, and hands the closure
 * to CrashHandleAspect.interceptTryAndCatch. Through the closure's run, invoke_aroundBody0 then
 * calls dispatch on the captured handler with the captured ProcessStatus. The JoinPoint.StaticPart
 * that describes invoke is created once, when the companion object is initialised, and every call
 * reuses it.
 */
package com.melvovan.mobile.postpay.communicationprefs

import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The captured values are exposed as JvmField properties so that the static invoke_aroundBody0 can
 * read them from the lambda instance it receives.
 */
internal class `BaseFlowHandler$callApi$$inlined$let$lambda$1`(@JvmField val `this$0`: BaseFlowHandler, @JvmField val `$channel$inlined`: String, @JvmField val `$notificationName$inlined`: String, @JvmField val `$activity$inlined`: FragmentActivity, @JvmField val `$processStatus$inlined`: ProcessStatus, @JvmField val `$eventType$inlined`: AnalyticsEvent.EventType, @JvmField val `$valName$inlined`: String) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // A fresh JoinPoint is made on each call from the shared static part, with the lambda as
        // both this and target.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // The order matters: the closure casts slot 0 to this lambda and slot 1 to the JoinPoint.
        val os = arrayOf<Any?>(
            this,
            point
        )
        // the dispatch runs inside the crash-handling aspect
        aspect.interceptTryAndCatch(`BaseFlowHandler$callApi$$inlined$let$lambda$1$AjcClosure1`(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Null until ajc$preClinit runs in the companion init. invoke reads it when it builds each
         * JoinPoint.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("BaseFlowHandler.kt", `BaseFlowHandler$callApi$$inlined$let$lambda$1`::class.java)
            // Describes the execution of invoke, which takes no parameters and returns void.
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.postpay.communicationprefs.BaseFlowHandler\u0024callApi\u0024\u0024inlined\u0024let\u0024lambda\u00241", "", "", "", "void"), 149)
        }

        @JvmStatic
        fun `invoke_aroundBody0`(lambda: `BaseFlowHandler$callApi$$inlined$let$lambda$1`, point: JoinPoint) {
            // The only step is dispatch on the captured handler with the captured ProcessStatus,
            // so that call is what runs under interceptTryAndCatch.
            lambda.`this$0`.dispatch(lambda.`$processStatus$inlined`)
        }
    }
}
