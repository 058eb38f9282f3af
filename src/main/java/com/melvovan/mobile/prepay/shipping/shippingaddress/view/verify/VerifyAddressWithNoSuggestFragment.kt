/*
 * Shows a bottom sheet with a message and the entered address, and lets the user either keep that
 * address or go back to editing it. The caller puts a VerifyDialogData under
 * EXTRA_VERIFY_ADDRESS_ITEM in the arguments and passes a VerifyFragmentListener to the
 * constructor. onCreateDialog makes the sheet open expanded on a transparent frame, onCreateView
 * inflates the binding, and onViewCreated fills in the texts and wires each button to the
 * listener, an analytics event and dismissal. Each lifecycle override and click handler catches
 * its own exceptions and reports them under the Checkout tag instead of letting them propagate.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.FragmentVerifyAddressBinding
import com.melvovan.mobile.prepay.shipping.domain.VerifyDialogData
import com.melvovan.mobile.prepay.track.logNREvent

/**
 * The listener is held only by the constructor, not by the arguments. A fragment rebuilt through
 * the no-argument constructor therefore has a null listener, and onStart closes it.
 */
class VerifyAddressWithNoSuggestFragment(
    val verifyAddressListener: VerifyFragmentListener? = null
) : BottomSheetDialogFragment() {
    companion object {
        /**
         * Key under which the bundle given to newInstance must hold the VerifyDialogData; without
         * it the sheet shows the bare layout with nothing filled in or wired.
         */
        const val EXTRA_VERIFY_ADDRESS_ITEM = "EXTRA_VERIFY_ADDRESS_ITEM"

        /**
         * The bundle becomes the arguments as given, so it must already carry
         * EXTRA_VERIFY_ADDRESS_ITEM. Returns null after reporting if construction fails.
         */
        fun newInstance(bundle: Bundle, verifyAddressListener: VerifyFragmentListener): VerifyAddressWithNoSuggestFragment? {
            return try {
                VerifyAddressWithNoSuggestFragment(
                    verifyAddressListener
                ).apply {
                    arguments = bundle
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }
    }

    /**
     * The show listener runs once the sheet's views exist, which is when the design_bottom_sheet
     * frame can be found. It makes that frame transparent and sets the behavior to expanded, so
     * the sheet opens at full height rather than at its peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return try {
            (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
                // Show the sheet fully expanded on a transparent background
                setOnShowListener { di ->
                    try {
                        val bottomSheet = findViewById<FrameLayout>(
                            com.google.android.material.R.id.design_bottom_sheet
                        )
                        // If the frame is missing, behavior stays null and the safe call below
                        // skips the expansion.
                        val behavior = if (bottomSheet != null) {
                            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                            BottomSheetBehavior.from(bottomSheet)
                        } else {
                            null
                        }
                        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                        val layoutParams = bottomSheet?.layoutParams

                        bottomSheet?.layoutParams = layoutParams
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onCreateDialog\$lambda\$0", e, "Checkout")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e, "Checkout")
            // A dialog must be returned; the plain one stands in.
            super.onCreateDialog(savedInstanceState)
        }
    }

    private var _binding: FragmentVerifyAddressBinding? = null

    /**
     * Yields null, after reporting, when read before onCreateView has run or after inflation
     * failed, so every use goes through safe calls.
     */
    private val binding: FragmentVerifyAddressBinding?
        get() = try {
            _binding!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBinding", e, "Checkout")
            null
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try {
            super.onCreateView(inflater, container, savedInstanceState)
            // Inflated without attaching to the container, because the fragment framework adds the
            // returned root itself.
            _binding = FragmentVerifyAddressBinding.inflate(inflater, container, false)
            binding?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
            null
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // A sheet without a listener has nobody to tell about the user's choice, so it is
            // closed at once. dismissAllowingStateLoss works even after state is saved.
            if (verifyAddressListener == null) {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart", e, "Checkout")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)

            val bundle = arguments
            val item = bundle?.getParcelable<VerifyDialogData>(
                EXTRA_VERIFY_ADDRESS_ITEM
            )

            if (item != null) {
                // The entered-address block is shown and filled only when an item is present.
                binding?.enteredAddress?.container?.visibility = View.VISIBLE

                binding?.btn0?.text = item.btn0Msg
                binding?.btn1?.text = item.btn1Msg
                binding?.enteredAddress?.content?.text = item.entered
                binding?.enteredAddress?.title?.text =
                    getString(R.string.ids_address_verify_lbl_you_entered)
                binding?.message?.text = item.msg

                // btn1 is the edit path: the listener is told first, then the event is logged with
                // location_id "edit address", then the sheet closes.
                binding?.btn1?.setOnClickListener {
                    try {
                        verifyAddressListener?.onConinuteEdit()
                        logNREvent(
                            type = AnalyticsEvent.EventType.BUTTON_CLICK,
                            bundle = Bundle().apply {
                                putString(
                                    "interaction_type",
                                    "address verification"
                                )
                                putString(
                                    "location_id",
                                    "edit address"
                                )
                            }
                        )
                        // dismiss needs the fragment to still be attached, so it is skipped when
                        // the listener call or an earlier tap has already removed the sheet.
                        if (isAdded) {
                            dismiss()
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onViewCreated\$lambda\$0\$0", e, "Checkout")
                    }
                }

                // btn0 keeps the entered address through onUploadAddressWithEntered and logs
                // location_id "continue anyway" under the same interaction_type as btn1.
                binding?.btn0?.setOnClickListener {
                    try {
                        verifyAddressListener?.onUploadAddressWithEntered()
                        logNREvent(
                            type = AnalyticsEvent.EventType.BUTTON_CLICK,
                            bundle = Bundle().apply {
                                putString(
                                    "interaction_type",
                                    "address verification"
                                )
                                putString(
                                    "location_id",
                                    "continue anyway"
                                )
                            }
                        )
                        if (isAdded) {
                            dismiss()
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onViewCreated\$lambda\$0\$1", e, "Checkout")
                    }
                }

                // The close icon only dismisses; it notifies no listener and logs no event.
                binding?.ivClose?.setOnClickListener {
                    try {
                        if (isAdded) {
                            dismiss()
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onViewCreated\$lambda\$0\$2", e, "Checkout")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }
}
