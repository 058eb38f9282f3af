/*
 * Passes the free-shipping limit response to the view model as SUCCESS ViewData on its product
 * quantity limit live data.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

import io.reactivex.functions.Consumer

import okhttp3.ResponseBody

internal class FreeShippingLimitConsumer<T>(private val viewModel: ProductDetailViewModel)
  : Consumer<ResponseBody> {
  override fun accept(body: ResponseBody?) {
    // The whole body is read as text, and a null body gives null data.
    viewModel.productQuantityLimitLiveData.postValue(
      ViewData(ViewData.Status.SUCCESS, body?.string())
    )
  }
}
