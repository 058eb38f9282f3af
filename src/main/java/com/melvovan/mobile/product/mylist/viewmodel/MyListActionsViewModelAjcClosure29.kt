/*
 * Around closure that returns getGetFavoriteFoldersResponse_aroundBody28 for the view model and
 * join point held in state slots 0 and 1.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure29` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        return MyListActionsViewModel.getGetFavoriteFoldersResponse_aroundBody28(state[0] as MyListActionsViewModel?, state[1] as JoinPoint?)
    }
}
