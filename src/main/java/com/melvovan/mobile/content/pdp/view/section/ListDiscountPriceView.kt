/*
 * Fills the price area of the product detail view. It builds a PriceModel from the product's
 * discount price, list price and discount type, turns it into display info, and applies the list
 * and discounted texts to their TextViews. The discounted text is then stored as a tag on the
 * add-to-cart button and passed to updateSubscribe. The price_per_unit row is shown only when the
 * product has that value.
 */
package com.melvovan.mobile.content.pdp.view.section

import android.view.View
import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.commons.extentions.getDiscountPriceViewInfo
import com.melvovan.mobile.commons.extentions.setDiscountInfo
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.view.ProductDetailFragmentV3RKt

fun showPriceInfo(frag: ProductDetailFragmentV3RKt?, productDetailKt: ProductDetailBeanV3?) {
    // The block runs only with a fragment, its context and a product; a fragment that is not
    // attached has a null context, so nothing is updated.
    ifAllNotNull(frag,frag?.context,productDetailKt){  frag,context,product ->
        val priceViewInfo = context.getDiscountPriceViewInfo(PriceModel(product.discountPrice, product.listPrice, product.discountType))
        frag.requireView().findViewById<TextView>(R.id.list_price).setDiscountInfo(priceViewInfo.listInfo)
        frag.requireView().findViewById<TextView>(R.id.discounted_price).setDiscountInfo(priceViewInfo.discountInfo)
        // A blank discount text is replaced by the see_price_in_cart string only inside the info
        // object, after it was applied to the TextView; the add-to-cart tag stays unset and
        // updateSubscribe receives that string.
        if (priceViewInfo.discountInfo?.text.isNullOrBlank()) {
            priceViewInfo.discountInfo?.let {
                it.text = frag.getString(R.string.see_price_in_cart)
            }
        }else{
            // Stored under the prod_discounted_price id, so code reading that tag gets the
            // discounted text as shown.
            frag.addToCartButton?.setTag(R.id.prod_discounted_price, priceViewInfo.discountInfo?.text)
        }

        frag.updateSubscribe(priceViewInfo.discountInfo?.text)
        // Both null and an empty or whitespace-only value hide the row.
        val showPricePerUnit = !product.pricePerUnit.isNullOrBlank()

        if (showPricePerUnit) {
            frag.requireView().findViewById<TextView>(R.id.price_per_unit)?.visibility = View.VISIBLE
            frag.requireView().findViewById<TextView>(R.id.price_per_unit)?.text = product.pricePerUnit
        } else {
            frag.requireView().findViewById<TextView>(R.id.price_per_unit)?.visibility = View.GONE
        }
    }
}
