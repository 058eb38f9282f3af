/*
 * Runs the getAdddResultLiveData body for an around advice. It reads the view model from state
 * slot 0 and the join point from slot 1, and returns the body's result unchanged.
 */
package com.melvovan.mobile.content.wishlist.viewmodel

import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure11`(os: Array<out Any>) : AroundClosure(os) {

	override fun run(os: Array<out Any>?): Any? {
		val state = this.state
		var viewModel: WishListViewModel = state[0] as WishListViewModel
		var joinPoint: org.aspectj.lang.JoinPoint = state[1] as org.aspectj.lang.JoinPoint
		return WishListViewModel.getAdddResultLiveData_aroundBody10(viewModel, joinPoint)
	}
}
