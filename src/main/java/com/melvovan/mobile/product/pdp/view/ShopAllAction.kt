/*
 * A zero-argument action for the similar-items sheet's shop-all button. It records a button click
 * when the fragment tag is "pdp", opens a product list from the category URL if an intent can be
 * built from it, and then dismisses the sheet. Exceptions are passed to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.pdp.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.banner.category.CanonicalPath
import com.melvovan.mobile.product.plp.helper.BaseProductListActivityRHelper
import com.melvovan.mobile.product.track.MelvovanTrackingManger

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

private class ShopAllAction : kotlin.jvm.internal.Lambda<kotlin.Unit>, kotlin.jvm.functions.Function0<kotlin.Unit> {
	constructor(
	  fragmentTag: String,
	  category: CanonicalPath?,
	  sheet: SimilarItemsBottomSheet
	) : super(0) {
		this.fragmentTag = fragmentTag
		this.category = category
		this.sheet = sheet
	}

	override fun invoke(): Unit {
		try {
                // Tracking runs only when the tag is exactly "pdp"; other tags skip it.
                if (Intrinsics.areEqual(this.fragmentTag, "pdp")) {
                    MelvovanTrackingManger.buttonClick(
                        "shop all", "oos pdp similar items modal"
                    )
                }
                // A null category, a null URL or a URL that yields no intent skips navigation, but
                // the sheet is still dismissed afterwards.
                category?.let { category ->
                    category.url?.let { productUrl ->
                        BaseProductListActivityRHelper.parseUrl2LegacyPLPIntent(sheet.requireContext(), productUrl)?.let {
                            sheet.startActivity(it)
                        }
                    }
                }
                sheet.dismiss()
}catch (e: Exception){
		    HandleExceptionUtils.handleException("invoke", e)
		}
	}

	private final var category: CanonicalPath?

	private final var fragmentTag: String

	private final var sheet: SimilarItemsBottomSheet
}
