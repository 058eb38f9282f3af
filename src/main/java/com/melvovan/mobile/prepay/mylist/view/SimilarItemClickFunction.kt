/*
 * Forwards a tapped similar product to the bottom sheet's click handler, reporting any exception
 * it throws rather than rethrowing it.
 */
package com.melvovan.mobile.prepay.mylist.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel

internal class SimilarItemClickFunction(
  private val sheet: SimilarItemsBottomSheet
) : Function1<SimilarProductJsonModel, Unit> {
  public override fun invoke(item: SimilarProductJsonModel) = try {
    sheet.onSimilarItemClick(item)
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("invoke", e)
  }
}
