package com.melvovan.mobile.content.wishlist.viewmodel

import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure for getDefaultFolderLiveData. Its state holds the view model and then the join point.
 */
class `WishListViewModel$AjcClosure3`(os: Array<out Any>) : AroundClosure(os) {

	override fun run(os: Array<out Any>?): Any? {
		val state = this.state
		var viewModel: WishListViewModel = state[0] as WishListViewModel
		var joinPoint: org.aspectj.lang.JoinPoint = state[1] as org.aspectj.lang.JoinPoint
		// The live data instance returns unchanged through the advice.
		return WishListViewModel.getDefaultFolderLiveData_aroundBody2(viewModel, joinPoint)
	}
}
