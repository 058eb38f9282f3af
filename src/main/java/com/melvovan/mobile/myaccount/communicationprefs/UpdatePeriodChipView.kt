/*
 * A LinearLayout hosting a chip group of hourly, daily and weekly chips that reports the user's
 * chosen NotificationFrequency to itemClickListener. groupCheckListener turns checked chip ids
 * into frequencies and notifies only when the id differs from currentSelectedButtonId.
 * toggleCheckedFrequency sets a chip from code with the listener detached, so those changes are
 * not reported back. syncedPeriod holds the last confirmed value, so onSyncFail can put the chips
 * back after a failed save.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.chip.ChipGroup
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.ViewUpdatePeriodChipBinding
import com.melvovan.mobile.postpay.communicationprefs.NotificationFrequency

internal class UpdatePeriodChipView : LinearLayout {
    private var _binding: ViewUpdatePeriodChipBinding? = null
    /**
     * Throws if read before bindView, but every constructor delegates to the three-argument one,
     * which inflates the binding.
     */
    val binding: ViewUpdatePeriodChipBinding get() = _binding!!

    /**
     * Null until the first check event or toggleCheckedFrequency call; compared against new ids to
     * skip repeat notifications.
     */
    private var currentSelectedButtonId: Int? = null

    var itemClickListener: OnItemClickListener? = null
    /**
     * Last frequency known to be saved; starts as Hourly until toggleCheckedFrequency or
     * onSyncSuccess changes it.
     */
    private var syncedPeriod: NotificationFrequency = NotificationFrequency.Hourly

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        // A secondary constructor body runs after all property initializers, so groupCheckListener
        // already exists when bindView attaches it.
        bindView()
    }

    private val groupCheckListener = ChipGroup.OnCheckedChangeListener { chipGroup, i ->
        if (i == View.NO_ID) {
            // When the group becomes empty, the previous chip is rechecked, and the resulting
            // event carries an id equal to currentSelectedButtonId, so nothing is reported; if no
            // chip was ever recorded, hourly is checked and reported as Hourly, because the stored
            // id is still null.
            chipGroup.check(currentSelectedButtonId ?: binding.hourlyChip.id)
            return@OnCheckedChangeListener
        }

        if (currentSelectedButtonId == null || currentSelectedButtonId != i) {
            val frequency = when (i) {
                R.id.hourlyChip -> {
                    NotificationFrequency.Hourly
                }

                R.id.dailyChip -> {
                    NotificationFrequency.Daily
                }

                R.id.weeklyChip -> {
                    NotificationFrequency.Weekly
                }

                else -> {
                    // An unknown chip id is reported as None.
                    NotificationFrequency.None
                }
            }
            itemClickListener?.onItemClick(frequency)
        }

        // Always record the latest checked id, even when the listener was not notified
        currentSelectedButtonId = i
    }

    private fun bindView() {
        _binding = ViewUpdatePeriodChipBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        initCheckListener()
    }

    private fun initCheckListener() {
        binding.periodsGroup.setOnCheckedChangeListener(groupCheckListener)
    }

    private fun clearCheckListener() {
        binding.periodsGroup.setOnCheckedChangeListener(null)
    }

    fun onSyncSuccess(newFrequency: NotificationFrequency) {
        // Only records the saved value; the chips are left as they are.
        syncedPeriod = newFrequency
    }

    fun onSyncFail() {
        // Rechecks the chip for the last saved frequency without notifying itemClickListener.
        toggleCheckedFrequency(syncedPeriod)
    }

    fun toggleCheckedFrequency(frequency: NotificationFrequency) {
        // Detaching first keeps the isChecked changes below from reaching onItemClick; the
        // listener is attached again at the end.
        clearCheckListener()
        syncedPeriod = frequency
        when (frequency) {
            NotificationFrequency.Daily -> {
                binding.dailyChip.isChecked = true
                currentSelectedButtonId = binding.dailyChip.id
            }

            NotificationFrequency.Weekly -> {
                binding.weeklyChip.isChecked = true
                currentSelectedButtonId = binding.weeklyChip.id
            }

            else -> {
                binding.hourlyChip.isChecked = true
                currentSelectedButtonId = binding.hourlyChip.id
            }
        }
        initCheckListener()
    }

    internal fun interface OnItemClickListener {
        fun onItemClick(frequency: NotificationFrequency)
    }
}
