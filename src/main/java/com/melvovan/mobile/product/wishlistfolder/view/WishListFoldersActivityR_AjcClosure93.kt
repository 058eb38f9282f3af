/*
 * Lets AspectJ around advice proceed into onCreateOptionsMenu_aroundBody92 with the activity, Menu
 * and JoinPoint from state[0], state[1] and state[2]. Conversions.booleanObject boxes the Boolean
 * result for run's Any? return.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import android.view.Menu
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$AjcClosure93`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.booleanObject(WishListFoldersActivityR.onCreateOptionsMenu_aroundBody92(state[0] as WishListFoldersActivityR, state[1] as Menu, state[2] as JoinPoint))
    }
}
