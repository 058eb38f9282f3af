/*
 * Binds a filter group header row: the section name, a subtitle shown only when it is not blank,
 * and a minus or plus icon for the expanded or collapsed state. Icon taps are forwarded to the
 * row, so every tap reaches one throttled handler. That handler sends expand-or-collapse actions
 * to the FilterViewModel, and may first send one for a different group that is already expanded.
 */
package com.melvovan.mobile.product.filter.refactor.viewholders

import com.melvovan.mobile.product.filter.refactor.expandedGroup
import androidx.core.view.isVisible
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemGroupHeaderBinding
import com.melvovan.mobile.product.filter.refactor.Action
import com.melvovan.mobile.product.filter.refactor.ActionType.ACTION_EXPAND_OR_COLLAPSE
import com.melvovan.mobile.product.filter.refactor.FilterViewModel
import com.melvovan.mobile.product.filter.refactor.subtitle
import com.melvovan.mobile.product.filter.refactor.throttleClick
import com.melvovan.mobile.product.filter.refactor.models.GroupSection
import com.melvovan.mobile.product.filter.refactor.models.Section
import com.melvovan.mobile.product.util.Utils

class GroupHeaderViewHolder(
    private val itemGroupHeaderBinding: ItemGroupHeaderBinding
): BaseFilterViewHolder(itemGroupHeaderBinding.root) {

    override fun bind(viewModel: FilterViewModel, section: Section) {
        try {
            itemGroupHeaderBinding.apply {
                tvGroupHeaderTitle.text = section.name
                tvGroupHeaderSubtitle.text = section.subtitle
                tvGroupHeaderSubtitle.isVisible = section.subtitle.isNotNullOrBlank()
                tvGroupExpand.setImageResource(if (section.isGroupExpanded) R.drawable.ic_lined_minus else R.drawable.ic_lined_plus)
                tvGroupExpand.setOnClickListener {
                    try {
                        // Triggers the item view's click listener so that icon taps reach the same
                        // throttled handler as row taps.
                        itemView.callOnClick()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0\$0", e, "Product")
                    }
                }
                root.throttleClick({
                    try {
                        // Read before any dispatch, because the first dispatch below may change
                        // which group the state reports as expanded.
                        val currentExpandedGroup = viewModel.state.expandedGroup

                        //Collapse the already expanded group when another top-level group is clicked.
                        if (!section.isGroupExpanded && section.isTopSection && currentExpandedGroup != null) {
                            // Skips the extra action when the expanded group has the tapped
                            // section's name. For example, with Brand expanded, tapping a
                            // collapsed Price dispatches an action for Brand and then one for
                            // Price.
                            if (currentExpandedGroup.name != section.name) {
                                viewModel.dispatch(Action(ACTION_EXPAND_OR_COLLAPSE, currentExpandedGroup))
                            }
                        }

                        //Hide keyboard
                        val groupSection = section as? GroupSection
                        // The safe cast makes this false for any section that is not a
                        // GroupSection, so the keyboard is hidden only when an expanded top-level
                        // GroupSection is tapped.
                        if (groupSection?.isGroupExpanded == true && section.isTopSection) {
                            Utils.hideKeyboard(itemGroupHeaderBinding.root.context, itemGroupHeaderBinding.root)
                        }

                        // Always dispatched last, after any action for another group.
                        viewModel.dispatch(Action(ACTION_EXPAND_OR_COLLAPSE, section))
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0\$1", e, "Product")
                    }
                })
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e, "Product")
        }
    }
}
