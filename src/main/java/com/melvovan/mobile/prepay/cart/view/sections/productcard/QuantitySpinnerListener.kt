/*
 * Reacts to spinner selections. Each selection turns the zero-based position into a quantity,
 * tracks any increase, and then asks the item to change the quantity. prevQuantity carries the
 * last applied value between selections, so each increase is measured from it. A selection is
 * ignored when the product id is missing or not numeric.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import android.view.View
import android.widget.AdapterView

import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.cart.customview.MelvovanSpinner
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface

import kotlin.jvm.internal.Ref

class QuantitySpinnerListener(
    initialQuantity: Ref.IntRef,
    private val pid: String?,
    private val item: ProductCartItem,
    private val quantityView: MelvovanSpinner,
    private val data: IProductCardInterface,
) : AdapterView.OnItemSelectedListener {

  /**
   * Copied from the ref once, at construction, so later writes to the ref are not seen here.
   */
  var prevQuantity = initialQuantity.element

  override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    // Position 0 gives quantity 1, and position 2 gives 3.
    val quantity = position + 1
    pid?.toIntOrNull()?.let { productId ->
      // Only increases of the quantity are tracked
      runCatching {
            // Going from 2 to 5 reports an increase of 3. Going from 5 to 2, or from a negative
            // previous value, reports nothing.
            if (prevQuantity in 0..<quantity) {
              item.trackAddToCartQuantityIncrease(data, quantity - prevQuantity)
            }
          }
          .onFailure { error ->
            if (error is Exception) {
              // Only Exceptions reach the handler, but every failure is logged, and none stops the
              // quantity change.
              NonBusinessUtils.handleException(error)
            }
            Utils.setLog(javaClass.simpleName, "quantityView::onItemSelected", error.message)
          }
      // Set before the change call, so the next selection compares against this quantity.
      prevQuantity = quantity
      item.changeQuantity(productId, quantity, quantityView)
    }
  }

  override fun onNothingSelected(parent: AdapterView<*>?) {}
}
