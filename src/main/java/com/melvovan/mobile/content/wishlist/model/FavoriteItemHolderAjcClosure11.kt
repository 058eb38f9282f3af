/*
 * Resumes an advised getItems call: run casts state slot 0 to the holder and slot 1 to the
 * JoinPoint, returning getItems_aroundBody10's result.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FavoriteItemHolder$AjcClosure11` (args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>) : Any? {
        val state = this.state
        return FavoriteItemHolder.getItems_aroundBody10(state[0] as FavoriteItemHolder?, state[1] as JoinPoint?)
    }
}
