/*
 * Forwards the array built by the new arrival invoke to invoke_aroundBody0, casting each slot back
 * to its type, so the aspect can run the factory body.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class `NewHomeModulesKt$newHomeModules$1$24$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        return `NewHomeModulesKt$newHomeModules$1$24`.invoke_aroundBody0(state[0] as `NewHomeModulesKt$newHomeModules$1$24`,
            state[1] as Scope, state[2] as DefinitionParameters, state[3] as JoinPoint)
    }
}
