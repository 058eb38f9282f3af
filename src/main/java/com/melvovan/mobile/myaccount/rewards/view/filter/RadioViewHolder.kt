/*
 * Binds a single-choice filter row, showing the section's name and selected state and sending taps
 * to updateRadio on the view model.
 */
package com.melvovan.mobile.myaccount.rewards.view.filter

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.databinding.ItemFilterRadioButtonBinding
import com.melvovan.mobile.myaccount.rewards.viewmodel.RewardsFilterViewModel

class RadioViewHolder(
    private val binding: ItemFilterRadioButtonBinding
) : BaseFilterViewHolder(binding.root) {

    override fun bind(viewModel: RewardsFilterViewModel, section: Section) {
        try {
            binding.titleView.text = section.name
            // The checked state is copied from the section on each bind, so the section's
            // isSelected decides what a recycled row shows.
            binding.radioButtonView.isChecked = section.isSelected
            binding.radioButtonView.setOnClickListener {
                try {
                    // Sends the button tap to the row listener, so both paths call updateRadio.
                    itemView.callOnClick()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("bind\$lambda\$2\$lambda\$0", e)
                }
            }
            binding.root.setOnClickListener {
                try {
                    viewModel.updateRadio(section)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("bind\$lambda\$2\$lambda\$1", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }
}
