/*
 * Binds a multi-select filter option as a checkbox labelled with its name and item count. A tap on
 * the checkbox is forwarded to the row, whose throttled handler dispatches a multi-select Action
 * for the option and then a refresh Action for its top-level section. Padding is set again on
 * every bind, so a recycled holder keeps the indentation chosen by isThreeLevel.
 */
package com.melvovan.mobile.product.filter.refactor.viewholders

import com.melvovan.mobile.commons.extentions.setSubstringColor
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemViewCheckTitleBinding
import com.melvovan.mobile.product.filter.refactor.Action
import com.melvovan.mobile.product.filter.refactor.ActionType
import com.melvovan.mobile.product.filter.refactor.FilterViewModel
import com.melvovan.mobile.product.filter.refactor.quantity
import com.melvovan.mobile.product.filter.refactor.throttleClick
import com.melvovan.mobile.product.filter.refactor.models.Section

class CheckBoxViewHolder(
  private val itemViewCheckTitleBinding: ItemViewCheckTitleBinding,
  private val isThreeLevel: Boolean = false
) :
  BaseFilterViewHolder(itemViewCheckTitleBinding.root) {
  override fun bind(viewModel: FilterViewModel, section: Section) {
    itemViewCheckTitleBinding.run {
      // A quantity of "0" passes an empty suffix; otherwise e.g. name "Red" and quantity "5" pass
      // "Red" and "(5)" to concat_space.
      checkBoxView.text =
        if (section.quantity == "0") checkBoxView.context.getString(
          R.string.concat_space,
          section.name,
          ""
        )
        else checkBoxView.context.getString(
          R.string.concat_space,
          section.name,
          "(${section.quantity})"
        )

      checkBoxView.setSubstringColor(section.quantity.orEmpty(), R.color.ColorTextSecondary)
      checkBoxView.isChecked = section.isSelected

      // Sends checkbox taps to the row's click handler so that both paths share one throttled
      // dispatch.
      checkBoxView.setOnClickListener {
        itemView.callOnClick()
      }
      root.throttleClick({
        viewModel.dispatch(Action(ActionType.ACTION_MULTI_SELECT, section))
        viewModel.dispatch(Action(ActionType.ACTION_REFRESH, section.topLeveSection))
      }, {
        itemViewCheckTitleBinding.checkBoxView.isChecked = section.isSelected
      })
      // setPadding takes absolute left and right, so the 32dp indent goes on the right in RTL and
      // on the left otherwise.
      if (isThreeLevel && NonBusinessUtils.isRTL(root.context)) {
        root.setPadding(0, NonBusinessUtils.dpToPx(8), NonBusinessUtils.dpToPx(32), NonBusinessUtils.dpToPx(8))
      } else if (isThreeLevel && !NonBusinessUtils.isRTL(root.context)) {
        root.setPadding(NonBusinessUtils.dpToPx(32), NonBusinessUtils.dpToPx(8), 0, NonBusinessUtils.dpToPx(8))
      } else {
        root.setPadding(0, NonBusinessUtils.dpToPx(8), 0, NonBusinessUtils.dpToPx(8))
      }
    }
  }

}
