/*
 * Contract for toggling edit buttons and collapsing the edit action view.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

interface EditActionView {
    fun activateEditButtons()
    fun deactivateEditButtons()
    fun collapseEditActionView()
}
