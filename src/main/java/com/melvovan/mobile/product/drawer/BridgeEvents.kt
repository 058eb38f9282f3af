/*
 * Keeps bridge event names as compile-time string constants so callers share one spelling.
 */
package com.melvovan.mobile.product.drawer

object BridgeEvents {
    const val TOAST = "toast"
    const val LOADING = "loading"
    const val CLOSE_PAGE = "closePage"
    const val UPLOAD_GA_LOG = "uploadGALog"
    const val UPLOAD_OPTIMIZELY_LOG = "uploadOptimizelyLog"
}
