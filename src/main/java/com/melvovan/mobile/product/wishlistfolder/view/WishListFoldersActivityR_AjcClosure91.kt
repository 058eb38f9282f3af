/*
 * Lets AspectJ around advice proceed into getInitialPage_aroundBody90 with the activity in
 * state[0] and the JoinPoint in state[1]. A mistyped entry fails the cast with ClassCastException.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure91`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityR.getInitialPage_aroundBody90(state[0] as WishListFoldersActivityR, state[1] as JoinPoint)
        return null
    }
}
