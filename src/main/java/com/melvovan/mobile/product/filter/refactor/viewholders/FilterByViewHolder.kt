/*
 * Binds a filter section header whose clear button dispatches a clear Action for that section and
 * then a refresh of its top-level section.
 */
package com.melvovan.mobile.product.filter.refactor.viewholders

import com.melvovan.mobile.product.databinding.ItemViewFilterSectionBinding
import com.melvovan.mobile.product.filter.refactor.Action
import com.melvovan.mobile.product.filter.refactor.ActionType
import com.melvovan.mobile.product.filter.refactor.FilterViewModel
import com.melvovan.mobile.product.filter.refactor.throttleClick
import com.melvovan.mobile.product.filter.refactor.models.Section

class FilterByViewHolder(
  private val itemViewFilterSectionBinding: ItemViewFilterSectionBinding
) : BaseFilterViewHolder(itemViewFilterSectionBinding.root) {
  override fun bind(viewModel: FilterViewModel, section: Section) {
    itemViewFilterSectionBinding.run {
      clearButton.throttleClick({
        // Clear comes before refresh so that the refresh sees the section already cleared.
        viewModel.dispatch(Action(ActionType.ACTION_CLEAR, section))
        viewModel.dispatch(Action(ActionType.ACTION_REFRESH, section.topLeveSection))
      })
    }
  }
}
