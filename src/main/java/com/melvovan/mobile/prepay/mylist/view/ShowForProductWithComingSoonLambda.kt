/*
 * Builds a SimilarItemsBottomSheet from the similar products, the product, its style and a
 * coming-soon flag. If an activity exists, it hooks the view-created callback and adds the sheet
 * to that activity's decor view.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface

internal class ShowForProductWithComingSoonLambda(
  private val product: ProductModelInterface,
  private val style: SimilarItemsBottomSheet.Style,
  private val siComingSoon: Boolean,
  private val activity: FragmentActivity?,
  private val callBack: () -> Unit,
  private val tag: String?
) : Function1<List<SimilarProductJsonModel>, SimilarItemsBottomSheet?> {
  public override fun invoke(it: List<SimilarProductJsonModel>): SimilarItemsBottomSheet? = try {
      SimilarItemsBottomSheet.create(product, style, it, siComingSoon).let {
        activity?.let { a ->
          it.setViewCreatedCallBack(callBack)
          val decorView: View = a.window.decorView
          // Giving the decor view this id is what lets the transaction's add resolve
          // design_bottom_sheet as the container.
          decorView.id = com.google.android.material.R.id.design_bottom_sheet
          a.supportFragmentManager.beginTransaction()
            .add(com.google.android.material.R.id.design_bottom_sheet, it, tag)
            .commitAllowingStateLoss()
        }
        // The sheet is returned even when activity is null, in which case this call creates it but
        // does not add it.
        it
      }
  } catch (e: Exception) {
    // Errors are reported under the name invoke, and the caller gets null.
    HandleExceptionUtils.handleException("invoke", e)
    null
  }
}
