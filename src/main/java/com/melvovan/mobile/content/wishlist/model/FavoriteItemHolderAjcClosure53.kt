/*
 * Resumes an advised component8 call: run reads the target and JoinPoint from state slots 0 and 1,
 * returning component8_aroundBody52's result.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FavoriteItemHolder$AjcClosure53` (args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return FavoriteItemHolder.component8_aroundBody52(state[0] as FavoriteItemHolder?, state[1] as JoinPoint?)
    }
}
