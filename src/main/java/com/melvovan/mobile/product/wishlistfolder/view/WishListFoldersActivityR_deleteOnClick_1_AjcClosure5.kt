/*
 * Lets AspectJ around advice proceed into onButton2_aroundBody4 of
 * `WishListFoldersActivityR$deleteOnClick$1`. state[0] is that object, state[1] the DialogFragment
 * and state[2] the JoinPoint, and no value is returned.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$deleteOnClick$1$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        `WishListFoldersActivityR$deleteOnClick$1`.onButton2_aroundBody4(state[0] as `WishListFoldersActivityR$deleteOnClick$1`, state[1] as DialogFragment, state[2] as JoinPoint)
        return null
    }
}
