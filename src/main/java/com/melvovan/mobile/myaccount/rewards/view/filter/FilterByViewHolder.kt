/*
 * Binds the section-header row, whose clear button calls resetFilter on the view model; the
 * section itself is not read.
 */
package com.melvovan.mobile.myaccount.rewards.view.filter

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.databinding.ItemFilterSectionHeaderBinding
import com.melvovan.mobile.myaccount.rewards.viewmodel.RewardsFilterViewModel

class FilterByViewHolder(
    private val binding: ItemFilterSectionHeaderBinding
): BaseFilterViewHolder(binding.root) {
    override fun bind(
        viewModel: RewardsFilterViewModel,
        section: Section
    ) {
        try {
            // The listener is set anew on every bind, so a recycled row always calls the view
            // model it was last bound with.
            binding.clearButton.setOnClickListener {
                try {
                    viewModel.resetFilter()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("bind\$lambda\$0", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }
}
