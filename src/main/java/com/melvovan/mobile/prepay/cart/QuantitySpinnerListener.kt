/*
 * Handles a spinner selection by turning the zero-based position into a quantity. It tracks any
 * increase over the last selected quantity, then asks the adapter to change the product's
 * quantity. It acts only when pid parses as an Int; otherwise prevQuantity stays unchanged and
 * nothing is sent.
 */
package com.melvovan.mobile.prepay.cart

import android.view.View
import android.widget.AdapterView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.cart.customview.MelvovanSpinner
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface

import kotlin.jvm.internal.Ref

internal class QuantitySpinnerListener(
    ref : Ref.IntRef,
    private val pid : String?,
    private val adapter : CartProductCardAdapter,
    private val quantityView : MelvovanSpinner,
    private val data : IProductCardInterface
) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent : AdapterView<*>?) {
    }

    /**
     * Copied once from ref.element when the listener is built, so later writes to that ref are not
     * seen here.
     */
    var prevQuantity : Int = ref.element //old value

    override fun onItemSelected(
        parent : AdapterView<*>?,
        view : View?,
        position : Int,
        id : Long
    ) {

        try {
            // Example: with prevQuantity 2, position 4 gives 5 and tracks an increase of 3.
            // Choosing a lower or equal quantity tracks nothing.
            val selectedQty = position + 1 //new value

            pid
                ?.toIntOrNull()
                ?.let {
                    runCatching {
                        //以只能加选框增加数量计算
                        if (prevQuantity in 0 until selectedQty) {
                            adapter.trackAddToCartQuantityIncrease(data, selectedQty - prevQuantity)
                        }
                    }.onFailure {
                        // runCatching also catches Errors. Only Exceptions go to NonBusinessUtils,
                        // but every failure is logged and changeQuantity still runs.
                        if (it is Exception) {
                            NonBusinessUtils.handleException(it)
                        }
                        Utils.setLog(
                            adapter::class.java.simpleName,
                            "quantityView::onItemSelected",
                            it.message
                        )
                    }
                    // Set before changeQuantity, so a failure there still leaves the new quantity
                    // as the baseline.
                    prevQuantity = selectedQty
                    adapter.changeQuantity(it, selectedQty, quantityView)
                }
        } catch (e : Exception) {
            HandleExceptionUtils.handleException("onItemSelected", e)
        }

    }
}
