/*
 * Resumes an advised getDescription call: run ignores its args parameter and passes the target and
 * JoinPoint captured in state slots 0 and 1.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FavoriteItemHolder$AjcClosure1` (args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return FavoriteItemHolder.getDescription_aroundBody0(state[0] as FavoriteItemHolder?, state[1] as JoinPoint?)
    }
}
