/*
 * Closure for button 3's outer layer: it unpacks the saved handler, fragment and join point, and
 * calls onButton3_aroundBody10, which sends the call through the legacy-module interceptor.
 */
package com.melvovan.mobile.product.wishlist.view

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$showCustomerFolderDialog$1$AjcClosure11`(thiz: Array<Any?>) : AroundClosure(thiz) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        `FolderSelectActivityR$showCustomerFolderDialog$1`.onButton3_aroundBody10(state[0] as `FolderSelectActivityR$showCustomerFolderDialog$1`, state[1] as DialogFragment?, state[2] as JoinPoint)
        return null
    }
}
