/*
 * Lets AspectJ around advice proceed into onButton2_aroundBody6 of
 * `WishListFoldersActivityR$deleteOnClick$1`, forwarding the listener, DialogFragment and
 * JoinPoint held in state. The args parameter goes unused, and run returns null.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$deleteOnClick$1$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        `WishListFoldersActivityR$deleteOnClick$1`.onButton2_aroundBody6(state[0] as `WishListFoldersActivityR$deleteOnClick$1`, state[1] as DialogFragment, state[2] as JoinPoint)
        return null
    }
}
