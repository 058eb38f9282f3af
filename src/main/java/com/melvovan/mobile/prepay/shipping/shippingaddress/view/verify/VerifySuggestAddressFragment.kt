/*
 * Shows a bottom sheet that lets the user choose between the address they entered and a suggested
 * address, and reports the choice to a VerifyFragmentListener. newInstance attaches a Bundle that
 * must carry a VerifyDialogData under EXTRA_VERIFY_ADDRESS_ITEM. onCreateDialog expands the sheet
 * once it is shown, onCreateView inflates the binding, and onViewCreated fills the two address
 * cards and wires the buttons. A local `checked` flag is shared by the card and button click
 * handlers: true means the suggestion is selected, and it decides which listener method each
 * button calls before an analytics event is logged and the sheet is dismissed. Each method body
 * and click handler catches exceptions and passes them to HandleExceptionUtils instead of letting
 * them propagate.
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
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.FragmentVerifyAddressBinding
import com.melvovan.mobile.prepay.shipping.domain.VerifyDialogData
import com.melvovan.mobile.prepay.track.logNREvent
import com.melvovan.mobile.service.prepay.model.Address
import com.warkiz.widget.SizeUtils

/**
 * verifyAddressListener defaults to null, and onViewCreated closes the sheet at once in that case,
 * so a listener must be supplied for the dialog to do anything.
 */
class VerifySuggestAddressFragment(private val verifyAddressListener: VerifyFragmentListener? = null,val address: Address?) : BottomSheetDialogFragment(){

    companion object {
        /**
         * Bundle key for the VerifyDialogData parcelable that onViewCreated reads to fill the
         * texts and pick the default selection.
         */
        const val EXTRA_VERIFY_ADDRESS_ITEM = "EXTRA_VERIFY_ADDRESS_ITEM"

        /**
         * Returns null instead of throwing when construction fails, so callers must handle a null
         * result.
         */
        fun newInstance(
            bundle: Bundle,
            verifyAddressListener: VerifyFragmentListener,
            address: Address?
        ): VerifySuggestAddressFragment? =
            try {
                VerifySuggestAddressFragment(verifyAddressListener,address).apply {
                    arguments = bundle
                }

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e,"Checkout")
                null
            }
    }

    /**
     * Set in onCreateView and read only through the `binding` getter.
     */
    private var _binding: FragmentVerifyAddressBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return try {
            // Expand the bottom sheet fully with a transparent background once it is shown
            super.onCreateDialog(savedInstanceState).apply {
                (this as BottomSheetDialog).setOnShowListener {
                    try {
                        val bottomSheetDialog = this
                        // This is the Material library's sheet container; it can be null, so every
                        // later step uses safe calls.
                        val bottomSheet: FrameLayout? = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
                        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
                        var mBehavior: BottomSheetBehavior<FrameLayout>? = null
                        bottomSheet?.let {
                            mBehavior = BottomSheetBehavior.from(it)
                        }
                        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                        // The peek height is the screen height minus 64 dp converted to pixels;
                        // for example, a 2000 px screen where 64 dp is 192 px gives a peek of 1808
                        // px.
                        mBehavior?.peekHeight = (NonBusinessUtils.getScreenHeight(this@VerifySuggestAddressFragment.context) - SizeUtils.dp2px(this@VerifySuggestAddressFragment.context, 64f));
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onCreateDialog\$lambda\$0", e, "Checkout")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e,"Checkout")
            // A dialog must be returned; the plain one stands in.
            super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try {
            // The superclass result is discarded and the binding root is returned in its place.
            super.onCreateView(inflater, container, savedInstanceState)
            _binding = FragmentVerifyAddressBinding.inflate(inflater, container, false)
            binding?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e,"Checkout")
            null
        }
    }

    /**
     * `!!` throws while _binding is still null, for example before onCreateView or after a failed
     * inflate. The catch turns that into a reported exception and a null result, so each
     * `binding?.…` call is then skipped.
     */
    private val binding: FragmentVerifyAddressBinding? get() = try {
        _binding!!
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getBinding", e,"Checkout")
        null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // With no listener there is nothing to receive the choice, so the sheet closes without
            // the state-saved check.
            if (verifyAddressListener == null) {
                dismissAllowingStateLoss()
                return
            }

            var entered : VerifyDialogData? = null
            // `checked` stays true only when a suggestion exists and showSuggestAddress is true.
            // If there is no suggestion, or if showSuggestAddress is false or null, it becomes
            // false below.
            var checked = true
            arguments?.let {
                entered = it.getParcelable(EXTRA_VERIFY_ADDRESS_ITEM)

            }
            // When the arguments hold no VerifyDialogData, this whole block is skipped: nothing is
            // filled and no click handlers are set, including the close button.
            entered?.let {
                binding?.btn0?.text = it.btn0Msg
                binding?.btn1?.text = it.btn1Msg
                binding?.enteredAddress?.content?.text = it.entered
                binding?.enteredAddress?.title?.text =
                    getString(R.string.ids_address_verify_lbl_you_entered)
                it.suggest?.let { suggest ->
                    val enterdAddress = binding?.enteredAddress?.container
                    val suggestAddress = binding?.suggestAddress?.container
                    // In the non-true branch the suggestion card's visibility is not changed here,
                    // and only the entered card is highlighted.
                    if (it.showSuggestAddress == true) {
                        suggestAddress?.visibility = View.VISIBLE
                        binding?.suggestAddress?.content?.text = suggest
                        suggestAddress?.background = Utils.getDrawable(context, R.drawable.bg_checked)
                        enterdAddress?.background = Utils.getDrawable(context, R.drawable.bg_unchecked)
                        // Tapping either card swaps the two backgrounds and updates the captured
                        // `checked` flag. The button handlers below read that flag when they are
                        // clicked.
                        suggestAddress?.setOnClickListener { view ->
                            try {
                                view.background = Utils.getDrawable(context, R.drawable.bg_checked)
                                enterdAddress?.background = Utils.getDrawable(context, R.drawable.bg_unchecked)
                                checked = true

                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onViewCreated\$lambda\$0\$0\$0", e,"Checkout")
                            }
                        }

                        enterdAddress?.setOnClickListener { view ->
                            try {
                                view.background = Utils.getDrawable(context, R.drawable.bg_checked)
                                suggestAddress?.background = Utils.getDrawable(context, R.drawable.bg_unchecked)
                                checked = false
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onViewCreated\$lambda\$0\$0\$1", e,"Checkout")
                            }
                        }
                    } else {
                        enterdAddress?.background = Utils.getDrawable(context, R.drawable.bg_checked)
                        checked = false

                    }
                }  ?: run {
                    // Reached only when suggest is null, because the let block above ends with an
                    // if/else that yields Unit, never null.
                    binding?.suggestAddress?.container?.visibility = View.GONE
                    checked = false
                }



                // If the suggestion is selected this calls onEditAddressWithSuggest, otherwise
                // onConinuteEdit. If the listener call throws, neither the event is logged nor the
                // sheet dismissed, because the catch skips the remaining steps.
                binding?.btn0?.setOnClickListener {
                    try {
                        if (checked) {
                            verifyAddressListener?.onEditAddressWithSuggest()

                        } else {
                            verifyAddressListener?.onConinuteEdit()

                        }
                        logNREvent(
                            AnalyticsEvent.EventType.BUTTON_CLICK,
                            Bundle().apply {
                                putString("interaction_type", "address verification")
                                putString("location_id","edit address")
                            })

                        dismissDialog()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onViewCreated\$lambda\$0\$2", e,"Checkout")
                    }
                }


                // The upload counterpart of btn0: onUploadAddressWithSuggest when the suggestion
                // is selected, otherwise onUploadAddressWithEntered. It is followed by the "save
                // and continue" event and dismissal.
                binding?.btn1?.setOnClickListener {
                    try {
                        if (checked) {
                            verifyAddressListener?.onUploadAddressWithSuggest()
                        } else {
                            verifyAddressListener?.onUploadAddressWithEntered()
                        }
                        logNREvent(
                            AnalyticsEvent.EventType.BUTTON_CLICK,
                            Bundle().apply {
                                putString("interaction_type", "address verification")
                                putString("location_id","save and continue")
                            })
                        dismissDialog()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onViewCreated\$lambda\$0\$3", e,"Checkout")
                    }
                }


                // Close only dismisses, without notifying the listener or logging an event.
                binding?.ivClose?.setOnClickListener {
                    try {
                        dismissDialog()

                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onViewCreated\$lambda\$0\$4", e,"Checkout")
                    }
                }
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e,"Checkout")
        }
    }


    private fun dismissDialog() {
        try {
            // dismiss is called only while the fragment is attached to its host.
            if (isAdded) {

                dismiss()

            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dismissDialog", e,"Checkout")
        }
    }
}
