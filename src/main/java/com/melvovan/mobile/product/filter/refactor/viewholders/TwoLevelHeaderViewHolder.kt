/*
 * Binds an expandable group header that has a tri-state checkbox. The title shows the name
 * followed by the quantity in parentheses, and the quantity part is recoloured. A plus or minus
 * icon reflects isGroupExpanded, and a tap on that icon is forwarded to itemView. The throttled
 * itemView handler only dispatches expand or collapse, with no refresh. The checkbox has its own
 * throttled handler, which selects all children and then refreshes the top-level section.
 * setCheckedStatus turns the group's checked status into the checkbox's checked and hovered flags,
 * both when the row is bound and when the checkbox's second callback resets it.
 */
package com.melvovan.mobile.product.filter.refactor.viewholders

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.setSubstringColor
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemViewCheckHeaderBinding
import com.melvovan.mobile.product.filter.refactor.Action
import com.melvovan.mobile.product.filter.refactor.ActionType
import com.melvovan.mobile.product.filter.refactor.FilterViewModel
import com.melvovan.mobile.product.filter.refactor.GroupCheckedStatus
import com.melvovan.mobile.product.filter.refactor.getCheckedStatus
import com.melvovan.mobile.product.filter.refactor.quantity
import com.melvovan.mobile.product.filter.refactor.throttleClick
import com.melvovan.mobile.product.filter.refactor.models.GroupSection
import com.melvovan.mobile.product.filter.refactor.models.Section

class TwoLevelHeaderViewHolder(
    private val itemViewCheckHeaderBinding: ItemViewCheckHeaderBinding
) : BaseFilterViewHolder(itemViewCheckHeaderBinding.root) {

    override fun bind(
        viewModel: FilterViewModel,
        section: Section
    ) {
        try {
            itemViewCheckHeaderBinding.apply {
                // For example, a name of Brand with a quantity of 12 passes "Brand" and "(12)" to
                // concat_space.
                titleView.text = root.context.getString(
                    R.string.concat_space,
                    section.name,
                    "(${section.quantity})"
                )
                // The same "(12)" text is searched for in the title and coloured, so only the
                // count is shown in the secondary colour.
                titleView.setSubstringColor(
                    "(${section.quantity})",
                    R.color.ColorTextSecondary
                )
                // The minus icon is shown while the group is expanded and the plus icon while it
                // is collapsed.
                button.setImageResource(
                    if (section.isGroupExpanded) {
                        R.drawable.ic_lined_minus
                    } else {
                        R.drawable.ic_lined_plus
                    }
                )
                button.setOnClickListener {
                    try {
                        itemView.callOnClick()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0\$0", e, "Product")
                    }
                }
                // Expanding or collapsing sends no refresh, because it changes which rows are
                // shown and not which filters are selected.
                itemView.throttleClick({
                    try {
                        viewModel.dispatch(Action(ActionType.ACTION_EXPAND_OR_COLLAPSE, section))
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0\$1", e, "Product")
                    }
                })
                checkBoxView.throttleClick({
                    try {
                        // Select-all comes before refresh, so the refreshed top-level section
                        // includes the children's new selection.
                        viewModel.dispatch(Action(ActionType.ACTION_SELECT_ALL_CHILDREN, section))
                        viewModel.dispatch(Action(ActionType.ACTION_REFRESH, section.topLeveSection))
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0\$2", e, "Product")
                    }
                }, {
                    try {
                        setCheckedStatus(section)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0\$3", e, "Product")
                    }
                })
                // This runs last in bind so the checkbox matches the model after all listeners are
                // attached.
                setCheckedStatus(section)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e, "Product")
        }
    }

    /**
     * HOVERED shows the checkbox unchecked but hovered, which is a third visual state between all
     * and none. Any other status clears both flags. Sections that are not a GroupSection leave the
     * checkbox unchanged.
     */
    private fun setCheckedStatus(section: Section) {
        try {
            if (section is GroupSection) {
                when (section.getCheckedStatus()) {
                    GroupCheckedStatus.CHECKED -> {
                        itemViewCheckHeaderBinding.checkBoxView.isChecked = true
                        itemViewCheckHeaderBinding.checkBoxView.isHovered = false
                    }
                    GroupCheckedStatus.HOVERED -> {
                        itemViewCheckHeaderBinding.checkBoxView.isChecked = false
                        itemViewCheckHeaderBinding.checkBoxView.isHovered = true
                    }
                    else -> {
                        itemViewCheckHeaderBinding.checkBoxView.isChecked = false
                        itemViewCheckHeaderBinding.checkBoxView.isHovered = false
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCheckedStatus", e, "Product")
        }
    }
}
