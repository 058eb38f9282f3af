/*
 * A FrameLayout that inflates a vertical price layout when XML inflation finishes and shows a
 * PriceModel as a discount price, a list price and a "see price in cart" view. Callers set the
 * in-cart flag first; updatePriceView then copies that flag into the model, has
 * getDiscountPriceViewInfo build the display info, and applies it to the views. Most methods catch
 * exceptions and report them to HandleExceptionUtils under "Product" instead of throwing.
 */
package com.melvovan.mobile.product.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.getDiscountPriceViewInfo
import com.melvovan.mobile.commons.extentions.setDiscountInfo
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.product.databinding.LayoutVerticalPriceMessageViewBinding

class VerticalPriceMessageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  /**
   * Assigned only in bindView, so before onFinishInflate any access throws and is caught by the
   * calling method.
   */
  private lateinit var discountPriceView: TextView
  private lateinit var listPriceView: TextView
  private var inCartDiscountLayoutView: View? = null
  /**
   * Null means unset; it is still copied into the model, replacing the model's own value.
   */
  private var isInCartDiscount: Boolean? = null

  override fun onFinishInflate() {
    try {
      super.onFinishInflate()
      bindView()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onFinishInflate", e, "Product")
    }
  }

  fun updatePriceView(data: PriceModel?, messageTextColorInfo: Int? = null) {
    data?.let {
      try {
        // Hidden first so the label shows only when the computed info asks for it; a null result
        // leaves it hidden.
        inCartDiscountLayoutView?.visibility = View.GONE
        val discountPriceViewInfo =
          getDiscountPriceViewInfo(
            context,
            it.copy(isInCartDiscount = isInCartDiscount),
            messageTextColorInfo,
            listPriceVisibility = getVisibilityOfPlaceholder()
          )
        if (discountPriceViewInfo?.seePriceInCartLabelVisible == true)
          inCartDiscountLayoutView?.visibility = View.VISIBLE
        discountPriceView.setDiscountInfo(discountPriceViewInfo?.discountInfo)
        listPriceView.setDiscountInfo(discountPriceViewInfo?.listInfo)
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("updatePriceView", e, "Product")
      }
    }
  }

  private fun bindView() {
    try {
      // attachToRoot is true, so the inflated layout becomes a child of this view.
      LayoutVerticalPriceMessageViewBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
      ).apply {
        discountPriceView = tvDiscountPrice
        listPriceView = tvListPrice
        // A later setInCartDiscountLayoutView call replaces the view that updatePriceView shows or
        // hides.
        inCartDiscountLayoutView = tvSeePriceInCart
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("bindView", e, "Product")
    }
  }

  fun removeWeightsToAlignStart() {
    try {
      // Check if discountPriceView's parent is a LinearLayout and remove weight
      if (discountPriceView.parent is LinearLayout) {
        val params = discountPriceView.layoutParams as LinearLayout.LayoutParams
        // Copies the existing params, so width, height and margins stay and only the weight is
        // cleared; the view then takes its own width instead of a share of the row.
        val newParams = LinearLayout.LayoutParams(params)
        newParams.weight = 0f
        discountPriceView.layoutParams = newParams
      }

      // Check if listPriceView's parent is a LinearLayout and remove weight
      if (listPriceView.parent is LinearLayout) {
        val params = listPriceView.layoutParams as LinearLayout.LayoutParams
        val newParams = LinearLayout.LayoutParams(params)
        newParams.weight = 0f
        listPriceView.layoutParams = newParams
      }

      // Request a layout update to apply changes
      requestLayout()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("removeWeightsToAlignStart", e, "Product")
    }
  }

  /**
   * Takes effect on the next updatePriceView call, not on the current display.
   */
  fun setShowMessageOfSeePriceInCart (isVisible: Boolean) {
    try {
      isInCartDiscount = isVisible
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setShowMessageOfSeePriceInCart", e, "Product")
    }
  }

  fun getVisibilityOfPlaceholder(): Int {
    return View.GONE
  }

  fun getInCartDiscountLayoutView(): View? {
    return try {
      inCartDiscountLayoutView
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getInCartDiscountLayoutView", e, "Product")
      null
    }
  }

  /**
   * Passing null means updatePriceView no longer changes any label visibility.
   */
  fun setInCartDiscountLayoutView(value: View?) {
    try {
      inCartDiscountLayoutView = value
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setInCartDiscountLayoutView", e, "Product")
    }
  }

  fun isInCartDiscount(): Boolean? {
    return try {
      isInCartDiscount
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("isInCartDiscount", e, "Product")
      null
    }
  }

  fun setInCartDiscount(value: Boolean?) {
    try {
      isInCartDiscount = value
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setInCartDiscount", e, "Product")
    }
  }
}
