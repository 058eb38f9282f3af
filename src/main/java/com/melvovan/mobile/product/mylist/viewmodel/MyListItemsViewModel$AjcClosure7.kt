/*
 * Lets an around advice resume the cart-service getter: run casts state[0] to the view model and
 * state[1] to the join point, then returns the body's result unchanged.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure7`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? = MyListItemsViewModel.getCartService_aroundBody6(this.state[0] as MyListItemsViewModel, this.state[1] as JoinPoint)
}
