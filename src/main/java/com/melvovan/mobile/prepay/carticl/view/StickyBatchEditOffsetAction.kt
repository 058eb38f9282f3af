/*
 * Recomputes the sticky batch-edit view's Y offset against the cart list through the fragment's
 * performOffsetY. When the view binding or either view is absent, it does nothing and returns
 * null.
 */
package com.melvovan.mobile.prepay.carticl.view

class StickyBatchEditOffsetAction(
    private val cartFragment: CartFragmentICL
) : () -> Unit? {
    override fun invoke(): Unit? {
        return perform()
    }

    private fun perform(): Unit? = with(cartFragment) {
        val stickyBatchEditCompose = _viewBinding?.stickyBatchEditCompose
        val cartRecyclerview = _viewBinding?.cartRecyclerview

        if (stickyBatchEditCompose != null && cartRecyclerview != null) {
            performOffsetY(cartRecyclerview, stickyBatchEditCompose)
        } else {
            null
        }
    }
}
