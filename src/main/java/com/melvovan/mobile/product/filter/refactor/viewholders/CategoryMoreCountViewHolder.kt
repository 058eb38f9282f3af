/*
 * Fills a count label from a string resource and the section's moreCount extra. When the row is
 * tapped, it selects the section's parent category through the view model. The binding work and
 * the click body are each wrapped so that exceptions go to HandleExceptionUtils and do not
 * propagate.
 */
package com.melvovan.mobile.product.filter.refactor.viewholders

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemFilterCategoryMoreCountBinding
import com.melvovan.mobile.product.filter.refactor.Action
import com.melvovan.mobile.product.filter.refactor.ActionType
import com.melvovan.mobile.product.filter.refactor.FilterViewModel
import com.melvovan.mobile.product.filter.refactor.models.Section
import com.melvovan.mobile.product.filter.refactor.throttleClick

class CategoryMoreCountViewHolder(private val binding: ItemFilterCategoryMoreCountBinding) :
    BaseFilterViewHolder(binding.root) {

    @Suppress("SpellCheckingInspection")
    override fun bind(viewModel: FilterViewModel, section: Section) {
        try {
            with(binding) {
                tvCategoryMoreCount.text = CMSUtils.parameterReplace(
                    itemView.context.getString(R.string.ids_plus_number_more),
                    section.extras?.get("moreCount") ?: ""
                )
                itemView.throttleClick({
                    try {
                        // Dispatches section.parent, not the section itself, as the selected
                        // category.
                        viewModel.dispatch(Action(ActionType.ACTION_CATEGORY_SELECTED, section.parent))
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0", e, "Product")
                    }
                })
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e, "Product")
        }
    }
}
