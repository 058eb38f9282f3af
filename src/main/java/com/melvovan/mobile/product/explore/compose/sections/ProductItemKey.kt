package com.melvovan.mobile.product.explore.compose.sections

class ProductItemKey(
    private val key: (index: Int, item: Any?) -> Any, private val items: List<Any?>
) :
    (Int) -> Any {
    /**
     * An index outside items throws.
     */
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
