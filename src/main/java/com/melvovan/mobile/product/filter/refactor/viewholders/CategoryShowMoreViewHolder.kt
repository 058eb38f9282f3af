/*
 * Makes the whole row a tap target that sends the given section to the view model with
 * ACTION_CATEGORY_SHOW_MORE, and binds nothing else.
 */
package com.melvovan.mobile.product.filter.refactor.viewholders

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.databinding.ItemFilterCategoryShowMoreBinding
import com.melvovan.mobile.product.filter.refactor.Action
import com.melvovan.mobile.product.filter.refactor.ActionType
import com.melvovan.mobile.product.filter.refactor.FilterViewModel
import com.melvovan.mobile.product.filter.refactor.models.Section
import com.melvovan.mobile.product.filter.refactor.throttleClick

class CategoryShowMoreViewHolder(binding: ItemFilterCategoryShowMoreBinding) :
    BaseFilterViewHolder(binding.root) {

    override fun bind(viewModel: FilterViewModel, section: Section) {
        try {
            // The click body has its own try because it runs later, when the row is tapped,
            // outside the try block of this bind call.
            itemView.throttleClick({
                try {
                    viewModel.dispatch(Action(ActionType.ACTION_CATEGORY_SHOW_MORE, section))
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("bind\$lambda\$0", e, "Product")
                }
            })
        } catch (e: Exception) {
            // Failures while attaching the listener are reported, not rethrown.
            HandleExceptionUtils.handleException("bind", e, "Product")
        }
    }
}
