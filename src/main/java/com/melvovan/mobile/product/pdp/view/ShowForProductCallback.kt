/*
 * Builds a SimilarItemsBottomSheet from a list of similar products and, when an activity is given,
 * shows it. The captured product, style, replacement flag and view model go to
 * SimilarItemsBottomSheet.create, and the callback and tag are used when showing it. A non-empty
 * list adds the sheet through the activity's fragment manager, with the callback run once the
 * sheet's view is created. An empty list runs the callback at once and shows nothing. The sheet is
 * returned in every case except an exception, which yields null.
 */
package com.melvovan.mobile.product.pdp.view

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel

import kotlin.jvm.internal.Lambda

private class ShowForProductCallback : 
        Lambda<SimilarItemsBottomSheet?>, 
        kotlin.jvm.functions.Function1<List<SimilarProductJsonModel>,
        SimilarItemsBottomSheet?> {
	constructor(
	  product: ProductModelInterface,
	  style: SimilarItemsBottomSheet.Style,
	  hasExactReplacement: Boolean?,
	  productDetailViewModel: ProductDetailViewModel,
	  activity: FragmentActivity?,
	  callBack: (() -> Unit)?,
	  tag: String?
	) : super(1) {
		this.product = product
		this.style = style
		this.hasExactReplacement = hasExactReplacement
		this.productDetailViewModel = productDetailViewModel
		this.activity = activity
		this.callBack = callBack
		this.tag = tag
	}

	override fun invoke(it: List<SimilarProductJsonModel>): SimilarItemsBottomSheet? {
		return try {
                val similarItemsBottomSheet = SimilarItemsBottomSheet.create(product,style,hasExactReplacement,it,productDetailViewModel)
                // With a null activity the sheet is created and returned but never attached, and
                // the callback never runs.
                if (activity != null) {
                    // The sheet is added into the decor view, which takes the bottom sheet container id
                    activity.window.decorView.id = com.google.android.material.R.id.design_bottom_sheet
                    if (it.isNotEmpty()) {
                        similarItemsBottomSheet.setViewCreatedCallBack(callBack)
                        // commitAllowingStateLoss lets the add go through even after the activity
                        // has saved its state, at the cost that the added sheet may be lost on
                        // restore.
                        activity.supportFragmentManager.beginTransaction().add(
                            com.google.android.material.R.id.design_bottom_sheet,
                            similarItemsBottomSheet,
                            tag
                        ).commitAllowingStateLoss()
                    } else {
                        if (callBack != null) callBack()
                    }
                }
                similarItemsBottomSheet

}catch (e: Exception){
		    HandleExceptionUtils.handleException("invoke", e)
		    null
		}
	}

	private val activity: FragmentActivity?

	private val callBack: (() -> Unit)?

	private val hasExactReplacement: Boolean?

	private val product: ProductModelInterface

	private val productDetailViewModel: ProductDetailViewModel

	private val style: SimilarItemsBottomSheet.Style

	private val tag: String?
}
