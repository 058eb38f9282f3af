/*
 * Lets AspectJ around advice proceed into setCREATE_FOLDER_REQUEST_aroundBody14. The new Int value
 * is unboxed from state[1] with Conversions.intValue, between the companion in state[0] and the
 * JoinPoint in state[2].
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$Companion$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityR.Companion.setCREATE_FOLDER_REQUEST_aroundBody14(state[0] as WishListFoldersActivityR.Companion, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
