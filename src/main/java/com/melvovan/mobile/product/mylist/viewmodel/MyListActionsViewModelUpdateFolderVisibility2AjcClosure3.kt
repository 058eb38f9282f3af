/*
 * A closure that unpacks a Visibility2 lambda, a throwable and a join point from its state and
 * calls that class's invokeAdvised.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class MyListActionsViewModelUpdateFolderVisibility2AjcClosure3(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Each cast throws if its slot holds the wrong type, so the state must be packed as
        // lambda, throwable, point.
        MyListActionsViewModelUpdateFolderVisibility2.invokeAdvised(state[0] as MyListActionsViewModelUpdateFolderVisibility2, state[1] as Throwable, state[2] as JoinPoint)
        return null
    }
}
