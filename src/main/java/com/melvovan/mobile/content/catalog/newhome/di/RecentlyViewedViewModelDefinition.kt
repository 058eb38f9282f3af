/*
 * Supplies RecentlyViewedViewModel to Koin through CrashHandleAspect rather than by a direct call.
 * The signature prepared in ajc$preClinit becomes a join point on each invoke. The object, scope,
 * parameters and join point then travel in an array inside a closure to interceptTryAndCatch, and
 * the closure's run ends in invoke_aroundBody0.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.content.catalog.newhome.IHomeService
import com.melvovan.mobile.content.catalog.newhome.sections.recentlyviewed.RecentlyViewedViewModel
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin single definition for RecentlyViewedViewModel, run through CrashHandleAspect
internal object `NewHomeModulesKt$newHomeModules$1$23` : Lambda<RecentlyViewedViewModel?>(2),
    Function2<Scope?, DefinitionParameters?, RecentlyViewedViewModel?> {

    private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

    init {
        `ajc$preClinit`()
    }

    private fun `ajc$preClinit`() {
        // The factory names NewHomeModules.kt and this object's class as the source of the join
        // point.
        val factory = Factory("NewHomeModules.kt", `NewHomeModulesKt$newHomeModules$1$23`::class.java)
        `ajc$tjp_0` = factory.makeSJP("method-execution",
            factory.makeMethodSig("11", "invoke",
                "com.melvovan.mobile.content.catalog.newhome.di.NewHomeModulesKt\$newHomeModules\$1\$23",
                "org.koin.core.scope.Scope:org.koin.core.parameter.DefinitionParameters", "\$this\$single:it", "",
                "com.melvovan.mobile.content.catalog.newhome.sections.recentlyviewed.RecentlyViewedViewModel"), 0)
    }

    override fun invoke(scope: Scope?, parameters: DefinitionParameters?): RecentlyViewedViewModel? {
        // A new join point is made on every call, carrying this object as both this and target
        // plus both arguments.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, scope, parameters)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, scope, parameters, point)
        return aspect.interceptTryAndCatch(`NewHomeModulesKt$newHomeModules$1$23$AjcClosure1`(os)
            .linkClosureAndJoinPoint(69648)) as RecentlyViewedViewModel?
    }

    @JvmStatic
    internal fun invoke_aroundBody0(
        o: `NewHomeModulesKt$newHomeModules$1$23`,
        receiver: Scope,
        it: DefinitionParameters,
        point: JoinPoint
    ): RecentlyViewedViewModel {
        // The service lookup happens inside the closure, so any failure from it is raised within
        // interceptTryAndCatch.
        return RecentlyViewedViewModel(receiver.get<IHomeService>())
    }
}
