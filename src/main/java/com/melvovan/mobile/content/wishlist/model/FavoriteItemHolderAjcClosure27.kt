/*
 * Resumes an advised getShareLink call: run reads the target and JoinPoint from state slots 0 and
 * 1 and returns getShareLink_aroundBody26's result unchanged.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FavoriteItemHolder$AjcClosure27` (args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>) : Any? {
        val state = this.state
        return FavoriteItemHolder.getShareLink_aroundBody26(state[0] as FavoriteItemHolder?, state[1] as JoinPoint?)
    }
}
