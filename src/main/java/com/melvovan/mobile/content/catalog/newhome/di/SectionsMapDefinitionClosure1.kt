package com.melvovan.mobile.content.catalog.newhome.di

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** AspectJ around-closure of the sections-map definition (SectionsMapDefinition.kt); no file of the tree held it. */
class `NewHomeModulesKt$newHomeModules$1$14$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    /**
     * Calls the definition body with the state packed by invoke. Indices 0 to 3 must match that
     * array, or the casts fail.
     */
    override fun run(args: Array<Any?>): Any? {
        val s = this.state
        return `NewHomeModulesKt$newHomeModules$1$14`.invokeAroundBody0((s[0] as `NewHomeModulesKt$newHomeModules$1$14`?), (s[1] as Scope), (s[2] as DefinitionParameters), (s[3] as JoinPoint?))
    }
}
