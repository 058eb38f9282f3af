/*
 * Unpacks five state slots (activity, button id, dialog tag, dialog id, join point) and returns
 * the Boolean from dialogButton_OnClick_aroundBody110.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Runs the original dialogButton_OnClick body for the around advice.
class `WishListFoldersActivityR$AjcClosure111`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any {
        val state: Array<Any?> = this.state
        val activity = state[0] as WishListFoldersActivityR
        // Both ids pass through Conversions.intValue, which unboxes a Number and turns null into
        // 0.
        val buttonId = Conversions.intValue(state[1])
        val dialogTag = state[2] as String?
        val dialogId = Conversions.intValue(state[3])
        val joinPoint = state[4] as JoinPoint?
        return java.lang.Boolean.valueOf(WishListFoldersActivityR.dialogButton_OnClick_aroundBody110(activity, buttonId, dialogTag, dialogId, joinPoint))
    }
}
