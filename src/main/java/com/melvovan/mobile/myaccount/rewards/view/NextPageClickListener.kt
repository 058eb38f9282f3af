/*
 * Moves the recent-transactions page selector one page forward on a debounced click, stopping at
 * the last page.
 */
package com.melvovan.mobile.myaccount.rewards.view

import android.view.View

import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.myaccount.databinding.LayoutRewardsRecentTransactionsBinding

import kotlin.math.min

internal class NextPageClickListener(
    private val binding: LayoutRewardsRecentTransactionsBinding
) : DebouncedOnClickListener() {

    override fun onDebouncedClick(v: View) {
        // With 5 pages and position 4 selected, min(4, 5) keeps 4; from position 1 it selects 2.
        binding.rewardsCurrPage.setSelection(
            min(
                a = binding.rewardsCurrPage.adapter.count - 1, b = binding.rewardsCurrPage.selectedItemPosition + 1
            )
        )
    }
}
