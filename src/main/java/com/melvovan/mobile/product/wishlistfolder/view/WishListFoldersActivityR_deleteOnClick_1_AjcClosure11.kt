/*
 * Lets AspectJ around advice proceed into onButton3_aroundBody10 of
 * `WishListFoldersActivityR$deleteOnClick$1`. The listener, DialogFragment and JoinPoint are cast
 * out of state in that order, and run returns null.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$deleteOnClick$1$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        `WishListFoldersActivityR$deleteOnClick$1`.onButton3_aroundBody10(state[0] as `WishListFoldersActivityR$deleteOnClick$1`, state[1] as DialogFragment, state[2] as JoinPoint)
        return null
    }
}
