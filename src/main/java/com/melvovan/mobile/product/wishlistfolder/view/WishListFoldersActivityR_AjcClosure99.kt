/*
 * Lets AspectJ around advice proceed into handleEditMenuItemExpand_aroundBody98 with the activity,
 * Menu and JoinPoint held in state. Conversions.booleanObject turns the primitive result into the
 * object that run returns.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import android.view.Menu
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$AjcClosure99`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.booleanObject(WishListFoldersActivityR.handleEditMenuItemExpand_aroundBody98(state[0] as WishListFoldersActivityR, state[1] as Menu, state[2] as JoinPoint))
    }
}
