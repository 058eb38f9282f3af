/*
 * Lets AspectJ around advice proceed into setDELETE_FOLDER_REQUEST_aroundBody4. The companion from
 * state[0], the Int unboxed from state[1] by Conversions.intValue, and the JoinPoint from state[2]
 * are passed through, and run returns null.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$Companion$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityR.Companion.setDELETE_FOLDER_REQUEST_aroundBody4(state[0] as WishListFoldersActivityR.Companion, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
