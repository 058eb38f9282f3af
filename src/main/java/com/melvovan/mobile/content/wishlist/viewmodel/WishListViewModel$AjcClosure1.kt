/*
 * Unpacks the stored view model and join point, then runs the getFavoriteItems body and returns
 * its result to the around advice that proceeds.
 */
package com.melvovan.mobile.content.wishlist.viewmodel

import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure1`(os: Array<out Any>) : AroundClosure(os) {

	override fun run(os: Array<out Any>?): Any? {
		val state = this.state
		var viewModel: WishListViewModel = state[0] as WishListViewModel
		var joinPoint: org.aspectj.lang.JoinPoint = state[1] as org.aspectj.lang.JoinPoint
		return WishListViewModel.getFavoriteItems_aroundBody0(viewModel, joinPoint)
	}
}
