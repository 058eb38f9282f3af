/*
 * Shows a bottom sheet where the user picks an order-history date range from every
 * OrderHistoryDateRange value except the last, with any range passed in the arguments preselected.
 * Create it through newInstance, which sets the arguments and the callback before the sheet is
 * shown. onViewCreated builds the list in OrderSearchAdapter. Reset and Apply each report a range
 * and its text through the callback and then dismiss the sheet. onStart sets the sheet height to
 * 60% of the screen and, once layout has run, sets the peek height to the content's measured
 * height.
 */
package com.melvovan.mobile.myaccount.orderhistory.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.BottomSearchFilterBinding

class OrderSearchFragment : BottomSheetDialogFragment() {
    private var orderSearchAdapter: OrderSearchAdapter? = null

    var binding: BottomSearchFilterBinding? = null

    /**
     * Gets the chosen range and its display text. If it is null, Reset and Apply only dismiss the
     * sheet.
     */
    var callback: ((OrderHistoryDateRange, String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The edge-to-edge theme is used only on Android 15 and above. Older versions keep the
        // default dialog style.
        if (EdgeToEdgeUtils.isAndroid15OrAbove()) {
            setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloatingEdgeToEdge)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSearchFilterBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast gives null when the argument is missing or of another type, so the adapter
        // starts with no preselection.
        val range = (arguments?.getSerializable(PRE_SELECT_DATE_RANGE) as? OrderHistoryDateRange)

        // The last date range is not offered in the list
        val filterData = OrderHistoryDateRange.values().toMutableList()
            .dropLast(1)

        // The adapter is created only while a context is attached. Otherwise it stays null and
        // Apply just dismisses.
        context?.let { content ->
            orderSearchAdapter = OrderSearchAdapter(content, filterData, range)
            binding?.recyclerView?.layoutManager = LinearLayoutManager(content)
            binding?.recyclerView?.adapter = orderSearchAdapter

        }

        binding?.ivClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Reset clears the adapter's selection and reports Reset with an empty string.
        binding?.tvReset?.setOnClickListener {
            orderSearchAdapter?.reset()
            callback?.invoke(OrderHistoryDateRange.Reset, "")
            dismissAllowingStateLoss()
        }

        binding?.tvApply?.setOnClickListener {
            orderSearchAdapter?.let {
                // With nothing selected, Apply reports Reset, but its text comes from
                // getDateRangeStr(Reset) instead of an empty string.
                val selectDateRange = it.currentSelectDateRange ?: OrderHistoryDateRange.Reset
                callback?.invoke(selectDateRange, it.getDateRangeStr(selectDateRange))
            }
            dismissAllowingStateLoss()
        }
        EdgeToEdgeUtils.applyBottomPadding(view, true)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            EdgeToEdgeUtils.adjustNavigationBarContrast(window, resources.configuration)
        }
        (dialog as? BottomSheetDialog)?.delegate?.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )?.let { sheet ->
            context?.let { content ->
                sheet.layoutParams?.height = (NonBusinessUtils.getScreenHeight(content) * 0.6).toInt()
            }
        }

        // Posting waits until layout has run, so measuredHeight holds the real content height. For
        // example, 900 px of content gives a peek height of 900.
        view?.post {
            // The behavior comes from the parent's CoordinatorLayout params. If the parent is not
            // in a CoordinatorLayout, the behavior is null and the peek height is left as it was.
            val behavior = (view?.parent as? View)?.layoutParams
                ?.let { it as? CoordinatorLayout.LayoutParams }
                ?.behavior as? BottomSheetBehavior<*>

            view?.measuredHeight?.let { height ->
                behavior?.peekHeight = height
            }
        }
    }

    companion object {
        const val PRE_SELECT_DATE_RANGE = "PRE_SELECT_DATE_RANGE"
        /**
         * The bundle becomes the arguments, which may carry PRE_SELECT_DATE_RANGE. this@apply
         * makes it clear that the callback is assigned to the new fragment's property and not to
         * the parameter itself.
         */
        fun newInstance(
            bundle: Bundle?,
            callback: (OrderHistoryDateRange, String) -> Unit
        ) = OrderSearchFragment().apply {
            this.arguments = bundle
            this@apply.callback = callback
        }
    }

}
