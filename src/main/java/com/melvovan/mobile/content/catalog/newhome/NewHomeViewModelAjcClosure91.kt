/*
 * Lets an around advice proceed into the body of the onError accessor: slot 1 holds the Throwable
 * to report, slot 2 the join point, and run returns null afterwards.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure91`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        NewHomeViewModel.`access$onError_aroundBody90`(state[0] as NewHomeViewModel, state[1] as Throwable, state[2] as JoinPoint)
        return null
    }
}
