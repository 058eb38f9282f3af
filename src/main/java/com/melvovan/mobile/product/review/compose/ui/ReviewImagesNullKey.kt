package com.melvovan.mobile.product.review.compose.ui

// Default content type for the lazy image items: none.
object ReviewImagesNullKey : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? = null
}
