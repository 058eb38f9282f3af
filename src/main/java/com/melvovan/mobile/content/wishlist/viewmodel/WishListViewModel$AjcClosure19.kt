package com.melvovan.mobile.content.wishlist.viewmodel

import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure19`(os: Array<out Any>) : AroundClosure(os) {

	override fun run(os: Array<out Any>?): Any? {
		val state = this.state
		var viewModel: WishListViewModel = state[0] as WishListViewModel
		var folderId: String = state[1] as String
		// Slots 2 to 4 are cast to Int?, so a null entry reaches the body as null instead of
		// failing the cast.
		var pageNo: Int? = state[2] as Int?
		var pageSize: Int? = state[3] as Int?
		var nextPageToken: Int? = state[4] as Int?
		var joinPoint: org.aspectj.lang.JoinPoint = state[5] as org.aspectj.lang.JoinPoint
		WishListViewModel.getFavoriteItemsById_aroundBody18(viewModel, folderId, pageNo, pageSize,
				nextPageToken, joinPoint)
		return null
	}
}
