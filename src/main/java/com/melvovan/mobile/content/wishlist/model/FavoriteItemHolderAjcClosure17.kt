/*
 * Resumes an advised getName call: run reads the target and JoinPoint from state slots 0 and 1 and
 * returns getName_aroundBody16's result unchanged.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FavoriteItemHolder$AjcClosure17` (args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>) : Any? {
        val state = this.state
        return FavoriteItemHolder.getName_aroundBody16(state[0] as FavoriteItemHolder?, state[1] as JoinPoint?)
    }
}
