/*
 * Passes a successful combo-offer response to the view model as SUCCESS ViewData on its
 * combo-offer live data.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.pdp.model.data.ComboOffer

import io.reactivex.functions.Consumer

internal class ComboOfferSuccessConsumer<T>(private val viewModel: ProductDetailViewModel)
  : Consumer<List<ComboOffer>> {
  override fun accept(list: List<ComboOffer>?) {
    // Null entries are dropped, while a null list stays null instead of becoming empty.
    viewModel.comboOfferLiveData.postValue(ViewData(ViewData.Status.SUCCESS,
      list?.filterNotNull()))
  }
}
