package com.melvovan.mobile.product.explore.compose.sections

class BrandsItemType(private val items: List<Any?>) : (Int) -> Any? {
    /**
     * Always returns null, so every row shares one content type.
     */
    override fun invoke(index: Int): Any? {
        // Items have no content type; the lookup only keeps the index check
        items[index]
        return null
    }
}
