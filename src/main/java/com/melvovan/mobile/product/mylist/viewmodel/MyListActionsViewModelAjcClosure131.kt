/*
 * Around closure for access$get_deleteFolderResponse$p_aroundBody130, whose run passes state[0]
 * and state[1] through and returns the body's result.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure131` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        return MyListActionsViewModel.`access$get_deleteFolderResponse$p_aroundBody130`(state[0] as MyListActionsViewModel?, state[1] as JoinPoint?)
    }
}
