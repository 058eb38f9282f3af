/*
 * Shows a flat list of Section rows in a RecyclerView and picks a holder layout for each row from
 * the section's viewType. getItemViewType encodes each row's ViewType as its ordinal, and
 * onCreateViewHolder decodes that ordinal back into a binding and holder, so the two must stay in
 * step. setDataSource replaces the whole list and redraws every row. onBindViewHolder gives each
 * holder the shared viewModel with its section, so click handling lives in the view model. Each
 * override catches its own exceptions and passes them, with its method name, to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.myaccount.rewards.view.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.myaccount.databinding.ItemFilterCheckBoxBinding
import com.melvovan.mobile.myaccount.databinding.ItemFilterGroupHeaderBinding
import com.melvovan.mobile.myaccount.databinding.ItemFilterRadioButtonBinding
import com.melvovan.mobile.myaccount.databinding.ItemFilterSectionHeaderBinding
import com.melvovan.mobile.myaccount.rewards.viewmodel.RewardsFilterViewModel

class FilterAdapter : RecyclerView.Adapter<BaseFilterViewHolder>() {

    /**
     * Null until setDataSource is first called; until then getItemCount reports 0 rows.
     */
    private var mDataSource: List<Section>? = null

    /**
     * Shared with every holder at bind time and should be assigned before rows bind, since binding
     * is routed through ifAllNotNull with it.
     */
    var viewModel: RewardsFilterViewModel? = null

    override fun onBindViewHolder(holder: BaseFilterViewHolder, position: Int) {
        try {
            // An out-of-range position throws here and lands in the catch, so that row is left
            // unbound.
            val sec = mDataSource?.get(position)
            ifAllNotNull(viewModel, sec) { v, s ->
                holder.bind(v, s)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseFilterViewHolder {
        try {
            val inflater = LayoutInflater.from(parent.context)
            // Each branch must match the ordinal that getItemViewType produces; for example, a
            // section whose viewType is ITEM_RADIO returns ITEM_RADIO.ordinal there and is
            // inflated here as a RadioViewHolder.
            return when (viewType) {
                ViewType.ITEM_CHECK_BOX.ordinal -> {
                    val binding =
                        ItemFilterCheckBoxBinding.inflate(
                            inflater,
                            parent,
                            false
                        )
                    CheckBoxViewHolder(binding)
                }
                ViewType.ITEM_RADIO.ordinal -> {
                    val binding =
                        ItemFilterRadioButtonBinding.inflate(
                            inflater,
                            parent,
                            false
                        )
                    RadioViewHolder(binding)
                }
                ViewType.SECTION_HEADER.ordinal -> {
                    val binding =
                        ItemFilterSectionHeaderBinding.inflate(
                            inflater,
                            parent,
                            false
                        )
                    FilterByViewHolder(binding)
                }
                ViewType.GROUP_HEADER.ordinal -> {
                    val binding =
                        ItemFilterGroupHeaderBinding
                            .inflate(LayoutInflater.from(parent.context), parent, false)
                    GroupHeaderViewHolder(binding)
                }
                else -> {
                    // Ordinals not matched above are drawn as group headers.
                    val binding =
                        ItemFilterGroupHeaderBinding
                            .inflate(LayoutInflater.from(parent.context), parent, false)
                    GroupHeaderViewHolder(binding)
                }
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e)
            // Reached only after an inflation failure has been reported; RecyclerView cannot
            // take a null holder, so the failure is rethrown.
            throw e
        }
    }

    fun setDataSource(sections: List<Section>) {
        try {
            // The list is stored as given, not copied, and notifyDataSetChanged rebinds every
            // visible row rather than working out which rows changed.
            mDataSource = sections
            notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setDataSource", e)
        }
    }

    override fun getItemViewType(position: Int): Int {
        try {
            // Null data, or a section without a viewType, falls to RecyclerView's default of 0; an
            // index past the end throws and also ends at 0 below.
            return mDataSource?.get(position)?.viewType?.ordinal ?: super.getItemViewType(position)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemViewType", e)
        }
        return 0
    }

    override fun getItemCount(): Int {
        try {
            return mDataSource?.size ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e)
        }
        return 0
    }
}
