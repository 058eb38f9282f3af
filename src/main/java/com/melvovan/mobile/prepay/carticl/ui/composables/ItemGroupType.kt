/*
 * Maps a nullable integer group code to a cart item grouping kind, with None as the fallback.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils

enum class ItemGroupType(val type: Int) {
    None(-1),
    PROMO(type = 0),
    COMBO(type = 1),
    BOGO(type = 2),
    BOGO_ENCOURAGE_GROUP(type = 3),
    BUNDLE_GROUP(type = 4);

    companion object {
        fun fromType(value: Int?): ItemGroupType? {
            return try {
                // Null or an unmatched code such as 7 yields None; null is returned only from the
                // catch branch.
                ItemGroupType.entries.firstOrNull { value != null && it.type == value } ?: None
            }catch (e:Exception){
                HandleExceptionUtils.handleException("fromType", e, "Checkout")
                return null
            }
        }
    }
}
