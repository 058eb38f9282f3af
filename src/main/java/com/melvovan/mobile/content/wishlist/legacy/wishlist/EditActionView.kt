/*
 * Lets callers enable, disable or collapse a view's edit controls.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

interface EditActionView {
    fun activateEditButtons()

    fun collapseEditActionView()

    fun deactivateEditButtons()
}
