/*
 * Supplies a Map from Koin's root scope, looked up with the stored qualifier and parameters, and
 * sends every call through CrashHandleAspect's interceptTryAndCatch. invoke builds a join point
 * from the static part that the companion init prepares once when the class loads. It then packs
 * this lambda and that join point into a closure, whose run calls invoke_aroundBody0 to do the
 * actual lookup. Because the static part is set during class initialisation, it already exists
 * before any invoke.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class `NewHomeViewModel$$special$$inlined$inject$1`(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        private val ajcTjp0: JoinPoint.StaticPart

        /**
         * Resolves the Map dependency from Koin's root scope.
         */
        @JvmStatic
        fun invoke_aroundBody0(o: `NewHomeViewModel$$special$$inlined$inject$1`, point: JoinPoint): Any? {
            return o.thisInject.getKoin().scopeRegistry.rootScope.get(Map::class, o.qualifier, o.parameters)
        }

        init {
            val factory = Factory("KoinComponent.kt", `NewHomeViewModel$$special$$inlined$inject$1`::class.java)
            ajcTjp0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "invoke",
                    "com.melvovan.mobile.content.catalog.newhome.NewHomeViewModel\$\$special\$\$inlined\$inject\$1",
                    "",
                    "",
                    "",
                    "java.lang.Object"
                ),
                66
            )
        }
    }

    // The lookup runs through CrashHandleAspect so failures are intercepted.
    override fun invoke(): Any? {
        val point = Factory.makeJP(ajcTjp0, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // The slot order here, lambda then join point, must match the casts in the closure's run,
        // or those casts throw.
        val os = arrayOf<Any?>(this, point)
        return aspect.interceptTryAndCatch(
            `NewHomeViewModel$$special$$inlined$inject$1$AjcClosure1`(os).linkClosureAndJoinPoint(69648)
        )
    }
}
