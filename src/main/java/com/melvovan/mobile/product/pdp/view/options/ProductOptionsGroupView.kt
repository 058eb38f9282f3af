/*
 * Contract for a view that shows one option group: its title, its selected value and a render call
 * taking the group state.
 */
package com.melvovan.mobile.product.pdp.view.options

import android.view.View
import android.widget.TextView
import com.melvovan.mobile.product.pdp.helper.ProductOptionSheetState

interface ProductOptionsGroupView {
    val root: View?
    val groupTitleView: TextView?
    val selectedValueView: TextView?
    fun render(groupState: ProductOptionSheetState.ProductOptionsGroupState)
}
