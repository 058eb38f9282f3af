/*
 * Closure whose run calls afterTextChanged_aroundBody0 with the watcher, Editable and join point.
 * It reads them from state indexes 0, 1 and 2, in the order afterTextChanged_aroundBody2 stored
 * them, and always returns null.
 */
package com.melvovan.mobile.product.mylist.view

import android.text.Editable
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$onViewCreated$2$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        `MyListAddFolderBottomSheet$onViewCreated$2`.afterTextChanged_aroundBody0((state[0] as `MyListAddFolderBottomSheet$onViewCreated$2`), (state[1] as Editable?), (state[2] as JoinPoint?))
        return null
    }
}
