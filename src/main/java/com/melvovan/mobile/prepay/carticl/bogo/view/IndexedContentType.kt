package com.melvovan.mobile.prepay.carticl.bogo.view

import com.melvovan.mobile.prepay.carticl.model.BogoRecCategoryFilter

/**
 * Maps every index to the single "category" content type.
 */
class IndexedContentType(private val items: List<Any>) : Function1<Int, Any> {
    /**
     * Any item that is not a BogoRecCategoryFilter fails the cast here and throws.
     */
    override fun invoke(index: Int): Any {
        // Every filter row shares the same content type
        items[index] as BogoRecCategoryFilter
        return "category"
    }
}
