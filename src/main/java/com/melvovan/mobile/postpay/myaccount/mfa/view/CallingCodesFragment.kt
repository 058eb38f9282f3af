/*
 * Shows a bottom sheet that lists calling codes passed in through the arguments bundle and reports
 * the tapped one through a callback. newInstance sets the bundle and callback, onViewCreated reads
 * the list and current code from the arguments, and initView then builds the adapter and scrolls
 * to the current entry. onStart stretches the sheet to full height and, after layout, sets the
 * peek height to the view's measured height so the collapsed state shows the whole content.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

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
import com.melvovan.databinding.FragmentCallingCodesBinding
import com.melvovan.mobile.postpay.myaccount.phoneNumber.model.CallingCodesResponse

/**
 * The calling codes fragment.
 */
class CallingCodesFragment : BottomSheetDialogFragment() {

    /**
     * The binding of view.
     */
    var binding: FragmentCallingCodesBinding? = null

    /**
     * The callback invoked with the selected calling code.
     */
    var callback: ((callingCode: CallingCodesResponse) -> Unit)? = null

    /**
     * The adapter for calling codes.
     */
    private var callingCodesAdapter: CallingCodesAdapter? = null

    /**
     * The calling codes list.
     */
    private var callingCodesList: ArrayList<CallingCodesResponse>? = null

    /**
     * The current calling codes item.
     */
    private var currentCallingCode: CallingCodesResponse? = null

    /**
     * Companion constant declaration
     */
    companion object {
        /**
         * The key of extra to store the calling codes list.
         */
        const val EXTRA_CALLING_CODES_LIST = "EXTRA_CALLING_CODES_LIST"

        /**
         * The key of extra to store the current selected calling code.
         */
        const val EXTRA_CURRENT_CALLING_CODE = "EXTRA_CURRENT_CALLING_CODE"

        /**
         * The callback is held only on this instance, not in the bundle, so it is not restored
         * when the system recreates the fragment.
         */
        @JvmStatic
        fun newInstance(
            bundle: Bundle?,
            callback: (callingCode: CallingCodesResponse) -> Unit
        ): CallingCodesFragment {
            return CallingCodesFragment().apply {
                arguments = bundle
                this.callback = callback
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCallingCodesBinding.inflate(inflater)
        return binding?.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // Either key may be absent: the list then stays null and is passed to the adapter as
            // null, and a missing current code falls back in initView.
            callingCodesList = getParcelableArrayList(EXTRA_CALLING_CODES_LIST)
            currentCallingCode = getParcelable(EXTRA_CURRENT_CALLING_CODE)
        }
        initView()
    }

    private fun initView() {
        binding?.ivClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        context?.let {
            val calingCodesList = callingCodesList
            // Without a current code the adapter is given code "1" with "US" as the selection; a
            // tap dismisses the sheet first, then invokes the callback with the tapped item.
            callingCodesAdapter =
                CallingCodesAdapter(
                    context = it,
                    list = calingCodesList,
                    currentCallingCode = currentCallingCode ?: CallingCodesResponse("1", "US")
                ) {
                    dismissAllowingStateLoss()
                    callback?.invoke(it)
                }
            binding?.recyclerView?.layoutManager = LinearLayoutManager(it)
            binding?.recyclerView?.adapter = callingCodesAdapter
            // A null list scrolls to position 0, while a code not found in the list makes indexOf
            // return -1.
            binding?.recyclerView?.scrollToPosition(calingCodesList?.indexOf(currentCallingCode) ?: 0)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog.apply {
            when (this) {
                is BottomSheetDialog -> {
                    // Looks up the sheet container by the Material design_bottom_sheet id and sets
                    // its height to MATCH_PARENT, only while the fragment still has a context.
                    var bottomSheet =
                        delegate?.findViewById<View>(R.id.design_bottom_sheet)
                    this@CallingCodesFragment.context?.let {
                        bottomSheet?.apply {
                            layoutParams?.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
                        }
                    }
                }
            }
        }
        // Peek at the full measured height once the sheet has been laid out
        view?.post {
            // The parent of this view holds CoordinatorLayout params carrying the
            // BottomSheetBehavior; each as? cast gives null instead of throwing, so the peek
            // height is left unchanged if any step is missing.
            val parent = view?.parent as? View
            val params = parent?.layoutParams as? CoordinatorLayout.LayoutParams
            val behavior = params?.behavior as? BottomSheetBehavior<*>
            view?.apply {
                behavior?.peekHeight = measuredHeight
            }
        }
    }

}
