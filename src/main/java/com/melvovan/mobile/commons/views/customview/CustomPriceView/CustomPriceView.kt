/*
 * Shows a product's discount and list prices in a FrameLayout, with an optional "see price in
 * cart" layout, and is open to subclasses that inflate a different layout. onFinishInflate calls
 * bindView, which fills the view fields that updatePriceView later writes to. Subclasses override
 * bindView to point those same fields at their own layout's views. updatePriceView passes the
 * model, optional colour and placeholder visibility to getDiscountPriceViewInfo, then applies the
 * returned ViewInfo to the two text views and the in-cart layout. Each method catches its errors
 * and hands them to HandleExceptionUtils.
 */
package com.melvovan.mobile.commons.views.customview.CustomPriceView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.databinding.ContentPriceWithSeeInCartBinding
import com.melvovan.mobile.commons.extentions.ViewInfo
import com.melvovan.mobile.commons.extentions.getDiscountPriceViewInfo
import com.melvovan.mobile.commons.extentions.setDiscountInfo

open class CustomPriceView : FrameLayout {
    /**
     * Assigned only in bindView. Reading it before then throws, and the callers in this class
     * catch that.
     */
    internal lateinit var discountPriceView: TextView
    internal lateinit var listPriceView: TextView
    /**
     * This class's bindView leaves it null, so the spaceView call in updatePriceView does nothing
     * unless a subclass sets it.
     */
    var spaceView: ImageView? = null
    var inCartDiscountLayoutView: View? = null
    /**
     * Only setShowMessageOfSeePriceInCart writes this, and nothing in this class reads it.
     */
    var isInCartDiscount: Boolean? = null

    /**
     * The constructors chain to the three-argument one, passing a null attribute set and style 0
     * where none is given.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    override fun onFinishInflate() {
        try {
            super.onFinishInflate()
            bindView()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFinishInflate", e, "Commons")
        }
    }

    open fun bindView() {
        try {
            val inflater: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = ContentPriceWithSeeInCartBinding.inflate(inflater, this, true)
            discountPriceView = binding.discountPrice
            listPriceView = binding.listPrice
            inCartDiscountLayoutView = binding.inCartDiscountLayout
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "Commons")
        }
    }

    open fun updatePriceView(data: PriceModel?, @ColorInt defaultColor: Int? = null) {
        try {
            // A null model leaves the views as they are.
            data?.also { priceModel ->
                inCartDiscountLayoutView?.visibility = View.GONE
                val priceViewInfo: ViewInfo =
                    getDiscountPriceViewInfo(context, priceModel, defaultColor, getVisibilityOfPlaceholder())!!
                if (priceViewInfo.seePriceInCartLabelVisible) {
                    inCartDiscountLayoutView?.visibility = View.VISIBLE
                    spaceView?.visibility = View.GONE
                }
                discountPriceView.setDiscountInfo(priceViewInfo.discountInfo)
                listPriceView.setDiscountInfo(priceViewInfo.listInfo)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updatePriceView", e, "Commons")
        }
    }

    /**
     * This function is used to remove weights from discountPriceView and listPriceView to ensure they align from the start.
     * */
    fun removeWeightsToAlignStart() {
        try {
            if (discountPriceView.parent is LinearLayout) {
                // Copies the current params, zeroes the weight on the copy and reassigns it so the
                // view picks up the change. A view whose parent is not a LinearLayout keeps its
                // params.
                val layoutParams = LinearLayout.LayoutParams(discountPriceView.layoutParams as LinearLayout.LayoutParams)
                layoutParams.weight = 0f
                discountPriceView.layoutParams = layoutParams
            }

            if (listPriceView.parent is LinearLayout) {
                val layoutParams = LinearLayout.LayoutParams(listPriceView.layoutParams as LinearLayout.LayoutParams)
                layoutParams.weight = 0f
                listPriceView.layoutParams = layoutParams
            }
            // Requests a new layout pass so the zero weights get measured.
            requestLayout()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeWeightsToAlignStart", e, "Commons")
        }
    }

    fun setShowMessageOfSeePriceInCart(isVisible: Boolean) {
        try {
            isInCartDiscount = isVisible
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setShowMessageOfSeePriceInCart", e, "Commons")
        }
    }

    // visibility used for price placeholders; subclasses may override it
    open fun getVisibilityOfPlaceholder(): Int {
        return View.GONE
    }
}
