package com.melvovan.mobile.prepay.carticl.ui.views

import androidx.annotation.StringRes

/**
 * Visibility and label for a list entry; nameResId must return a string resource id.
 */
interface Item {
    /**
     * Visible
     * @return True is the item is visible. Otherwise, return false.
     */
    fun isVisible(): Boolean

    /**
     * Name
     * @return The name of the item.
     */
    @StringRes
    fun nameResId(): Int

}
