/*
 * Resumes an advised component10 call: run reads the target and JoinPoint from state slots 0 and
 * 1, returning component10_aroundBody56's result.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FavoriteItemHolder$AjcClosure57` (args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>) : Any? {
        val state = this.state
        return FavoriteItemHolder.component10_aroundBody56(state[0] as FavoriteItemHolder?, state[1] as JoinPoint?)
    }
}
