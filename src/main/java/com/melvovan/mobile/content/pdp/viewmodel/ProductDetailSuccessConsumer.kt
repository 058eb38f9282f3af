/*
 * Passes a loaded product detail bean to the view model as SUCCESS ViewData on productDetailKt.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3

import io.reactivex.functions.Consumer

internal class ProductDetailSuccessConsumer<T>(private val viewModel: ProductDetailViewModel) :
  Consumer<ProductDetailBeanV3> {
  override fun accept(v: ProductDetailBeanV3?) {
    // The bean is posted as received, so a null bean gives SUCCESS with null data.
    viewModel.productDetailKt.postValue(ViewData(ViewData.Status.SUCCESS, v))
  }
}
