/*
 * Acts as a (Any) -> Boolean? predicate that compares the item's id with the held category's id.
 * The item's id counts as null when the item is not a BogoRecCategoryFilter, and an exception is
 * reported and yields null.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.BogoRecCategoryFilter

internal class BogoCategoryFilterIdMatcher(private val category: BogoRecCategoryFilter) :
    Function1<Any, Boolean?> {
    override fun invoke(item: Any): Boolean? {
        return try {
            (item as? BogoRecCategoryFilter)?.id == this.category.id
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
