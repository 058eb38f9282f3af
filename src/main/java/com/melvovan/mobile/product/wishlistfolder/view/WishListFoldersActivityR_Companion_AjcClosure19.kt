/*
 * Lets AspectJ around advice proceed into getRENAME_FOLDER_REQUEST_aroundBody18 on the companion
 * held in state[0]. The JoinPoint in state[1] is passed along, and the Int result is boxed.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$Companion$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.intObject(WishListFoldersActivityR.Companion.getRENAME_FOLDER_REQUEST_aroundBody18(state[0] as WishListFoldersActivityR.Companion, state[1] as JoinPoint))
    }
}
