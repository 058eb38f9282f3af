/*
 * Maps a RegionalResponse to the observable that fetches regional domains. Before fetching, it
 * stores the display name of the country whose code matches the saved country code. apply does not
 * run that body directly: it builds a join point, packs itself, the response and the join point
 * into an AroundClosure, and passes the closure to CrashHandleAspect.interceptTryAndCatch. The
 * closure's run unpacks that state and calls applyAroundBody0. The aspect's return value is cast
 * back to Observable<RegionalDomains>?, so the result is nullable even though the body's result is
 * not.
 */
package com.melvovan.mobile.postpay.regional

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalResponse
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

internal class RegionalUtilSyncCCL2<T, R>(private val regionalModel: RegionalModel) :
    Function<RegionalResponse, Observable<RegionalDomains>?> {
    // Runs the body through the crash handling aspect.
    override fun apply(it: RegionalResponse): Observable<RegionalDomains>? {
        // The join point names this instance as both the executing object and the target, with the
        // response as its single argument.
        val point = Factory.makeJP(staticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        // The order is fixed: run reads index 0 as the instance, index 1 as the response and index
        // 2 as the join point, so reordering this array breaks the casts.
        val os = arrayOf<Any?>(this, it, point)
        @Suppress("UNCHECKED_CAST")
        return aspect.interceptTryAndCatch(
            object : AroundClosure(os) {
                // The args parameter is ignored; every value comes from the state captured when
                // the closure was built.
                override fun run(args: Array<Any?>): Any? {
                    return applyAroundBody0(
                        (state[0] as RegionalUtilSyncCCL2<*, *>),
                        (state[1] as RegionalResponse),
                        (state[2] as JoinPoint)
                    )
                }
            }.linkClosureAndJoinPoint(69648)
        ) as Observable<RegionalDomains>?
    }

    companion object {
        /**
         * Built once, when the companion object is first used. It gives the aspect the signature
         * of apply: parameter "it" of type RegionalResponse, returning Observable.
         */
        private val staticPart: JoinPoint.StaticPart =
            Factory("RegionalUtil.kt", RegionalUtilSyncCCL2::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "apply", "com.melvovan.mobile.postpay.regional.RegionalUtil\$syncCCL\$2",
                        "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalResponse",
                        "it", "", "io.reactivex.Observable"
                    ),
                    0
                )
            }

        @JvmStatic
        @Throws(Throwable::class)
        internal fun applyAroundBody0(
            o: RegionalUtilSyncCCL2<*, *>,
            it: RegionalResponse,
            point: JoinPoint
        ): Observable<RegionalDomains> {
            // The comparison is case-sensitive, so a saved code "DE" does not match an entry "de".
            // Only the first match is used. A null list, no match or a null displayName stores
            // nothing. An entry with a null cclCode matches only when the saved code is also null.
            it.countryList?.firstOrNull { listItem -> listItem?.cclCode.equals(RegionalUtil.preferenceManager.countryCode, ignoreCase = false) }?.displayName?.let { name ->
                RegionalUtil.preferenceManager.setStringValue("countryName", name)
            }
            // The saved country code is read again here rather than reused from the match above.
            // The empty doOnError consumer does nothing, so an error still reaches subscribers
            // unchanged.
            return RegionalUtil.regionalService.fetchRegionalDomains(RegionalUtil.preferenceManager.countryCode).doOnError(
                Consumer<Throwable?> {
                }
            )
        }
    }
}
