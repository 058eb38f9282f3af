/*
 * Shows category breadcrumbs inside a Compose view. The crumb list comes from the section's
 * extras, and tapping a crumb turns its option into a category selection sent to the view model.
 */
package com.melvovan.mobile.product.filter.refactor.viewholders

import com.melvovan.mobile.content.plp.model.filter.Option
import com.melvovan.mobile.product.databinding.ItemComposeViewBinding
import com.melvovan.mobile.product.filter.refactor.Action
import com.melvovan.mobile.product.filter.refactor.ActionType
import com.melvovan.mobile.product.filter.refactor.FilterViewModel
import com.melvovan.mobile.product.filter.refactor.models.Category
import com.melvovan.mobile.product.filter.refactor.models.Section

class BreadCrumbViewHolder (private val binding: ItemComposeViewBinding) :
    BaseFilterViewHolder(binding.root) {

    @Suppress("UNCHECKED_CAST")
    override fun bind(viewModel: FilterViewModel, section: Section) {
        // If the key is missing or its value is not a List, this is null, and the row below then
        // gets an empty list.
        val breadCrumbs = section.extras?.get("breadCrumbs") as? List<Option>
        val onBreadCrumbClick = { item: Option ->
            viewModel.dispatch(Action(ActionType.ACTION_CATEGORY_SELECTED,
                Category(item.value ?: "").also { it.setName(item.displayName ?: "") }))
        }
        binding.composeView.setContent {
            CategoryBreadCrumbs(breadCrumbs ?: mutableListOf(), onBreadCrumbClick)
        }
    }

}
