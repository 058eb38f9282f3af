/*
 * ViewState that carries a list of keyword strings, exposed through a getter that wraps the field
 * read in a try/catch.
 */
package com.melvovan.mobile.product.reviewkt.writereview

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.reviews.models.writereview.ViewState

class ShowContentScoreKeywordsViewState(keywords: List<String>) : ViewState {

    /**
     * The constructor takes a non-null list, so null can come back only from the catch branch
     * after the error is reported.
     */
    val keywords: List<String>? = keywords
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getKeywords", e, "Product")
                return null
            }
        }
}
