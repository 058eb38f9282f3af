/*
 * Lets AspectJ around advice proceed into onCreateOptionsMenu_aroundBody94, unpacking the
 * activity, Menu and JoinPoint from state in that order. The Boolean result is boxed by
 * Conversions.booleanObject before it is returned.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import android.view.Menu
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$AjcClosure95`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.booleanObject(WishListFoldersActivityR.onCreateOptionsMenu_aroundBody94(state[0] as WishListFoldersActivityR, state[1] as Menu, state[2] as JoinPoint))
    }
}
