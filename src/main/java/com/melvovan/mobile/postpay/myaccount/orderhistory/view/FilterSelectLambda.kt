/*
 * Reacts to a chosen date range and its label. Reset clears the search and returns the view to
 * normal mode. Any other range hides the search row, shows one chip with the label in the filter
 * row and passes the range type to onFilter. The chip's close icon calls back into this object
 * through ClearSearchClickListener, which repeats the Reset steps.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.LayoutInflater
import android.view.View

import com.melvovan.databinding.ViewSearchWithinItemBinding

internal class FilterSelectLambda(val searchFilterView: SearchFilterView) :
    Function2<OrderHistoryDateRange,
            String,
            Unit> {

    override fun invoke(orderHistoryDateRange: OrderHistoryDateRange, dateRangeStr: String) {
        when (orderHistoryDateRange) {
            OrderHistoryDateRange.Reset -> {
                //清空搜索并重置
                searchFilterView.bind.etSearch.setText(null)
                searchFilterView.searched = false
                searchFilterView.reset()
                searchFilterView.switchToNormal?.invoke()
            }
            else -> {
                //展示filter view
                searchFilterView.getFilterFocus()
                searchFilterView.bind.llSearch.visibility = View.GONE
                searchFilterView.bind.llFilter.visibility = View.VISIBLE
                // Removing old children first keeps at most one chip, even when ranges are picked
                // again and again.
                searchFilterView.bind.flFilterContainer.removeAllViews()
                val binding = ViewSearchWithinItemBinding.inflate(
                    LayoutInflater.from(searchFilterView.context),
                    searchFilterView.bind.flFilterContainer,
                    true
                )
                // The tag holds the chosen range until SearchFilterResetRunnable sets it back to
                // null.
                searchFilterView.bind.flFilterContainer.tag = orderHistoryDateRange
                binding.tvSearchContent.text = dateRangeStr
                binding.ivSearchClose.setOnClickListener(ClearSearchClickListener(this))
                searchFilterView.onFilter?.invoke(orderHistoryDateRange.dateRangeType)
            }
        }
    }

}
