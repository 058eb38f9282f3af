/*
 * Builds a grid-style price block. bindView inflates its layout and points the base class's
 * discount, list-price, in-cart and spacer fields at those views. listPriceView starts as the
 * regular list price; setInlinePrice redirects it to the inline one. After the base class renders,
 * updatePriceView hides whichever list-price view the see-price-in-cart rule does not pick.
 */
package com.melvovan.mobile.commons.views.customview.CustomPriceView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.melvovan.mobile.app.databinding.ContentPriceGridWithSeeInCartBinding
import com.melvovan.mobile.commons.utils.SeePriceInCartUtils

class GridCustomPriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CustomPriceView(context, attrs, defStyleAttr) {
    private lateinit var binding : ContentPriceGridWithSeeInCartBinding

    override fun bindView() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =
            ContentPriceGridWithSeeInCartBinding.inflate(inflater, this, true)
        inCartDiscountLayoutView = binding.inCartDiscountLayoutGridView
        discountPriceView = binding.discountPriceGrid
        listPriceView = binding.listPriceGrid
        spaceView = binding.spaceBetweenListPriceAndDiscountPrice
    }

    /**
     * This reads binding, so bindView must have run first; otherwise the lateinit access throws.
     */
    fun setInlinePrice(){
        listPriceView = binding.listPriceInlineGrid
    }

    override fun updatePriceView(data: PriceModel?, color: Int?) {
        super.updatePriceView(data,color)
        // The inline list price wins when the item is not out of stock (a null isOOS counts as in
        // stock) and either the local switch is on, or the LD switch is on and isInCartDiscount is
        // true.
        if ((data?.isOOS != true) && (SeePriceInCartUtils.switchFeatureOfSeePriceInCartLocally()
                        ||
                        (SeePriceInCartUtils.switchFeatureOfSeePriceInCartOnLD()
                                && isInCartDiscount == true))) {
            binding.listPriceInlineGrid.visibility = View.VISIBLE
            binding.listPriceGrid.visibility = View.GONE
        } else {
            // Otherwise only the view the base class set as list price is kept.
            (if (listPriceView === binding.listPriceGrid) binding.listPriceInlineGrid else binding.listPriceGrid).visibility = View.GONE
        }
    }

    override fun getVisibilityOfPlaceholder(): Int = GONE

}
