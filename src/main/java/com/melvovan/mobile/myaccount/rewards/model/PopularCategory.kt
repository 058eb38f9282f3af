/*
 * Category record that becomes a TrendsItem, using label rather than categoryName as the first
 * argument and linking to urlName under /c/.
 */
package com.melvovan.mobile.myaccount.rewards.model

import com.melvovan.aop.plugin.HandleExceptionUtils

data class PopularCategory(val urlName: String? = null,
                           val categoryName: String? = null,
                           val id: String? = null,
                           val referralNumber: Int? = null,
                           val imageUrl: String? = null,
                           val brandCode: String? = null,
                           val label: String? = null) {

    fun getTrendItem(): TrendsItem? {
        try {
            return TrendsItem(this.label, this.imageUrl, this.referralNumber, "https://www.melvovan.com/c/" + urlName)
        } catch (e: Exception) {
            // An exception from building the item is reported under the name getTrendItem, and the
            // caller gets null instead.
            HandleExceptionUtils.handleException("getTrendItem", e)
            return null
        }

    }
}
