/*
 * Binds one sort option row, showing its name and a radio button that mirrors section.isSelected.
 * The radio button's listener only re-issues a click on itemView. The throttled root handler
 * dispatches a single select and then a refresh of the top-level section. Tapping a row that is
 * already selected dispatches a single select again and never unselects it, unlike the rating row.
 * Exceptions at every level go to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.filter.refactor.viewholders

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.databinding.ItemViewRadioTitleBinding
import com.melvovan.mobile.product.filter.refactor.Action
import com.melvovan.mobile.product.filter.refactor.ActionType
import com.melvovan.mobile.product.filter.refactor.FilterViewModel
import com.melvovan.mobile.product.filter.refactor.throttleClick
import com.melvovan.mobile.product.filter.refactor.models.Section

class SortViewHolder(
    private val itemViewRadioTitle: ItemViewRadioTitleBinding
) : BaseFilterViewHolder(itemViewRadioTitle.root) {
    override fun bind(
        viewModel: FilterViewModel,
        section: Section
    ) {
        try {
            itemViewRadioTitle.apply {
                titleView.text = section.name
                // The checked state is taken from the model before any listener is attached, so
                // setting it here triggers no dispatch.
                radioButtonView.isChecked = section.isSelected
                radioButtonView.setOnClickListener {
                    try {
                        itemView.callOnClick()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0\$0", e, "Product")
                    }

                }
                root.throttleClick({
                    try {
                        // Single select comes before refresh, so the refresh of the top-level
                        // section sees the new choice.
                        viewModel.dispatch(Action(ActionType.ACTION_SINGLE_SELECT, section))
                        viewModel.dispatch(Action(ActionType.ACTION_REFRESH, section.topLeveSection))
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0\$1", e, "Product")
                    }
                }, {
                    // The second callback puts the radio button back in line with the model's
                    // isSelected.
                    try {
                        radioButtonView.isChecked = section.isSelected
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0\$2", e, "Product")
                    }
                })
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e, "Product")
        }
    }
}
