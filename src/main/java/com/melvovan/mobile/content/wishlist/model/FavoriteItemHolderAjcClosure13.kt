/*
 * Resumes an advised setItems call: run passes the target, the new List from slot 1 and the
 * JoinPoint from slot 2, then returns null because nothing is yielded.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FavoriteItemHolder$AjcClosure13` (args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        FavoriteItemHolder.setItems_aroundBody12(state[0] as FavoriteItemHolder?, state[1] as List<*>?, state[2] as JoinPoint?)
        return null
    }
}
