/*
 * Resumes getDefaultFolder_aroundBody98, the second default-folder body, from the stored view
 * model and join point; nothing comes back, so run returns null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure99`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.getDefaultFolder_aroundBody98(state[0] as MyListItemsViewModel, state[1] as JoinPoint)
        return null
    }
}
