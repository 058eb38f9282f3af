/*
 * Product record that becomes a TrendsItem whose image URL ImageUtil builds from partNumber,
 * primaryIndex and size G, and whose link is /pr/urlName/id.
 */
package com.melvovan.mobile.myaccount.rewards.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.ImageUtil

data class PopularProduct(val id: String? = null,
                          val name: String? = null,
                          val primaryIndex: Int? = null,
                          val urlName: String? = null,
                          val partNumber: String? = null,
                          val referralNumber: Int? = null) {

    fun getTrendItem(): TrendsItem? {
        try {
            // A null urlName or id is joined as the text null; any exception, including one from
            // ImageUtil, makes the method return null.
            return TrendsItem(this.name, ImageUtil.assembleImageURLFromPartNumberAndIndex(this.partNumber, this.primaryIndex, ImageUtil.ImageSize.G), this.referralNumber, "https://www.melvovan.com/pr/" + this.urlName + "/" + this.id)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTrendItem", e)
            return null
        }

    }
}
