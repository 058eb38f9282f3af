package com.melvovan.mobile.content.wishlist.viewmodel

import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure for the access path into updateNextPageToken. It is used from outside the view model,
 * with the same state layout as the direct closure.
 */
class `WishListViewModel$AjcClosure35`(os: Array<out Any>) : AroundClosure(os) {

	override fun run(os: Array<out Any>?): Any? {
		val state = this.state
		var viewModel: WishListViewModel = state[0] as WishListViewModel
		var token: String = state[1] as String
		var joinPoint: org.aspectj.lang.JoinPoint = state[2] as org.aspectj.lang.JoinPoint
		// This goes through the access method because the target body is not reachable directly
		// from this class.
		WishListViewModel.`access$updateNextPageToken_aroundBody34`(viewModel, token, joinPoint)
		return null
	}
}
