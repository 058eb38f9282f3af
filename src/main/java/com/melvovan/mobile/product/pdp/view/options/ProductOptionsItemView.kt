/*
 * Contract for one option row: nullable handles to its root, container, image, title and two price
 * fields, plus render for an item state. OptionsMenuAdapter.ViewHolder implements it.
 */
package com.melvovan.mobile.product.pdp.view.options

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.melvovan.mobile.product.pdp.helper.ProductOptionSheetState

interface ProductOptionsItemView {

    val root: View?
    val container: ViewGroup?
    val image: ImageView?
    val optionTitleView: TextView?
    val primaryPriceView: TextView?
    val originalPriceView: TextView?

    fun render(optionState: ProductOptionSheetState.ProductOptionsItemState)

}
