/*
 * Supplies a RecentlyViewedSection in Koin's (Scope, DefinitionParameters) definition shape, with
 * construction routed through CrashHandleAspect. invoke creates a join point from a cached static
 * part, packs itself, the scope, the parameters and that join point into a state array, and gives
 * the aspect a RecentlyViewedSectionAjcClosure1 holding it. When run, that closure unpacks the
 * array and calls invokeAroundBody0, whose result travels back through the aspect to invoke.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.content.catalog.newhome.sections.recentlyviewed.RecentlyViewedSection
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RecentlyViewedSectionFactory : Lambda<RecentlyViewedSection>(2), Function2<Scope, DefinitionParameters, RecentlyViewedSection> {
    /**
     * Created once at object initialization and shared by every invoke, so each call only builds
     * the per-call join point.
     */
    private val staticPart: JoinPoint.StaticPart =
        Factory("NewHomeModules.kt", RecentlyViewedSectionFactory::class.java).let { factory ->
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.content.catalog.newhome.di.NewHomeModulesKt\$newHomeModules\$1\$8",
                    "org.koin.core.scope.Scope:org.koin.core.parameter.DefinitionParameters", "\$this\$single:it", "",
                    "com.melvovan.mobile.content.catalog.newhome.sections.recentlyviewed.RecentlyViewedSection"
                ),
                0
            )
        }

    // Runs the body through the crash-handling aspect.
    override fun invoke(scope: Scope, it: DefinitionParameters): RecentlyViewedSection {
        val joinPoint = Factory.makeJP(staticPart, this, this, scope, it)
        val aspect = CrashHandleAspect.aspectOf()
        // The slot order must match what RecentlyViewedSectionAjcClosure1.run reads, or its casts
        // throw.
        val state = arrayOf<Any?>(this, scope, it, joinPoint)
        // A null or differently typed result from the aspect makes this cast throw.
        return aspect.interceptTryAndCatch(
            RecentlyViewedSectionAjcClosure1(state).linkClosureAndJoinPoint(69648)
        ) as RecentlyViewedSection
    }

    /**
     * Called by the closure; makes a new RecentlyViewedSection on each run.
     */
    @JvmStatic
    internal fun invokeAroundBody0(
        factory: RecentlyViewedSectionFactory,
        receiver: Scope,
        it: DefinitionParameters,
        joinPoint: JoinPoint
    ): RecentlyViewedSection =
        RecentlyViewedSection()
}
