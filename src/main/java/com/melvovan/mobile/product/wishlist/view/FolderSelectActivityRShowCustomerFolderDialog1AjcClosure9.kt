/*
 * Innermost closure for button 3: it unpacks the saved handler, fragment and join point from
 * state, and calls onButton3_aroundBody8, the non-null check, returning null.
 */
package com.melvovan.mobile.product.wishlist.view

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$showCustomerFolderDialog$1$AjcClosure9`(thiz: Array<Any?>) : AroundClosure(thiz) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        `FolderSelectActivityR$showCustomerFolderDialog$1`.onButton3_aroundBody8(state[0] as `FolderSelectActivityR$showCustomerFolderDialog$1`, state[1] as DialogFragment?, state[2] as JoinPoint)
        return null
    }
}
