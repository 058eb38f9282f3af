/*
 * Handles an error from the regional sync: it ignores the throwable and still reports settings as
 * saved using the model's deeplink URL. Like the success handler, accept wraps the call in
 * CrashHandleAspect.interceptTryAndCatch. The instance, throwable and join point go into
 * RegionalUtilSyncCCL4AjcClosure1, whose run calls acceptAroundBody0.
 */
package com.melvovan.mobile.postpay.regional

import com.melvovan.aop.CrashHandleAspect
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class RegionalUtilSyncCCL4<T>(private val regionalModel: RegionalModel) : Consumer<Throwable?> {
    // Runs the body through the crash handling aspect.
    override fun accept(it: Throwable?) {
        val point = Factory.makeJP(staticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        // Index 0 is the instance, 1 the throwable and 2 the join point, matching the casts in the
        // closure's run.
        val os = arrayOf<Any?>(this, it, point)
        aspect.interceptTryAndCatch(RegionalUtilSyncCCL4AjcClosure1(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart =
            Factory("RegionalUtil.kt", RegionalUtilSyncCCL4::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "accept", "com.melvovan.mobile.postpay.regional.RegionalUtil\$syncCCL\$4",
                        "java.lang.Throwable", "it", "", "void"
                    ),
                    218
                )
            }

        @JvmStatic
        @Throws(Throwable::class)
        internal fun acceptAroundBody0(o: RegionalUtilSyncCCL4<*>, e: Throwable?, point: JoinPoint) {
            // The error e is never read, so every failure, including a null one, ends in the same
            // call the success path makes.
            RegionalUtil.postSettingsSaved(o.regionalModel.deeplinkUrl)
        }
    }
}
