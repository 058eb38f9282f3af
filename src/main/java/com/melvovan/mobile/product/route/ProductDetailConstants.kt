/*
 * Query parameter and intent extra keys that ProductDetailProcessor uses while building product
 * detail intents.
 */
package com.melvovan.mobile.product.route

object ProductDetailConstants {
    const val ANS_DEFAULT = "ans_default"
    const val UTM_SEARCH_KEYWORD = "utm.search"
    const val UTM_SEARCH_KEYWORD_ENCODE = "utm.search.encode"
    const val UTM_SEARCH_KEYWORD_DECODE = "utm.search.decode"
}
