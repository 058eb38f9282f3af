/*
 * Extends CustomPriceView with a layout that adds a spacer between the two prices and a tips icon.
 * It also lets callers attach a click handler to the "see price in cart" area. Its bindView
 * replaces the parent's and fills the shared fields from its own binding, so the inherited
 * updatePriceView drives this layout.
 */
package com.melvovan.mobile.commons.views.customview.CustomPriceView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.databinding.ContentPriceWithTooltipsBinding

open class CustomPriceViewWithTipTools @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CustomPriceView(context, attrs, defStyleAttr) {
    var seePriceInCartTipsView: ImageView? = null
    override fun bindView() {
        try {
            val inflater: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflates the tooltip layout instead of the parent's. Because spaceView is set here,
            // updatePriceView hides the spacer whenever the in-cart label shows.
            val binding = ContentPriceWithTooltipsBinding.inflate(inflater, this, true)
            discountPriceView = binding.discountPrice
            listPriceView = binding.listPrice
            spaceView = binding.spaceBetweenListPriceAndDiscountPrice
            seePriceInCartTipsView = binding.seePriceInCartTips
            inCartDiscountLayoutView = binding.inCartDiscountLayout
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "Commons")
        }
    }

    /**
     * Set listener for tips view
     * @param listener null value will hide tips view
     * */
    fun setTipsListener(listener: OnClickListener? = null) {
        try {
            // also returns the listener, so the apply branch after ?: runs only for a null
            // listener, where it removes the click handler from the in-cart layout.
            listener?.also {
                inCartDiscountLayoutView?.setOnClickListener(it)
                seePriceInCartTipsView?.visibility = View.VISIBLE
            } ?: apply {
                inCartDiscountLayoutView?.setOnClickListener(null)
                seePriceInCartTipsView?.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setTipsListener", e, "Commons")
        }
    }

}
