package com.melvovan.mobile.prepay.carticl.ksa.items

import com.melvovan.aop.plugin.FeatureCategory
import com.melvovan.aop.plugin.HandleException

/**
 * Content-type provider that gives every index a null type.
 */
@HandleException(category = FeatureCategory.CHECKOUT)
class InspiredByYourCartItemsContentType(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // No content type is given; the item is only looked up by index
        items[index]
        // Null means all items share one content type, so any composition can be reused for any
        // item.
        return null
    }
}
