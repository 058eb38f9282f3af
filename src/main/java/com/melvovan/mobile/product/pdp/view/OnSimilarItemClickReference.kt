/*
 * A bound function reference to SimilarItemsBottomSheet.onSimilarItemClick that takes a similar
 * product and an Int and forwards both to the receiver sheet.
 */
package com.melvovan.mobile.product.pdp.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel

import kotlin.jvm.internal.FunctionReferenceImpl

private class OnSimilarItemClickReference : kotlin.jvm.internal.FunctionReferenceImpl, 
        kotlin.jvm.functions.Function2<com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel, Int, 
        kotlin.Unit> {
	/**
	 * The arity, receiver, owning class, method name and JVM signature identify the referenced
	 * method.
	 */
	constructor(receiver: Any) : super(2, receiver, 
            com.melvovan.mobile.product.pdp.view.SimilarItemsBottomSheet::class.java, "onSimilarItemClick", 
            "onSimilarItemClick(Lcom/melvovan/mobile/content/pdp/model/data/SimilarProductJsonModel;I)V", 0)

	override fun invoke(p0: SimilarProductJsonModel, p1: Int): Unit {
		try {
                (this.receiver as com.melvovan.mobile.product.pdp.view.SimilarItemsBottomSheet).onSimilarItemClick(p0, p1)
}catch (e: Exception){
		    HandleExceptionUtils.handleException("invoke", e)
		}
	}
}
