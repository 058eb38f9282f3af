/*
 * Contract for the options sheet: it takes a full state, creates group views, holds current
 * selections and re-renders options.
 */
package com.melvovan.mobile.product.pdp.view.options

import com.melvovan.mobile.product.pdp.helper.ProductOptionSheetState

interface ProductOptionsSheetView {

    fun setState(state: ProductOptionSheetState)
    fun createGroupView(): ProductOptionsGroupView

    var currentSelections: Map<String, String>?
    fun renderNewOptions()

    fun updateOptions()

}
