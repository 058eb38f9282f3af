/*
 * Proceeds into the trackAddToCartEvent body, passing the view model, an array of nullable
 * Bundles, a nullable String and the JoinPoint from state slots 0 to 3. The run method returns
 * null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsViewModel$AjcClosure57`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        MyListItemsViewModel.trackAddToCartEvent_aroundBody56(state[0] as MyListItemsViewModel,
                state[1] as Array<Bundle?>, state[2] as String?, state[3] as JoinPoint)
        return null
    }
}
