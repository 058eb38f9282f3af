package com.melvovan.mobile.product.explore.compose.sections

/**
 * Always returns null, so all product rows share one content type.
 */
class ProductItemType(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Items have no content type; the lookup only keeps the index check
        items[index]
        return null
    }
}
