/*
 * Unpacks six state slots (a view model, a string id, three nullable Ints and the join point) and
 * passes them in that order to getFavoriteItemsById_aroundBody40, then returns null.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure41`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // Slot order matters: each cast fails if the stored type differs, though null values pass.
        val viewModel = this.state[0] as WishListViewModel?
        val id = this.state[1] as String?
        val firstNumber = this.state[2] as Int?
        val secondNumber = this.state[3] as Int?
        val thirdNumber = this.state[4] as Int?
        val joinPoint = this.state[5] as JoinPoint?
        WishListViewModel.getFavoriteItemsById_aroundBody40(viewModel, id, firstNumber, secondNumber, thirdNumber, joinPoint)
        return null
    }
}
