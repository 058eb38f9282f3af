/*
 * Lets AspectJ around advice proceed into setDELETE_FOLDER_REQUEST_aroundBody6. state holds the
 * companion, the boxed Int value and the JoinPoint in that order, and the value is unboxed before
 * the call.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$Companion$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityR.Companion.setDELETE_FOLDER_REQUEST_aroundBody6(state[0] as WishListFoldersActivityR.Companion, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
