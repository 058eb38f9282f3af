package com.melvovan.mobile.content.wishlist.viewmodel

import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure27`(os: Array<out Any>) : AroundClosure(os) {

	override fun run(os: Array<out Any>?): Any? {
		val state = this.state
		var viewModel: WishListViewModel = state[0] as WishListViewModel
		// Slot 1 is the source folder and slot 2 the target. Swapping them in the caller's array
		// would move items the wrong way without any error.
		var fromFolderId: String = state[1] as String
		var toFolderId: String = state[2] as String
		var itemIds: List<String> = state[3] as List<String>
		var joinPoint: org.aspectj.lang.JoinPoint = state[4] as org.aspectj.lang.JoinPoint
		WishListViewModel.moveProductToFolder_aroundBody26(viewModel, fromFolderId, toFolderId,
				itemIds, joinPoint)
		return null
	}
}
