/*
 * Clears the selection of one category filter held in a Compose snapshot list. Given an item, it
 * finds the list entry with the same id and writes back a copy whose isSelected is false. It
 * returns true after a replacement, false for items that are not BogoRecCategoryFilter, and null
 * when an exception is reported.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.BogoRecCategoryFilter

internal class BogoCategoryFilterReplacer(private val categoryFilters: SnapshotStateList<BogoRecCategoryFilter>) :
    Function1<Any, Boolean?> {
    override fun invoke(item: Any): Boolean? {
        return try {
            val categoryFilter = item as? BogoRecCategoryFilter
            if (categoryFilter != null) {
                // Only the first entry with a matching id is replaced. When no entry matches, the
                // index is -1, which set treats as out of range, so the call ends in the catch and
                // returns null.
                val index = this.categoryFilters.indexOfFirst {
                    it.id == categoryFilter.id
                }
                this.categoryFilters.set(index, categoryFilter.copy(isSelected = false))
                true
            } else {
                false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
