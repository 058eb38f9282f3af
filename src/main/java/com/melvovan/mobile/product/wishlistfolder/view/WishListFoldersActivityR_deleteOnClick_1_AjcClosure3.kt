/*
 * Lets AspectJ around advice proceed into onButton1_aroundBody2 of
 * `WishListFoldersActivityR$deleteOnClick$1`, with the listener, DialogFragment and JoinPoint
 * unpacked from state. A wrongly typed entry throws ClassCastException.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$deleteOnClick$1$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        `WishListFoldersActivityR$deleteOnClick$1`.onButton1_aroundBody2(state[0] as `WishListFoldersActivityR$deleteOnClick$1`, state[1] as DialogFragment, state[2] as JoinPoint)
        return null
    }
}
