package com.melvovan.mobile.commons.views.customview.legacy

import android.view.View

/**
 * View.OnClickListener for expanding or collapsing a ProductSelectableContainer
 * @constructor
 * Constructs a new instance of CollapseClickListener
 * @param container: The ProductSelectableContainer to expand or collapse
 */
class CollapseClickListener
/**
 * Constructs a new instance of CollapseClickListener
 * @param container: The ProductSelectableContainer to expand or collapse
 */
        (
        /**
         * The container to expand or collapse
         */
        private val container: ProductSelectableContainer) : View.OnClickListener {

    /**
     * Expands or collapses container based on its current collapsed state
     */
    override fun onClick(view: View) {
        // The new collapsed flag comes from the return value of expand or collapse, so each call
        // must return the state it leaves the container in.
        container.productCollapsed = if (container.productCollapsed)
            container.expand()
        else
            container.collapse()
    }
}
