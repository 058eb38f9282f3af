/*
 * Closure for onFolderSelection_aroundBody88, passing the presenter, the String in state[1] and
 * the JoinPoint in state[2]. run returns null once the body finishes.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure89`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListPresenterImpl.onFolderSelection_aroundBody88(state[0] as WishListPresenterImpl, state[1] as String,
            state[2] as JoinPoint)
        return null
    }
}
