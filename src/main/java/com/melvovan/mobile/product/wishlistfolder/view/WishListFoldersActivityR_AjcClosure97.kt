/*
 * Lets AspectJ around advice proceed into handleEditMenuItemExpand_aroundBody96. It casts state[0]
 * to the activity, state[1] to Menu and state[2] to JoinPoint, then returns the Boolean result
 * boxed.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import android.view.Menu
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$AjcClosure97`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.booleanObject(WishListFoldersActivityR.handleEditMenuItemExpand_aroundBody96(state[0] as WishListFoldersActivityR, state[1] as Menu, state[2] as JoinPoint))
    }
}
