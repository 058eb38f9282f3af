/*
 * A zero-argument function object that dismisses the SimilarItemsBottomSheet passed to its
 * constructor; an exception from dismiss goes to HandleExceptionUtils instead of propagating.
 */
package com.melvovan.mobile.product.pdp.view

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.jvm.internal.Lambda

private class DismissSheetAction : kotlin.jvm.internal.Lambda<kotlin.Unit>, kotlin.jvm.functions.Function0<kotlin.Unit> {
	constructor(sheet: SimilarItemsBottomSheet) : super(0) {
		this.sheet = sheet
	}

	override fun invoke(): Unit {
		try {
                this.sheet.dismiss()
}catch (e: Exception){
		    HandleExceptionUtils.handleException("invoke", e)
		}
	}

	private final var sheet: SimilarItemsBottomSheet
}
