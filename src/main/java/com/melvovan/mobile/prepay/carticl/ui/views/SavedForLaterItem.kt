/*
 * A section item for saved-for-later whose title is a fixed string resource and whose visibility
 * is set when the item is built.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

internal class SavedForLaterItem(private val visible: Boolean) :
    Item {
    override fun nameResId() = try { R.string.ids_lbl_cart_saved_for_later } catch (e: Exception) { HandleExceptionUtils.handleException("nameResId", e, "Checkout"); 0 }
    override fun isVisible() = try { visible } catch (e: Exception) { HandleExceptionUtils.handleException("isVisible", e, "Checkout"); false }
}
