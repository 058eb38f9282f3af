/*
 * Resumes an advised setNextPageToken call: run passes the target, the token String and the
 * JoinPoint from state slots 0 to 2, and returns null afterwards.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FavoriteItemHolder$AjcClosure33` (args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        FavoriteItemHolder.setNextPageToken_aroundBody32(state[0] as FavoriteItemHolder?, state[1] as String?,
                state[2] as JoinPoint?)
        return null
    }
}
