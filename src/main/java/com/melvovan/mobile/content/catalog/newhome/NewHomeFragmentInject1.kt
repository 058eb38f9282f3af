/*
 * Resolves a Map from the Koin root scope as a zero-argument function, with its work routed
 * through CrashHandleAspect. invoke builds a join point from the companion's static part, wraps
 * this instance and the join point in a closure, and passes the closure to the aspect. The closure
 * then calls invokeAroundBody0, which does the lookup with the stored qualifier and parameter
 * supplier.
 */
package com.melvovan.mobile.content.catalog.newhome

import android.content.ComponentCallbacks
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class NewHomeFragmentInject1(
    private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?
) : Lambda<Map<*, *>?>(0), Function0<Map<*, *>?> {
    companion object {
        /**
         * Built in the companion initializer, which runs before any instance exists, so invoke
         * always finds it set.
         */
        private var tjp0: JoinPoint.StaticPart? = null
        init {
            Factory("ComponentCallbackExt.kt", NewHomeFragmentInject1::class.java).apply {
                tjp0 = makeSJP("method-execution", makeMethodSig("11", "invoke", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragment\$\$special\$\$inlined\$inject\$1", "", "", "", "java.lang.Object"), 45)
            }
            
        }
        @JvmStatic
        fun invokeAroundBody0(instance: NewHomeFragmentInject1, joinPoint: JoinPoint): Map<*, *> {
            return instance.thisInject.getKoin().scopeRegistry.rootScope.get<Map<*, *>>(Map::class, instance.qualifier, instance.parameters)
        }
    }
    // The body runs through CrashHandleAspect, which intercepts any crash.
    override operator fun invoke(): Map<*, *>? {
        val joinPoint = Factory.makeJP(tjp0, this@NewHomeFragmentInject1, this@NewHomeFragmentInject1)
        val aspect = CrashHandleAspect.aspectOf()
        // The nullable cast lets a null from the aspect pass through.
        return aspect.interceptTryAndCatch(NewHomeFragmentInject1AjcClosure1(arrayOf<Any?>(this@NewHomeFragmentInject1, joinPoint)).linkClosureAndJoinPoint(69648)) as Map<*, *>?
    }
}
