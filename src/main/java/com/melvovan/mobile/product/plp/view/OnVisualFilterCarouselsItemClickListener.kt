/*
 * Callback for a tapped visual filter category, along with its selection flag.
 */
package com.melvovan.mobile.product.plp.view

import com.melvovan.mobile.product.plp.model.VisualFilterCategory

interface OnVisualFilterCarouselsItemClickListener {
    fun onItemClick(model: VisualFilterCategory, isSelected: Boolean)
}
