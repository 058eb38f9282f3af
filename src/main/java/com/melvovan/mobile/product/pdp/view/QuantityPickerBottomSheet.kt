/*
 * Shows a bottom sheet with a number picker whose range and starting value come from the fragment
 * arguments written by create, and reports every value change to an optional listener. Build it
 * through create so the arguments exist when onViewCreated reads them, and set listener on the
 * returned instance. onCreateDialog waits until the dialog is shown, then gives the sheet its
 * background and opens it fully expanded.
 */
package com.melvovan.mobile.product.pdp.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentQuantityPickerBinding

internal class QuantityPickerBottomSheet : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentQuantityPickerBinding

    /**
     * A plain property that is not kept in the arguments, so it stays null unless the caller sets
     * it again.
     */
    var listener: Listener? = null

    interface Listener {
        fun onQuantityUpdate(quantity: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentQuantityPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each key falls back to 1, so a sheet with no arguments shows a fixed 1..1 picker; the
        // range is set before the value, so create(1, 10, 3) opens on 3 within 1..10.
        binding.numberpicker.minValue = arguments?.getInt(ARGUMANT_MIN_VALUE, 1) ?: 1
        binding.numberpicker.maxValue = arguments?.getInt(ARGUMANT_MAX_VALUE, 1) ?: 1
        binding.numberpicker.value = arguments?.getInt(ARGUMANT_CURRENT_VALUE, 1) ?: 1

        // Fires on each scroll step rather than on close, so moving from 3 to 5 reports 4 and then
        // 5.
        binding.numberpicker.setOnValueChangedListener { _, _, valueNew ->
            listener?.onQuantityUpdate(valueNew)
        }
    }

    /**
     * Expand the dialog when we show it
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialogBase ->
            (dialogBase as BottomSheetDialog).also { dialog ->
                dialog.setOnShowListener { _ ->
                    if (isAdded) {
                        dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.apply {
                            setBackgroundResource(R.drawable.bg_options_bottom_sheet)

                            BottomSheetBehavior.from(this).apply {
                                // With collapsing skipped, dragging down hides the sheet instead
                                // of stopping at peek height.
                                this.skipCollapsed = true
                                this.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val ARGUMANT_MIN_VALUE = "min_value"
        private const val ARGUMANT_MAX_VALUE = "max_value"
        private const val ARGUMANT_CURRENT_VALUE = "current_value"

        /**
         * The only place the argument keys are written; min, max and current are stored without
         * any range check.
         */
        fun create(min: Int, max: Int, current: Int): QuantityPickerBottomSheet {
            return QuantityPickerBottomSheet().also {
                it.arguments = Bundle().apply {
                    putInt(ARGUMANT_MIN_VALUE, min)
                    putInt(ARGUMANT_MAX_VALUE, max)
                    putInt(ARGUMANT_CURRENT_VALUE, current)
                }
            }
        }
    }
}
