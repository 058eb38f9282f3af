package com.melvovan.mobile.prepay.carticl.ksa

/**
 * Item key provider for the indexed list: resolves the item at [index] and passes both to [key].
 */
class InspiredListItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    /**
     * Throws if [index] is outside [items].
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
