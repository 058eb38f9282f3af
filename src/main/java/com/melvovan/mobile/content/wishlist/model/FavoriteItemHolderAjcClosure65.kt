/*
 * Resumes an advised toString call: run reads the target and JoinPoint from state slots 0 and 1,
 * returning toString_aroundBody64's result.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FavoriteItemHolder$AjcClosure65` (args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>) : Any? {
        val state = this.state
        return FavoriteItemHolder.toString_aroundBody64(state[0] as FavoriteItemHolder?, state[1] as JoinPoint?)
    }
}
