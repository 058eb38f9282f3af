/*
 * Binds one checkbox filter option to its section and pushes each toggle to the view model.
 */
package com.melvovan.mobile.myaccount.rewards.view.filter

import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.myaccount.databinding.ItemFilterCheckBoxBinding
import com.melvovan.mobile.myaccount.rewards.viewmodel.RewardsFilterViewModel

internal class CheckBoxViewHolder(private val binding: ItemFilterCheckBoxBinding) :
    BaseFilterViewHolder(binding.root) {

    override fun bind(viewModel: RewardsFilterViewModel, section: Section) {
        binding.run {
            checkBoxView.text = section.name
            checkBoxView.isChecked = section.isSelected

            // Tapping the row is forwarded to the checkbox
            checkBoxView.setOnClickListener {
                // The listener runs after the checkbox has toggled, so isChecked already holds the
                // new state copied into the section.
                section.isSelected = checkBoxView.isChecked
                viewModel.updateCheckBox(section)
            }
            root.setOnClickListener {
                checkBoxView.performClick()
            }

            // Sets 8dp vertical padding and zeroes any horizontal padding from the layout.
            root.setPadding(0, NonBusinessUtils.dpToPx(8), 0, NonBusinessUtils.dpToPx(8))
        }
    }
}
