/*
 * Around closure for access$get_createFolderResponse$p_aroundBody126 that passes state[0] and
 * state[1] through and returns the body's result.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure127` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        // A value of the wrong type in either slot throws ClassCastException.
        return MyListActionsViewModel.`access$get_createFolderResponse$p_aroundBody126`(state[0] as MyListActionsViewModel?, state[1] as JoinPoint?)
    }
}
