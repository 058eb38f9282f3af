package com.melvovan.mobile.commons.views.customview.legacy

import android.widget.CompoundButton
import android.widget.ImageView

class ProductImageCheckedListener
/**
 * Constructs a new instance of ProductImageCheckedListener
 * @param productImage: The image view to be highlighted when checked is true
 */
(
        /**
         * The image view to be highlighted when checked is true
         */
        private val productImage: ImageView) : CompoundButton.OnCheckedChangeListener {

    /**
     * Sets the alpha of productImage based on if checked
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        // Unchecked products are dimmed to 40% opacity, and checked ones are restored to full
        // opacity.
        if (!checked) {
            productImage.alpha = 0.4f
        } else {
            productImage.alpha = 1f
        }
    }
}
