/*
 * Carries one step of a BaseFlowHandler flow as a no-argument function that dispatches a stored
 * process status and may then log an analytics event. invoke builds an AspectJ join point from a
 * static part made once in the companion and hands it, with this object, to CrashHandleAspect
 * inside a closure. invokeBody holds the work and reads all its values from the instance passed
 * in.
 */
package com.melvovan.mobile.postpay.communicationprefs

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class CallApiLambda(
    private val handler: BaseFlowHandler,
    val channel: String,
    val notificationName: String,
    val activity: FragmentActivity,
    val processStatus: ProcessStatus,
    val eventType: AnalyticsEvent.EventType?,
    val valName: String?
): () -> Unit {
    // The body runs through CrashHandleAspect, which catches anything it throws.
    override fun invoke() {
        val point = Factory.makeJP(ajcTjp0, this, this)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                CallApiLambdaClosure1(arrayOf(this, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val ajcTjp0: JoinPoint.StaticPart

        init {
            val factory = Factory("BaseFlowHandler.kt", CallApiLambda::class.java)
            // The static part records invoke's method-execution signature once per class load, so
            // each call only has to build a fresh join point from it.
            ajcTjp0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "invoke",
                    "com.melvovan.mobile.postpay.communicationprefs.BaseFlowHandler\$callApi\$\$inlined\$let\$lambda\$2", "", "", "",
                    "void"), 152)
        }

        @JvmStatic
        fun invokeBody(o: CallApiLambda, point: JoinPoint) {
            // Dispatch runs first and unconditionally; only the logging below needs fragmentRef to
            // still return a fragment and eventType to be non-null.
            o.handler.dispatch(o.processStatus)
            val fragment: BaseFragment? = o.handler.fragmentRef.get()
            fragment?.let {
                o.eventType?.let { type ->
                    if (o.channel == "push" || o.channel == "email") {
                        if (o.valName != null) {
                            o.handler.logEvent(type, o.valName)
                        } else {
                            o.handler.getPageName(fragment).takeIf { !TextUtils.isEmpty(it) }?.let { name ->
                                    o.handler.logEvent(type, name)
                            }
                        }
                    } else {
                        o.handler.logEvent(type)
                    }
                }
            }
        }
    }
}
