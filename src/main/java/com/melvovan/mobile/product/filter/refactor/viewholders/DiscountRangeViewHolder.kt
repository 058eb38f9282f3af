/*
 * Binds one discount-range option as a radio button labelled with its name and item count. A tap
 * on the row toggles the option: a selected option is unselected, and an unselected one is
 * single-selected. A refresh of the top-level section is then dispatched.
 */
package com.melvovan.mobile.product.filter.refactor.viewholders

import com.melvovan.mobile.commons.extentions.setSubstringColor
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemViewFilterDiscountRangeBinding
import com.melvovan.mobile.product.filter.refactor.Action
import com.melvovan.mobile.product.filter.refactor.ActionType
import com.melvovan.mobile.product.filter.refactor.FilterViewModel
import com.melvovan.mobile.product.filter.refactor.quantity
import com.melvovan.mobile.product.filter.refactor.throttleClick
import com.melvovan.mobile.product.filter.refactor.models.Section

class DiscountRangeViewHolder(
  private val itemViewFilterDiscountRangeBinding: ItemViewFilterDiscountRangeBinding
) : BaseFilterViewHolder(itemViewFilterDiscountRangeBinding.root) {
  override fun bind(viewModel: FilterViewModel, section: Section) {
    itemViewFilterDiscountRangeBinding.run {
      radioButtonView.isChecked = section.isSelected
      // A quantity of "0" passes an empty suffix; otherwise the name and "(quantity)" are passed
      // to concat_space.
      radioButtonView.text =
        if (section.quantity == "0") radioButtonView.context.getString(
          R.string.concat_space,
          section.name,
          ""
        )
        else radioButtonView.context.getString(
          R.string.concat_space,
          section.name,
          "(${section.quantity})"
        )

      radioButtonView.setSubstringColor(section.quantity.orEmpty(), R.color.ColorTextSecondary)

      // Sends radio-button taps to the row's handler so that selection goes through one throttled
      // path.
      itemViewFilterDiscountRangeBinding.radioButtonView.setOnClickListener {
        itemView.callOnClick()
      }
      root.throttleClick({
        // Reads isSelected as captured at bind time, so a second tap unselects only once the row
        // has been bound again.
        if (section.isSelected) {
          viewModel.dispatch(Action(ActionType.ACTION_UNSELECT, section))
        } else {
          viewModel.dispatch(Action(ActionType.ACTION_SINGLE_SELECT, section))
        }
        viewModel.dispatch(Action(ActionType.ACTION_REFRESH, section.topLeveSection))
      }, {
        itemViewFilterDiscountRangeBinding.radioButtonView.isChecked = section.isSelected
      })
    }
  }
}
