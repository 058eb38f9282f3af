/*
 * A spinner listener that turns the selected position into a quantity, tracks the increase against
 * the last quantity it saw, then asks ProductCartItemICL to apply the change. prevQuantity carries
 * state between selections.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.cart.customview.MelvovanSpinner
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface

import kotlin.jvm.internal.Ref

class QuantitySpinnerListener(
    quantity: Ref.IntRef,
    private val pid: String?,
    private val productCartItemICL: ProductCartItemICL,
    private val quantityView: MelvovanSpinner,
    private val data: IProductCardInterface
) : AdapterView.OnItemSelectedListener {

    /**
     * This copies the IntRef's value at construction, so later writes to that ref are not seen
     * here.
     */
    var prevQuantity = quantity.element

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try{
            // Positions start at zero: position 2 means quantity 3.
            val quantity = position + 1
            // A null or non-numeric pid returns early, leaving prevQuantity and the cart
            // untouched.
            val prid = pid?.toIntOrNull() ?: return

            // Example: prev 1, new quantity 4 tracks an increase of 3. Prev 4, new quantity 2
            // tracks nothing. runCatching keeps a tracking failure from blocking the quantity
            // change.
            runCatching {
                // Only quantity increases are tracked
                if (prevQuantity in 0 until quantity) {
                    productCartItemICL.trackAddToCartQuantityIncrease(
                        data,
                        quantity - prevQuantity
                    )
                }
            }.onFailure {
                // Only Exception instances reach NonBusinessUtils. Any other Throwable is just
                // logged.
                if (it is Exception) NonBusinessUtils.handleException(it)
                Utils.setLog(this::class.java.simpleName, "quantityView::onItemSelected", it.message)
            }

            // This is updated before changeQuantity, so the next comparison uses the new value
            // even if changeQuantity throws.
            prevQuantity = quantity

            productCartItemICL.changeQuantity(prid, quantity, quantityView as Spinner)

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onItemSelected", e)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
