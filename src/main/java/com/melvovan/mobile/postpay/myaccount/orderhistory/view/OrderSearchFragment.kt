/*
 * Shows a bottom sheet where the user picks an order history date range, then reports the choice
 * through a callback. newInstance stores the arguments bundle and the callback. onViewCreated
 * reads any preselected range, fills the list and wires the close, reset and apply buttons. The
 * adapter holds the current selection, which reset clears and apply reads before the callback runs
 * and the sheet is dismissed. onStart sizes the sheet and sets its peek height after layout.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.R
import com.melvovan.databinding.BottomSearchFilterBinding
import com.melvovan.mobile.commons.utils.NonBusinessUtils

class OrderSearchFragment : BottomSheetDialogFragment() {

    companion object {
        const val PRE_SELECT_DATE_RANGE = "PRE_SELECT_DATE_RANGE"

        /**
         * The callback is kept in a field, not in the bundle; the bundle should hold
         * PRE_SELECT_DATE_RANGE when a range is to start selected.
         */
        fun newInstance(bundle: Bundle?, callback: ((OrderHistoryDateRange, String) -> Unit)): OrderSearchFragment {
            val fragment = OrderSearchFragment()
            fragment.arguments = bundle
            fragment.callback = callback
            return fragment
        }
    }


    var binding: BottomSearchFilterBinding? = null
    var callback: ((OrderHistoryDateRange, String) -> Unit)? = null
    private var orderSearchAdapter: OrderSearchAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = BottomSearchFilterBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key, or a value of another type, gives null, so no range starts selected.
        val currentDateRange: OrderHistoryDateRange? =
            arguments?.getSerializable(PRE_SELECT_DATE_RANGE) as? OrderHistoryDateRange
        // the last entry is not offered as a choice
        val dateRangeList =
            OrderHistoryDateRange.values().toMutableList().dropLast(1)

        // The adapter is only created while a context is attached; without one, apply invokes no
        // callback.
        context?.let {
            orderSearchAdapter =
                OrderSearchAdapter(it, dateRangeList, currentDateRange)
            binding?.recyclerView?.layoutManager = LinearLayoutManager(it)
            binding?.recyclerView?.adapter = orderSearchAdapter
        }

        binding?.ivClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding?.tvReset?.setOnClickListener {
            orderSearchAdapter?.reset()
            callback?.invoke(OrderHistoryDateRange.Reset, "")
            dismissAllowingStateLoss()
        }
        binding?.tvApply?.setOnClickListener {
            orderSearchAdapter?.let {
                val currentSelectDateRange = it.currentSelectDateRange
                // With nothing selected, apply reports Reset, along with the adapter's label for
                // it.
                val dateRange = currentSelectDateRange ?: OrderHistoryDateRange.Reset
                callback?.invoke(
                    dateRange,
                    it.getDateRangeStr(dateRange)
                )
            }
            // Dismissal happens even when there is no adapter and no callback ran.
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        val delegate = dialog as? BottomSheetDialog
        // For example, a 2000 px screen gives a 1200 px sheet.
        delegate?.delegate?.findViewById<View>(R.id.design_bottom_sheet)?.let {
            // sheet takes 60% of the screen height
            context?.let { ctx ->
                it.layoutParams?.height = (NonBusinessUtils.getScreenHeight(ctx) * 0.6).toInt()
            }
        }

        // Posted so the view has been measured; the peek height then equals the content height, so
        // the collapsed sheet shows all of the content.
        view?.post {
            val parent = view?.parent as? View
            val params = parent?.layoutParams as? CoordinatorLayout.LayoutParams
            val behavior = params?.behavior
            val bottomSheetBehavior = behavior as? BottomSheetBehavior<*>
            view?.measuredHeight?.let {
                bottomSheetBehavior?.peekHeight = it
            }
        }
    }
}
