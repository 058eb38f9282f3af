package com.melvovan.mobile.postpay.communicationprefs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.chip.ChipGroup
import com.melvovan.R
import com.melvovan.databinding.ViewUpdatePeriodChipBinding
import com.melvovan.mobile.postpay.communicationprefs.NotificationFrequency.Daily
import com.melvovan.mobile.postpay.communicationprefs.NotificationFrequency.Hourly
import com.melvovan.mobile.postpay.communicationprefs.NotificationFrequency.None
import com.melvovan.mobile.postpay.communicationprefs.NotificationFrequency.Weekly

/**
 * A custom view providing Chip period selection options with internal communication preferences state.
 */
class UpdatePeriodChipView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private var _binding: ViewUpdatePeriodChipBinding? = null

    /**
     * Holds the callback to notify when user changes period.
     */
    var itemClickListener: OnItemClickListener? = null

    private var currentSelectedButtonId: Int? = null

    // Holds the value of the period frequency which is currently synced.
    // Set on-success of the sync request and restored on the chips when the sync request fails.
    // Defaults to Hourly.
    private var syncedPeriod: NotificationFrequency = NotificationFrequency.Hourly

    private fun bindView() {
        _binding = ViewUpdatePeriodChipBinding.inflate(LayoutInflater.from(context), this, true)

        initCheckListener()
    }

    private fun initCheckListener() {
        binding.periodsGroup.setOnCheckedChangeListener(groupCheckListener)
    }

    private fun clearCheckListener() {
        binding.periodsGroup.setOnCheckedChangeListener(null)
    }

    /**
     * Called on sync action success, to store the period which has been synced.
     *
     * @param newFrequency the period frequency which has been synced.
     */
    fun onSyncSuccess(newFrequency: NotificationFrequency) {
        syncedPeriod = newFrequency
    }

    /**
     * Called on sync action fail, to select the period which has been synced earlier.
     */
    fun onSyncFail() {
        // Restores the chips to the last synced period without notifying the click listener.
        toggleCheckedFrequency(syncedPeriod)
    }

    /**
     * Checks the chip matching the given frequency without notifying the click listener.
     *
     * @param frequency period frequency option to represent.
     */
    fun toggleCheckedFrequency(frequency: NotificationFrequency) {
        // The listener is detached while checking programmatically so restoring or preselecting a
        // chip never reaches itemClickListener; it is re-attached at the end.
        clearCheckListener()
        when (frequency) {
            Daily -> binding.dailyChip.run {
                syncedPeriod = frequency
                isChecked = true
                currentSelectedButtonId = id
            }
            Weekly -> binding.weeklyChip.run {
                syncedPeriod = frequency
                isChecked = true
                currentSelectedButtonId = id
            }
            else -> binding.hourlyChip.run {
                syncedPeriod = frequency
                isChecked = true
                currentSelectedButtonId = id
            }
        }
        initCheckListener()
    }

    // Keeps one chip always checked: when the group reports no checked chip,
    // the last selected chip (or Hourly) is checked again.
    private val groupCheckListener = object : ChipGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
            // NO_ID means the user unchecked the only checked chip; re-checking it fires this
            // listener again with a real id, which then matches currentSelectedButtonId and so
            // does not notify.
            if (checkedId == View.NO_ID) {
                group.check(currentSelectedButtonId ?: binding.hourlyChip.id)
                return
            }

            // Only a change to a different chip is reported, so re-checking the current chip stays
            // silent.
            if (currentSelectedButtonId == null || currentSelectedButtonId != checkedId) {
                val clickedFrequency = when (checkedId) {
                    R.id.hourlyChip -> Hourly
                    R.id.dailyChip -> Daily
                    R.id.weeklyChip -> Weekly
                    else -> None
                }

                itemClickListener?.onItemClick(clickedFrequency)
            }

            // Updated after notifying, so the callback runs while the previous selection is still
            // recorded.
            currentSelectedButtonId = checkedId
        }
    }

    /**
     * Must run after the property initializers above it: groupCheckListener is declared before
     * this block, so bindView() sees it already set when attaching it to the group.
     */
    init {
        bindView()
    }

    /**
     * Throws if read before bindView(), so it is only safe after init.
     */
    val binding get() = _binding!!

    /**
     * Interface definition for a callback to be invoked when one of the period options is clicked.
     */
    interface OnItemClickListener {
        fun onItemClick(frequency: NotificationFrequency)
    }
}
