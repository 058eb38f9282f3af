/*
 * Turns a key function of index and item into a lookup by index alone.
 */
package com.melvovan.mobile.product.plp.compose.views

class BrandsOfWeekHeaderItemKeyLambda(
    val key: (Int, Any?) -> Any,
    val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside the items throws IndexOutOfBoundsException.
        return key.invoke(index, items[index])
    }
}
