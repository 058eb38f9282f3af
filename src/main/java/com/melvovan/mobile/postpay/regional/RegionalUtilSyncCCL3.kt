/*
 * Handles the regional domains that arrive from the fetch: it persists them when present, then
 * reports the saved settings using the model's deeplink URL. accept sends this work through
 * CrashHandleAspect, packing the instance, the domains and the join point for
 * RegionalUtilSyncCCL3AjcClosure1. That closure calls acceptAroundBody0, where the work is done.
 * The signature registered in staticPart describes accept with a void return.
 */
package com.melvovan.mobile.postpay.regional

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class RegionalUtilSyncCCL3<T>(private val regionalModel: RegionalModel) : Consumer<RegionalDomains?> {
    // Runs the body through the crash handling aspect.
    override fun accept(domains: RegionalDomains?) {
        val point = Factory.makeJP(staticPart, this, this, domains)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, domains, point)
        aspect.interceptTryAndCatch(RegionalUtilSyncCCL3AjcClosure1(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart =
            Factory("RegionalUtil.kt", RegionalUtilSyncCCL3::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "accept", "com.melvovan.mobile.postpay.regional.RegionalUtil\$syncCCL\$3",
                        "com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains",
                        "it", "", "void"
                    ),
                    213
                )
            }

        @JvmStatic
        @Throws(Throwable::class)
        internal fun acceptAroundBody0(o: RegionalUtilSyncCCL3<*>, domains: RegionalDomains?, point: JoinPoint) {
            // Null domains skip persistence, but execution continues to the next line.
            domains?.let { NetworkUtil.persistDomains(it) }
            // This runs whether or not domains were persisted, so settings are reported as saved
            // even for a null emission.
            RegionalUtil.postSettingsSaved(o.regionalModel.deeplinkUrl)
        }
    }
}
