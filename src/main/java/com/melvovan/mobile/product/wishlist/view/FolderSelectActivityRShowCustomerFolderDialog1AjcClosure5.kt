/*
 * Innermost closure for button 2: it unpacks the saved handler, fragment and join point, and calls
 * onButton2_aroundBody4, which only checks that the fragment is non-null.
 */
package com.melvovan.mobile.product.wishlist.view

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$showCustomerFolderDialog$1$AjcClosure5`(thiz: Array<Any?>) : AroundClosure(thiz) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        `FolderSelectActivityR$showCustomerFolderDialog$1`.onButton2_aroundBody4(state[0] as `FolderSelectActivityR$showCustomerFolderDialog$1`, state[1] as DialogFragment?, state[2] as JoinPoint)
        return null
    }
}
