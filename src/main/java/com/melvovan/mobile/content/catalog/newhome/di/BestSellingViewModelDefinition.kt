/*
 * Builds a BestSellingViewModel as a Koin definition function, with construction routed through
 * CrashHandleAspect. invoke makes a join point from the cached static part, packs the receiver,
 * scope, parameters and join point into a state array, and passes a closure over that array to
 * interceptTryAndCatch. When the closure runs, invokeAroundBody0 resolves IHomeService from the
 * same scope and constructs the view model.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.personalized.sections.bestselling.BestSellingViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object `NewHomeModulesKt$newHomeModules$1$17` : (Scope, DefinitionParameters) -> BestSellingViewModel? {
    /**
     * Built once with the object and shared by every invoke call; the strings give invoke's
     * declaring type, parameter types and names, and return type.
     */
    private val staticPart: JoinPoint.StaticPart =
        Factory("NewHomeModules.kt", `NewHomeModulesKt$newHomeModules$1$17`::class.java).let { factory ->
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "invoke",
                    "com.melvovan.mobile.content.catalog.newhome.di.NewHomeModulesKt\$newHomeModules\$1\$17",
                    "org.koin.core.scope.Scope:org.koin.core.parameter.DefinitionParameters", "\$this\$single:it", "",
                    "com.melvovan.mobile.content.catalog.newhome.sections.bestselling.BestSellingViewModel"), 0)
        }

    override fun invoke(scope: Scope, it: DefinitionParameters): BestSellingViewModel? {
        val point = Factory.makeJP(staticPart, this, this, scope, it)
        val aspect = CrashHandleAspect.aspectOf()
        // The closure reads index 0 as this object, 1 as the scope, 2 as the parameters and 3 as
        // the join point, so this order must match its run.
        val state = arrayOf<Any?>(this, scope, it, point)
        // The nullable cast lets a null from the advice come back as null; a non-null value of
        // another type still throws ClassCastException.
        return aspect.interceptTryAndCatch(`NewHomeModulesKt$newHomeModules$1$17$AjcClosure1`(state)
            .linkClosureAndJoinPoint(69648)) as BestSellingViewModel?
    }

    // Actual definition body, run by the crash-handling around advice.
    @JvmStatic
    internal fun invokeAroundBody0(
        receiver: `NewHomeModulesKt$newHomeModules$1$17`?,
        scope: Scope,
        it: DefinitionParameters,
        point: JoinPoint?
    ): BestSellingViewModel =
        BestSellingViewModel(scope.get<IHomeService>())
}
