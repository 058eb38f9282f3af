package com.melvovan.mobile.product.review.compose.ui

// Default content type for the lazy tag items: none.
object ReviewContentNullKey : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? = null
}
