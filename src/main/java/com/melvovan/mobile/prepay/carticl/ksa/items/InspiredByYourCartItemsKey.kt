/*
 * Adapts an (index, item) key function to index-only lookup over the fixed item list.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import com.melvovan.aop.plugin.FeatureCategory
import com.melvovan.aop.plugin.HandleException

@HandleException(category = FeatureCategory.CHECKOUT)
class InspiredByYourCartItemsKey(
    private val key: ((index: Int, item: Any) -> Any),
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An out-of-range index throws before key runs.
        return key.invoke(index, items[index])
    }
}
