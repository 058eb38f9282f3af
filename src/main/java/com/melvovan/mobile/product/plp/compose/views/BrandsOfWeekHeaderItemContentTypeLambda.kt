package com.melvovan.mobile.product.plp.compose.views

class BrandsOfWeekHeaderItemContentTypeLambda(
    val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Always null, yet items[index] still throws for an index outside the list.
     */
    override fun invoke(index: Int): Any? {
        // No content type is set; the lookup only touches the item at the index.
        items[index]
        return null
    }
}
