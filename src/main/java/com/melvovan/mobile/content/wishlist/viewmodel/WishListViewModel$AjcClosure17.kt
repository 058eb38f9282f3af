package com.melvovan.mobile.content.wishlist.viewmodel

import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure17`(os: Array<out Any>) : AroundClosure(os) {

	override fun run(os: Array<out Any>?): Any? {
		val state = this.state
		var viewModel: WishListViewModel = state[0] as WishListViewModel
		var token: String = state[1] as String
		var joinPoint: org.aspectj.lang.JoinPoint = state[2] as org.aspectj.lang.JoinPoint
		WishListViewModel.getNextPage_aroundBody16(viewModel, token, joinPoint)
		// Returns null, because this call path hands no value back for the advice to pass on.
		return null
	}
}
