/*
 * Bridges the around-advice of a new-home Koin definition back to its body. run casts the four
 * packed state slots to their types, passes them to invoke_aroundBody0 and returns that result. A
 * slot holding the wrong type fails with ClassCastException.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class `NewHomeModulesKt$newHomeModules$1$23$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        // Reads the state array packed by invoke: definition, scope, parameters, join point.
        val state = this.state
        return `NewHomeModulesKt$newHomeModules$1$23`.invoke_aroundBody0(state[0] as `NewHomeModulesKt$newHomeModules$1$23`,
            state[1] as Scope, state[2] as DefinitionParameters, state[3] as JoinPoint)
    }
}
