/*
 * Resumes an advised setId call: run passes the target, the new id String and the JoinPoint from
 * state slots 0 to 2, then returns null.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FavoriteItemHolder$AjcClosure5` (args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        FavoriteItemHolder.setId_aroundBody4(state[0] as FavoriteItemHolder?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
