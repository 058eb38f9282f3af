package com.melvovan.mobile.content.wishlist.viewmodel

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListViewModel$AjcClosure15`(os: Array<out Any>) : AroundClosure(os) {

	override fun run(os: Array<out Any>?): Any? {
		val state = this.state
		var viewModel: WishListViewModel = state[0] as WishListViewModel
		// Slot 1 holds a boxed integer, which is unboxed before the call; a non-integer there
		// fails here.
		var sortBy: Int = Conversions.intValue(state[1])
		var joinPoint: org.aspectj.lang.JoinPoint = state[2] as org.aspectj.lang.JoinPoint
		WishListViewModel.setSortBy_aroundBody14(viewModel, sortBy, joinPoint)
		return null
	}
}
