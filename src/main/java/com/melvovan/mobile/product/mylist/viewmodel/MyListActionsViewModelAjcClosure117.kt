/*
 * Around closure returning the result of access$get_favoriteFoldersResponse$p_aroundBody116, using
 * state[0] as the view model and state[1] as the join point.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure117` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        return MyListActionsViewModel.`access$get_favoriteFoldersResponse$p_aroundBody116`(state[0] as MyListActionsViewModel?, state[1] as JoinPoint?)
    }
}
