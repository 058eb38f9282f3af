package com.melvovan.mobile.content.wishlist.viewmodel

import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure25`(os: Array<out Any>) : AroundClosure(os) {

	override fun run(os: Array<out Any>?): Any? {
		val state = this.state
		var viewModel: WishListViewModel = state[0] as WishListViewModel
		var folderId: String = state[1] as String
		// At run time only the outer List type is checked, so the cast does not verify the element
		// type.
		var itemIds: List<String> = state[2] as List<String>
		var joinPoint: org.aspectj.lang.JoinPoint = state[3] as org.aspectj.lang.JoinPoint
		WishListViewModel.deleteProductFromWishList_aroundBody24(viewModel, folderId, itemIds,
				joinPoint)
		return null
	}
}
