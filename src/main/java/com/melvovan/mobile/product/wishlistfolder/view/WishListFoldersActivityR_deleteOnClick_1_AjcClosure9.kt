/*
 * Lets AspectJ around advice proceed into onButton3_aroundBody8 of
 * `WishListFoldersActivityR$deleteOnClick$1`. It takes the listener, DialogFragment and JoinPoint
 * from state[0], state[1] and state[2], and run returns null.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$deleteOnClick$1$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        `WishListFoldersActivityR$deleteOnClick$1`.onButton3_aroundBody8(state[0] as `WishListFoldersActivityR$deleteOnClick$1`, state[1] as DialogFragment, state[2] as JoinPoint)
        return null
    }
}
