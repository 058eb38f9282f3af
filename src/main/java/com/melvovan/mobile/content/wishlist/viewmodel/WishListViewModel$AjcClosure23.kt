package com.melvovan.mobile.content.wishlist.viewmodel

import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure23`(os: Array<out Any>) : AroundClosure(os) {

	override fun run(os: Array<out Any>?): Any? {
		val state = this.state
		var viewModel: WishListViewModel = state[0] as WishListViewModel
		var folderId: String = state[1] as String
		var joinPoint: org.aspectj.lang.JoinPoint = state[2] as org.aspectj.lang.JoinPoint
		WishListViewModel.getFavoriteItemHolderByFolderId_aroundBody22(viewModel, folderId, joinPoint)
		// Null goes back to the advice, because this path returns nothing.
		return null
	}
}
