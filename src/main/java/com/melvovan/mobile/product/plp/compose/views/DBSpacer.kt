/*
 * Draws a separator in the product-list header only when the view state is Success with a non-null
 * payload. The payload must also hold at least one product in either product list, a non-blank
 * description and a non-empty brands-of-week list; otherwise the header draws nothing. Its id is
 * the ordinal of HeaderOrder.DBSpacer.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData

class DBSpacer(private val viewState: State<ViewState<PlpViewData>>) : PlpHeaderItem {
  @Composable
  override fun ItemView(handler: ProductListActionHandler) {
    val viewStateOfPLP = viewState.value
    if (viewStateOfPLP is ViewState.Success) {
      val data = viewStateOfPLP.payload as PlpViewData?
      if (data != null) {
        val dataList = data.aggregateProductList
        // Either list is enough, and a null list fails the check because null == true is false.
        if (dataList?.products?.isNotEmpty() == true || data.aggregateProductList?.productsV2?.isNotEmpty() == true) {
          val brandDescription = data.description
          val brandsOfWeekData = data.brandsOfWeekData
          val dataBrands = brandsOfWeekData?.brandList
          if (brandDescription?.isNotNullOrBlank() == true && dataBrands?.isNotEmpty() == true) {
            PLPSeparator()
          }
        }
      }
    }
  }

  /**
   * The ordinal is read on each access, and 0 is returned if reading it throws.
   */
  override val id: Int get() {
    return try {
      HeaderOrder.DBSpacer.ordinal
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getId", e, "Product")
      0
    }
  }
}
