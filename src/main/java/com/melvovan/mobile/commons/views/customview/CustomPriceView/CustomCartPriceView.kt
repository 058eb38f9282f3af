/*
 * Shows a cart item's price as a main price text with an optional struck-through list price beside
 * it. The content is inflated into this ConstraintLayout once the view finishes inflating.
 * updatePriceView picks one of four cases from two facts: which of the two price strings are
 * non-empty, and whether they differ. It then writes the result into the two views of the binding.
 * The struck-through list price is drawn later through post, and a counter bumped on each call
 * makes a stale posted update drop itself. Each step catches its exceptions and reports them to
 * HandleExceptionUtils instead of throwing.
 */
package com.melvovan.mobile.commons.views.customview.CustomPriceView

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.ContentCartPriceBinding
import com.melvovan.mobile.commons.utils.NonBusinessUtils

class CustomCartPriceView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {
    private lateinit var binding: ContentCartPriceBinding
    /**
     * Each updatePriceView call increments this, and its posted list-price block draws only if the
     * value it captured still matches. For example, with calls 1 and 2 queued, only call 2's block
     * draws.
     */
    private var priceUpdateToken = 0

    /**
     * bindView runs here, so binding is set only after inflation finishes. Calling updatePriceView
     * earlier reads an unset lateinit binding, and that error is caught and reported, not thrown.
     */
    override fun onFinishInflate() {
        try {
            super.onFinishInflate()
            bindView()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFinishInflate", e, "Commons")
        }
    }

    fun bindView() {
        try {
            val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // attachToRoot set to true adds the inflated content as children of this layout.
            binding = ContentCartPriceBinding.inflate(inflater, this, true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "Commons")
        }
    }

    fun updatePriceView(data: PriceModel?, discountPriceColor: Int) {
        try {
            val token = ++priceUpdateToken
            val listPrice = data?.listPrice
            val discountPrice = data?.discountPrice
            // True when exactly one price is non-empty. For example, listPrice "9.99" with
            // discountPrice null shows "9.99" in ColorTextPrimary and hides the list price.
            if ((!listPrice.isNullOrEmpty() && discountPrice.isNullOrEmpty())
                || (!discountPrice.isNullOrEmpty() && listPrice.isNullOrEmpty())
            ) {
                // only one of the prices is set: show it alone in the primary style
                updateDiscountPriceView(
                    binding.cartDiscountPrice,
                    if (listPrice.isNullOrEmpty()) discountPrice else listPrice,
                    NonBusinessUtils.getColor(context, R.color.ColorTextPrimary)
                )
                binding.cartListPriceInline.visibility = View.GONE
                return
            }
            if (!listPrice.isNullOrEmpty() && !discountPrice.isNullOrEmpty()) {
                // Differing strings mean a discount: the discount price in the caller's colour and
                // the list price struck through. Prices are compared as text, so "10" and "10.00"
                // count as different.
                if (discountPrice != listPrice) {
                    updateDiscountPriceView(binding.cartDiscountPrice, discountPrice, discountPriceColor)
                    binding.cartListPriceInline.post {
                        if (token != priceUpdateToken) return@post
                        try {
                            binding.cartListPriceInline.apply {
                                setTextColor(NonBusinessUtils.getColor(context, R.color.ColorTextSecondary))
                                text = listPrice
                                // Or-ing the flag keeps any paint flags already set on the view.
                                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("updatePriceView\$lambda\$0", e, "Commons")
                        }
                    }
                } else {
                    // Equal prices need no strike-through, so one price in the primary style is
                    // enough.
                    binding.cartListPriceInline.visibility = View.GONE
                    // all price use discount price style
                    updateDiscountPriceView(
                        binding.cartDiscountPrice,
                        listPrice,
                        NonBusinessUtils.getColor(context, R.color.ColorTextPrimary)
                    )
                }
            }
            // Execution gets here only when both prices are non-empty and already drawn, or when
            // both are empty. The empty case, which includes a null data, hides both views.
            if (!listPrice.isNullOrEmpty() || !discountPrice.isNullOrEmpty()) return
            binding.cartListPriceInline.visibility = View.GONE
            binding.cartDiscountPrice.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updatePriceView", e, "Commons")
        }
    }

    private fun updateDiscountPriceView(
        discountPriceView: TextView,
        price: String?,
        color: Int,
    ) {
        try {
            discountPriceView.apply {
                setTextColor(color)
                text = price
                visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateDiscountPriceView", e, "Commons")
        }
    }
}
