package com.melvovan.mobile.content.wishlist.viewmodel

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListViewModel$AjcClosure13`(os: Array<out Any>) : AroundClosure(os) {

	override fun run(os: Array<out Any>?): Any? {
		val state = this.state
		var viewModel: WishListViewModel = state[0] as WishListViewModel
		var joinPoint: org.aspectj.lang.JoinPoint = state[1] as org.aspectj.lang.JoinPoint
		// The body yields a primitive int, so it is boxed here because run must return an object.
		return Conversions.intObject(WishListViewModel.getSortBy_aroundBody12(viewModel, joinPoint))
	}
}
