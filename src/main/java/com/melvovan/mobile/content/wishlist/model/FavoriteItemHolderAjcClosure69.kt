/*
 * Resumes an advised equals call: slot 1, the compared value, is passed uncast because equals
 * takes any object, and Conversions.booleanObject boxes the result.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FavoriteItemHolder$AjcClosure69` (args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>) : Any? {
        val state = this.state
        return Conversions.booleanObject(FavoriteItemHolder.equals_aroundBody68(state[0] as FavoriteItemHolder?, state[1],
            state[2] as JoinPoint?))
    }
}
