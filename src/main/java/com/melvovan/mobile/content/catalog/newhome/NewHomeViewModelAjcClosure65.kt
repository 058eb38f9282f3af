/*
 * Lets an around advice proceed into the body of updateOrder: run casts the saved state to the
 * view model, a SectionType array and the join point, then returns null because the body gives no
 * value.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure65`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        NewHomeViewModel.`updateOrder$com_melvovan_app_aroundBody64`(state[0] as NewHomeViewModel, state[1] as Array<SectionType>, state[2] as JoinPoint)
        return null
    }
}
