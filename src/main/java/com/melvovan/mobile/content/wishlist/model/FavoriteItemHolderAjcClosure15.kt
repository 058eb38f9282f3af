/*
 * Resumes an advised getLegacyId call: run reads the target and JoinPoint from state slots 0 and 1
 * and returns getLegacyId_aroundBody14's result unchanged.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FavoriteItemHolder$AjcClosure15` (args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>) : Any? {
        val state = this.state
        return FavoriteItemHolder.getLegacyId_aroundBody14(state[0] as FavoriteItemHolder?, state[1] as JoinPoint?)
    }
}
