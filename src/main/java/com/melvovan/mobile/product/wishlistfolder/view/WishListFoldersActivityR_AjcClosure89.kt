/*
 * Lets AspectJ around advice proceed into getInitialPage_aroundBody88, passing the activity from
 * state[0] and the JoinPoint from state[1]; run always returns null.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure89`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * The args parameter is ignored and the captured state is used instead.
     */
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityR.getInitialPage_aroundBody88(state[0] as WishListFoldersActivityR, state[1] as JoinPoint)
        return null
    }
}
