/*
 * Two switches for the see-price-in-cart feature. The local one reads the SEE_PRICE_IN_CART
 * preference, defaulting to false, and the other always returns true.
 */
package com.melvovan.mobile.commons.utils

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager

class SeePriceInCartUtils {
    companion object {
        /**
         * switch see price in cart feature local
         */
        fun switchFeatureOfSeePriceInCartLocally(): Boolean {
            return try {
                // A failed preference read returns false, the same result as an unset preference.
                PreferenceManager.getInstance().getBooleanValue("SEE_PRICE_IN_CART", false)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("switchFeatureOfSeePriceInCartLocally", e, "Commons")
                false
            }
        }

        fun switchFeatureOfSeePriceInCartOnLD(): Boolean {
            return true
        }
    }
}
