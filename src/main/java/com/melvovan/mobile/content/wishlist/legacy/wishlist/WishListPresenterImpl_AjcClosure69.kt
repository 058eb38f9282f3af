/*
 * Closure for setFolderNames_aroundBody68. State must hold the presenter, the JSONObject argument
 * and the JoinPoint in that order, because run casts each entry by its position and returns null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.json.JSONObject

class `WishListPresenterImpl$AjcClosure69`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListPresenterImpl.setFolderNames_aroundBody68(
            state[0] as WishListPresenterImpl,
            state[1] as JSONObject,
            state[2] as JoinPoint
        )
        return null
    }
}
