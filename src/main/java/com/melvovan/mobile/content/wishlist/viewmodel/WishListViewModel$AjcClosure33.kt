package com.melvovan.mobile.content.wishlist.viewmodel

import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure for getWishListService. The state holds only the view model and the join point.
 */
class `WishListViewModel$AjcClosure33`(os: Array<out Any>) : AroundClosure(os) {

	override fun run(os: Array<out Any>?): Any? {
		val state = this.state
		var viewModel: WishListViewModel = state[0] as WishListViewModel
		var joinPoint: org.aspectj.lang.JoinPoint = state[1] as org.aspectj.lang.JoinPoint
		// The service object returns as is.
		return WishListViewModel.getWishListService_aroundBody32(viewModel, joinPoint)
	}
}
