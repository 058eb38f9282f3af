/*
 * Table cell for a price: it inflates the price layout into its parent, shows the optional unit
 * price and hands the discount, original and message views to a shared price view that fills them
 * from the price info. The constructor values are also exposed through nullable getters.
 */
package com.melvovan.mobile.product.pdp.comparison.table.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.databinding.TableItemPriceBinding
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.product.plplanding.viewmodel.ProductItemUIInterface

class PriceItem(
    private val priceInfo: ProductInfoInterface.PriceInfo,
    private val unitPrice: String?
) :
    TableItem {
    override fun attachView(parent: ViewGroup): View?
  {
    try {
      val binding = TableItemPriceBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          true
      )
      // A null unitPrice leaves the view with no text.
      binding.unitPrice.text = unitPrice
      // Set before the price info is applied, so whatever original price is written later is drawn
      // struck through.
      binding.originalPrice.paint.isStrikeThruText = true
      ProductItemUIInterface.PriceView.PriceViewWithViewsForTable(
          binding.discountPrice, binding.originalPrice,
          binding.priceMessage
      ).setPriceInfo(priceInfo)
      return binding.root
    } catch (ex: Exception) {
      HandleExceptionUtils.handleException("attachView", ex)
    }
    return null
  }

  fun getPriceInfo(): ProductInfoInterface.PriceInfo? {
    try {
      return priceInfo
    } catch (ex: Exception) {
      HandleExceptionUtils.handleException("getPriceInfo", ex)
    }
    return null
  }

  fun getUnitPrice(): String? {
    try {
      return unitPrice
    } catch (ex: Exception) {
      HandleExceptionUtils.handleException("getUnitPrice", ex)
    }
    return null
  }
}
