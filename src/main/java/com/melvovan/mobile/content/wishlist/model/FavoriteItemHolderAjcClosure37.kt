/*
 * Resumes an advised setTotalCount call: run passes the target, the Int from slot 1 and the
 * JoinPoint from slot 2, then returns null.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FavoriteItemHolder$AjcClosure37` (args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        FavoriteItemHolder.setTotalCount_aroundBody36(state[0] as FavoriteItemHolder?, state[1] as Int?,
                state[2] as JoinPoint?)
        return null
    }
}
