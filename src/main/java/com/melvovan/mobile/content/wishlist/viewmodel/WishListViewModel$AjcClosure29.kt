package com.melvovan.mobile.content.wishlist.viewmodel

import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure29`(os: Array<out Any>) : AroundClosure(os) {

	override fun run(os: Array<out Any>?): Any? {
		val state = this.state
		var viewModel: WishListViewModel = state[0] as WishListViewModel
		var folderId: String = state[1] as String
		var itemIds: List<String> = state[2] as List<String>
		var joinPoint: org.aspectj.lang.JoinPoint = state[3] as org.aspectj.lang.JoinPoint
		WishListViewModel.addProductToFolder_aroundBody28(viewModel, folderId, itemIds, joinPoint)
		// This closure makes no checks of its own, so an empty item list reaches the body as it
		// is.
		return null
	}
}
