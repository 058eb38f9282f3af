/*
 * Lets AspectJ around advice proceed into setCREATE_FOLDER_REQUEST_aroundBody12. state[0] is the
 * companion, state[1] is unboxed to Int by Conversions.intValue, and state[2] is the JoinPoint;
 * run returns null.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$Companion$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityR.Companion.setCREATE_FOLDER_REQUEST_aroundBody12(state[0] as WishListFoldersActivityR.Companion, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
