/*
 * Lets AspectJ around advice proceed into setRENAME_FOLDER_REQUEST_aroundBody20, with the
 * companion in state[0], the value in state[1] unboxed to Int, and the JoinPoint in state[2]. It
 * returns null.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$Companion$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityR.Companion.setRENAME_FOLDER_REQUEST_aroundBody20(state[0] as WishListFoldersActivityR.Companion, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
