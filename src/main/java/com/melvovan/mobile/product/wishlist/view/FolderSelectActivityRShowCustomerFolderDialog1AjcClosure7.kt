/*
 * Closure for button 2's outer layer: it unpacks the state array and calls onButton2_aroundBody6,
 * which sends the call through the legacy-module interceptor and returns null.
 */
package com.melvovan.mobile.product.wishlist.view

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$showCustomerFolderDialog$1$AjcClosure7`(thiz: Array<Any?>) : AroundClosure(thiz) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        `FolderSelectActivityR$showCustomerFolderDialog$1`.onButton2_aroundBody6(state[0] as `FolderSelectActivityR$showCustomerFolderDialog$1`, state[1] as DialogFragment?, state[2] as JoinPoint)
        return null
    }
}
