/*
 * Sends each Throwable it receives to AnalyticsUtil's shared instance for exception logging.
 */
package com.melvovan.mobile.product.newhome.compose

import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

private object LoginStatusErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        AnalyticsUtil.getInstance().logException(it)
    }
}
