/*
 * Binds one switch filter row: a label and a switch whose checked state mirrors
 * section.isSelected. A tap on the switch is forwarded to root.callOnClick(), so the switch and
 * the row both run the same throttled root handler. That handler dispatches ACTION_SWITCH and then
 * refreshes the top-level section. Its second callback sets the switch back from the model.
 * Exceptions go to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.filter.refactor.viewholders

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.databinding.ItemViewFilterSwitchBinding
import com.melvovan.mobile.product.filter.refactor.Action
import com.melvovan.mobile.product.filter.refactor.ActionType
import com.melvovan.mobile.product.filter.refactor.FilterViewModel
import com.melvovan.mobile.product.filter.refactor.throttleClick
import com.melvovan.mobile.product.filter.refactor.models.Section

class SwitchViewHolder(
    private val itemViewFilterSwitchBinding: ItemViewFilterSwitchBinding
) : BaseFilterViewHolder(itemViewFilterSwitchBinding.root) {

    override fun bind(
        viewModel: FilterViewModel,
        section: Section
    ) {
        try {
            itemViewFilterSwitchBinding.apply {
                // The switch state is copied from the model before the listener is set, so binding
                // a recycled row dispatches nothing.
                scItem.isChecked = section.isSelected
                tvItem.text = section.name
                // Unlike the other rows, this forwards to root rather than itemView, which is the
                // view that throttleClick is attached to below.
                scItem.setOnClickListener {
                    try {
                        root.callOnClick()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0\$0", e, "Product")
                    }
                }
                root.throttleClick({
                    try {
                        // ACTION_SWITCH is sent regardless of the current state, so whatever
                        // handles it in the view model decides the new value.
                        viewModel.dispatch(Action(ActionType.ACTION_SWITCH, section))
                        viewModel.dispatch(Action(ActionType.ACTION_REFRESH, section.topLeveSection))
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0\$1", e, "Product")
                    }
                }, {
                    try {
                        scItem.isChecked = section.isSelected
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
