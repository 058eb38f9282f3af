/*
 * Turns a list of similar products into a SimilarItemsBottomSheet for one product and style. When
 * an activity is given, it also registers the view-created callback and adds the sheet as a
 * fragment over the activity's decor view. Any exception is reported and yields null instead of a
 * sheet.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface

internal class ShowForProductLambda(
  private val product: ProductModelInterface,
  private val style: SimilarItemsBottomSheet.Style,
  private val activity: FragmentActivity?,
  private val callBack: () -> Unit,
  private val tag: String?
) : Function1<List<SimilarProductJsonModel>, SimilarItemsBottomSheet?> {
  public override fun invoke(it: List<SimilarProductJsonModel>): SimilarItemsBottomSheet? = try {
      SimilarItemsBottomSheet.create(product, style, it).let {
      activity?.let { a ->
        it.setViewCreatedCallBack(callBack)
        val decorView: View = a.window.decorView
        // The decor view takes the design_bottom_sheet id so that the add below finds its
        // container there.
        decorView.id = com.google.android.material.R.id.design_bottom_sheet
        a.supportFragmentManager.beginTransaction()
          .add(com.google.android.material.R.id.design_bottom_sheet, it, tag)
          .commitAllowingStateLoss()
      }
      it
    }
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("invoke", e)
    null
  }
}
