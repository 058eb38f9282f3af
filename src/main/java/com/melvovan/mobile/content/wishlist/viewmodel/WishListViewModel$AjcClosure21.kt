package com.melvovan.mobile.content.wishlist.viewmodel

import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure for getDefaultFavoriteItemHolder. Its state is the view model and the join point.
 */
class `WishListViewModel$AjcClosure21`(os: Array<out Any>) : AroundClosure(os) {

	override fun run(os: Array<out Any>?): Any? {
		val state = this.state
		var viewModel: WishListViewModel = state[0] as WishListViewModel
		var joinPoint: org.aspectj.lang.JoinPoint = state[1] as org.aspectj.lang.JoinPoint
		WishListViewModel.getDefaultFavoriteItemHolder_aroundBody20(viewModel, joinPoint)
		// The body returns nothing, so run yields null.
		return null
	}
}
