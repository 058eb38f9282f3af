/*
 * Closure for button 1's outer layer: it unpacks the saved array from state and calls
 * onButton1_aroundBody2, which wraps the call again for the legacy-module interceptor.
 */
package com.melvovan.mobile.product.wishlist.view

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$showCustomerFolderDialog$1$AjcClosure3`(thiz: Array<Any?>) : AroundClosure(thiz) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        `FolderSelectActivityR$showCustomerFolderDialog$1`.onButton1_aroundBody2(state[0] as `FolderSelectActivityR$showCustomerFolderDialog$1`, state[1] as DialogFragment?, state[2] as JoinPoint)
        return null
    }
}
