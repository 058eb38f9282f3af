/*
 * Closure stored by afterTextChanged. Its run passes the watcher, Editable and join point from
 * state indexes 0 to 2 to afterTextChanged_aroundBody2, the legacy-module layer, and returns null.
 */
package com.melvovan.mobile.product.mylist.view

import android.text.Editable
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$onViewCreated$2$AjcClosure3`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        `MyListAddFolderBottomSheet$onViewCreated$2`.afterTextChanged_aroundBody2((state[0] as `MyListAddFolderBottomSheet$onViewCreated$2`), (state[1] as Editable?), (state[2] as JoinPoint?))
        return null
    }
}
