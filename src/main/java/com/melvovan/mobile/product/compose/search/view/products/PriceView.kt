/*
 * Shows a discounted price and a list price, plus an in-cart discount layout that appears only
 * when the computed price info asks for the see-price-in-cart label. The constructor inflates the
 * layout into this frame and keeps its views. updatePriceView then passes a PriceModel through
 * getDiscountPriceViewInfo and applies the result to both text views with setDiscountInfo.
 */
package com.melvovan.mobile.product.compose.search.view.products

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.melvovan.mobile.app.databinding.ContentPriceWithSeeInCartBinding
import com.melvovan.mobile.commons.extentions.getDiscountPriceViewInfo
import com.melvovan.mobile.commons.extentions.setDiscountInfo
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel

class PriceView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this with attachToRoot true puts the inflated content straight inside this
        // FrameLayout, so no separate addView call is needed.
        val binding = ContentPriceWithSeeInCartBinding.inflate(inflater, this, true)
        discountPriceView = binding.discountPrice
        listPriceView = binding.listPrice
        inCartDiscountLayoutView = binding.inCartDiscountLayout
    }

    internal var discountPriceView: TextView

    internal var listPriceView: TextView

    private var spaceView: ImageView? = null


    /**
     * Stays null until setShowMessageOfSeePriceInCart is called.
     */
    var isInCartDiscount: Boolean? = null

    open fun updatePriceView(data: PriceModel?, color: Int? = null) {
        // A null model leaves every view exactly as it was.
        if (data != null) {

            // Hidden before the price info is computed so that a previous label does not carry
            // over. If the helper returns null, the method exits with the layout hidden and both
            // prices unchanged.
            inCartDiscountLayoutView?.visibility = View.GONE

            val context = context
            val priceInfo = getDiscountPriceViewInfo(
                context,
                data,
                color,
                visibilityOfPlaceholder
            ) ?: return

            // The "see price in cart" label replaces the spacer
            if (priceInfo.seePriceInCartLabelVisible) {
                inCartDiscountLayoutView?.visibility = View.VISIBLE
                spaceView?.visibility = View.GONE
            }
            discountPriceView.setDiscountInfo(priceInfo.discountInfo)
            listPriceView.setDiscountInfo(priceInfo.listInfo)
        }
    }

    /**
     * Handed to getDiscountPriceViewInfo as the placeholder visibility. This class always gives
     * GONE, and an override can change it.
     */
    open val visibilityOfPlaceholder: Int
        get() {
            return View.GONE
        }

    // Remove the weights to align start
    fun removeWeightsToAlignStart() {
            // Weights belong only to LinearLayout params, so each view is changed only when its
            // parent is a LinearLayout. A copy of its params with weight 0 makes the view size to
            // its content instead of sharing leftover width, which lets both prices sit at the
            // start.
            if (discountPriceView.parent is LinearLayout) {
                discountPriceView.layoutParams =
                    LinearLayout.LayoutParams(discountPriceView.layoutParams as LinearLayout.LayoutParams).apply {
                        weight = 0f
                    }
            }

            if (listPriceView.parent is LinearLayout) {
                listPriceView.layoutParams =
                    LinearLayout.LayoutParams(listPriceView.layoutParams as LinearLayout.LayoutParams).apply {
                        weight = 0f
                    }
            }
            // Asks for a new layout pass once both params have changed.
            requestLayout()
    }


    private var inCartDiscountLayoutView: View? = null

    fun setShowMessageOfSeePriceInCart(isVisible: Boolean) {
        this.isInCartDiscount = isVisible
    }
}
