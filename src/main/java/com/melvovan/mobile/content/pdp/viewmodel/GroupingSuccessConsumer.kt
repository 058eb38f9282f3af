/*
 * Passes a successful grouping response to the view model as SUCCESS ViewData on its grouping live
 * data.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.pdp.model.data.GroupAttrValue

import io.reactivex.functions.Consumer

internal class GroupingSuccessConsumer<T>(private val viewModel: ProductDetailViewModel) :
  Consumer<List<GroupAttrValue?>> {
  override fun accept(list: List<GroupAttrValue?>?) {
    // Null attribute values are dropped, while a null list stays null instead of becoming empty.
    viewModel.groupingLiveData.postValue(ViewData(ViewData.Status.SUCCESS,
        list?.filterNotNull()))
  }
}
