/*
 * Moves the recent-transactions page selector one page back on a debounced click, stopping at the
 * first page.
 */
package com.melvovan.mobile.myaccount.rewards.view

import android.view.View

import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.myaccount.databinding.LayoutRewardsRecentTransactionsBinding

import kotlin.math.max

internal class PreviousPageClickListener(
    private val binding: LayoutRewardsRecentTransactionsBinding
) : DebouncedOnClickListener() {

    override fun onDebouncedClick(v: View) {
        // At position 0, max(0, -1) keeps 0; at position 3 it selects 2.
        binding.rewardsCurrPage.setSelection(
            max(
                a = 0, b = binding.rewardsCurrPage.selectedItemPosition - 1
            )
        )
    }
}
