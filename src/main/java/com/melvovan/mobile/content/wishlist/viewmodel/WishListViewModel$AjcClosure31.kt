package com.melvovan.mobile.content.wishlist.viewmodel

import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure for updateNextPageToken. The token sits at index 1 and the join point at index 2.
 */
class `WishListViewModel$AjcClosure31`(os: Array<out Any>) : AroundClosure(os) {

	override fun run(os: Array<out Any>?): Any? {
		val state = this.state
		var viewModel: WishListViewModel = state[0] as WishListViewModel
		var token: String = state[1] as String
		var joinPoint: org.aspectj.lang.JoinPoint = state[2] as org.aspectj.lang.JoinPoint
		WishListViewModel.updateNextPageToken_aroundBody30(viewModel, token, joinPoint)
		// The method is void, so null goes back to the advice.
		return null
	}
}
