/*
 * Binds a group header row with a title, an optional subtitle and a plus or minus icon for the
 * expanded state; a tap on the row or on the icon asks the view model to toggle the group.
 */
package com.melvovan.mobile.myaccount.rewards.view.filter

import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.ItemFilterGroupHeaderBinding
import com.melvovan.mobile.myaccount.rewards.viewmodel.RewardsFilterViewModel

class GroupHeaderViewHolder(private val binding: ItemFilterGroupHeaderBinding): BaseFilterViewHolder(binding.root) {

    override fun bind(viewModel: RewardsFilterViewModel,  section: Section) {
        try {
            binding.tvGroupHeaderTitle.text = section.name
            binding.tvGroupHeaderSubtitle.text =  section.getSubtitle()
            // A blank subtitle is set to GONE so it takes no space under the title.
            binding.tvGroupHeaderSubtitle.visibility = if (section.getSubtitle().isBlank()) View.GONE else View.VISIBLE
            // The icon shows isGroupExpanded only as it was at this bind and changes when the row
            // is bound again.
            binding.tvGroupExpand.setImageResource(if (section.isGroupExpanded) R.drawable.ic_lined_minus else R.drawable.ic_lined_plus)
            binding.tvGroupExpand.setOnClickListener {
                try {
                    // Forwards the icon tap to the row's own listener set below, so either tap
                    // toggles the group once.
                    itemView.callOnClick()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("bind\$lambda\$2\$lambda\$0", e)
                }
            }
            binding.root.setOnClickListener {
                try {
                    viewModel.toggleGroupExpansion(section)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("bind\$lambda\$2\$lambda\$1", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }
}
