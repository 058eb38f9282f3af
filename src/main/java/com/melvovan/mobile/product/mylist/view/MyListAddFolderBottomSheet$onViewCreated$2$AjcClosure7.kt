/*
 * Closure stored by beforeTextChanged. Its run reads the watcher, text, three boxed ints and join
 * point from indexes 0 to 5 and calls beforeTextChanged_aroundBody6, returning null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListAddFolderBottomSheet$onViewCreated$2$AjcClosure7`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        `MyListAddFolderBottomSheet$onViewCreated$2`.beforeTextChanged_aroundBody6((state[0] as `MyListAddFolderBottomSheet$onViewCreated$2`), (state[1] as CharSequence?), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (state[5] as JoinPoint?))
        return null
    }
}
