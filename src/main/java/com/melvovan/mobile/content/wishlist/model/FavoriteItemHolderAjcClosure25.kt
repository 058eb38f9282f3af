/*
 * Resumes an advised setShareType call: run passes the target, the Int from slot 1 (a null there
 * stays null) and the JoinPoint, then returns null.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FavoriteItemHolder$AjcClosure25` (args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        FavoriteItemHolder.setShareType_aroundBody24(state[0] as FavoriteItemHolder?, state[1] as Int?,
                state[2] as JoinPoint?)
        return null
    }
}
