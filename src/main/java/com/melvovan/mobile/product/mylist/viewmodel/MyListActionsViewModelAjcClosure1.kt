/*
 * AspectJ around closure whose run ignores its parameter and calls getMyListService_aroundBody0
 * with the view model in state[0] and the join point in state[1].
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListActionsViewModel$AjcClosure1` public constructor(array: Array<Any?>) : AroundClosure(array) {
    override fun run(objectArray: Array<Any?>): Any? {
        return MyListActionsViewModel.getMyListService_aroundBody0(state[0] as MyListActionsViewModel?, state[1] as JoinPoint?)
    }
}
