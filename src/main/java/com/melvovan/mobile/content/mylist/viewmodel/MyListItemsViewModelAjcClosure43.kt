/*
 * Proceeds into the parseData body with the view model, the nullable UgcFavoriteItems in state
 * slot 1 and the JoinPoint in slot 2, and returns whatever that body produces.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsViewModel$AjcClosure43`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        return MyListItemsViewModel.parseData_aroundBody42(state[0] as MyListItemsViewModel,
                state[1] as UgcFavoriteItems?, state[2] as JoinPoint)
    }
}
