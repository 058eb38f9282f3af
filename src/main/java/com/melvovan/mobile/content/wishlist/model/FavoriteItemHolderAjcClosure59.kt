/*
 * Resumes an advised component11 call: run reads the target and JoinPoint from state slots 0 and
 * 1, returning component11_aroundBody58's result.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FavoriteItemHolder$AjcClosure59` (args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return FavoriteItemHolder.component11_aroundBody58(state[0] as FavoriteItemHolder?, state[1] as JoinPoint?)
    }
}
