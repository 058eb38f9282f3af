/*
 * Lets AspectJ around advice proceed into setRENAME_FOLDER_REQUEST_aroundBody22.
 * Conversions.intValue unboxes state[1] into the Int argument, and state[0] and state[2] supply
 * the companion and JoinPoint. run yields null.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$Companion$AjcClosure23`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityR.Companion.setRENAME_FOLDER_REQUEST_aroundBody22(state[0] as WishListFoldersActivityR.Companion, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
