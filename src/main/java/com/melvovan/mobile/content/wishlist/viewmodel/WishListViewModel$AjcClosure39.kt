package com.melvovan.mobile.content.wishlist.viewmodel

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListViewModel$AjcClosure39`(os: Array<out Any>) : AroundClosure(os) {

	override fun run(os: Array<out Any>?): Any? {
		val state = this.state
		var viewModel: WishListViewModel = state[0] as WishListViewModel
		// Slot 1 holds a boxed Boolean, which is unboxed before the call. The null returned
		// afterward means the advice receives no value.
		var isLoading: Boolean = Conversions.booleanValue(state[1])
		var joinPoint: org.aspectj.lang.JoinPoint = state[2] as org.aspectj.lang.JoinPoint
		WishListViewModel.`access$setLoadingNextPage$p_aroundBody38`(viewModel, isLoading, joinPoint)
		return null
	}
}
