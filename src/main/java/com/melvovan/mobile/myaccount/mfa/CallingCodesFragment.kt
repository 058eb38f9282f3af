/*
 * Shows a bottom sheet listing calling codes and reports the one the user taps. newInstance stores
 * the argument Bundle and a callback. onViewCreated reads the list and current code from that
 * Bundle under the companion keys, then initView attaches a CallingCodesAdapter to the
 * RecyclerView and scrolls to the current entry. A tap in the list dismisses the sheet and passes
 * the chosen CallingCodesResponse to the callback, while the close icon only dismisses. Each step
 * catches exceptions and reports them to HandleExceptionUtils with a method tag and "MyAccount",
 * returning null where a value is expected.
 */
package com.melvovan.mobile.myaccount.mfa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.databinding.FragmentCallingCodesBinding
import com.melvovan.mobile.myaccount.mfa.view.CallingCodesAdapter
import com.melvovan.mobile.postpay.myaccount.mfa.model.CallingCodesResponse

@Deprecated("replaced by web")
class CallingCodesFragment: BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; every view access goes through this nullable property, so the view
     * steps in initView do nothing while it is null.
     */
    var binding: FragmentCallingCodesBinding? = null
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBinding", e, "MyAccount")
            null
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setBinding", e, "MyAccount")
            }
        }

    /**
     * Kept only in this field, not in arguments, so it must be assigned through newInstance or
     * directly; while null, a tapped entry only dismisses the sheet.
     */
    var callback: ((CallingCodesResponse)-> Unit)? = null
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCallback", e, "MyAccount")
            null
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setCallback", e, "MyAccount")
            }
        }

    private var callingCodesAdapter: CallingCodesAdapter? = null
    /**
     * Both are read from arguments in onViewCreated and stay null when no Bundle was supplied.
     */
    private var callingCodesList: ArrayList<CallingCodesResponse>? = null
    private var currentCallingCode: CallingCodesResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try {
            // The binding is stored before its root is returned so that initView can reach the
            // close icon and the RecyclerView.
            val binding = FragmentCallingCodesBinding.inflate(inflater).also {
                this.binding = it
            }
            binding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "MyAccount")
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            arguments?.let {
                callingCodesList = it.getParcelableArrayList(EXTRA_CALLING_CODES_LIST)
                currentCallingCode = it.getParcelable(EXTRA_CURRENT_CALLING_CODE)
            }
            // Runs after the arguments are read because the adapter and the scroll position depend
            // on them.
            initView()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "MyAccount")
        }
    }

    private fun initView() {
        try {
            binding?.ivClose?.setOnClickListener {
                try {
                    dismissAllowingStateLoss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initView\$lambda\$0", e, "MyAccount")
                }
            }

            context?.let {
                // The adapter is built only while a context is attached; a missing current code is
                // replaced by a fixed default entry.
                callingCodesAdapter = CallingCodesAdapter(it, callingCodesList, currentCallingCode ?: CallingCodesResponse("1", "US"), {
                    try {
                        // The sheet is closed before the callback runs, and state loss is allowed
                        // so the dismiss does not throw after the host has saved its state.
                        dismissAllowingStateLoss()
                        callback?.invoke(it!!)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initView\$lambda\$1\$0", e, "MyAccount")
                    }
                })
                binding?.recyclerView?.layoutManager = LinearLayoutManager(it)
                binding?.recyclerView?.adapter = callingCodesAdapter
                // indexOf gives -1 when the current code is null or not in the list; the 0
                // fallback applies only when the list itself is null. Example: a current code at
                // index 5 scrolls row 5 into view.
                val currentIndex = callingCodesList?.indexOf(currentCallingCode) ?: 0
                binding?.recyclerView?.scrollToPosition(currentIndex)
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "MyAccount")
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            val bottomSheetDialog = dialog as? BottomSheetDialog
            // Finds the Material dialog's internal sheet container by its design_bottom_sheet id;
            // if the dialog is not a BottomSheetDialog, this is null and the resize is skipped.
            val internalBottomSheetView =
                bottomSheetDialog?.delegate?.findViewById<View>(R.id.design_bottom_sheet)

            if (context != null && internalBottomSheetView != null) {
                val layoutParamsInternal = internalBottomSheetView.layoutParams
                // MATCH_PARENT lets the sheet container fill the screen height.
                layoutParamsInternal?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            // Posted so it runs after layout, when measuredHeight holds a real value; setting the
            // peek height to the content's full height makes the sheet open showing all of it.
            view?.post {
                try {
                    val parent = view?.parent as? View
                    val bottomSheetView = parent?.layoutParams as? CoordinatorLayout.LayoutParams
                    val behavior =
                        bottomSheetView?.behavior as? BottomSheetBehavior<*>
                    view?.let { androidView ->
                        behavior?.peekHeight = androidView.measuredHeight
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onStart\$lambda\$1", e, "MyAccount")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart", e, "MyAccount")
        }
    }

    companion object {
        const val EXTRA_CALLING_CODES_LIST = "EXTRA_CALLING_CODES_LIST"
        const val EXTRA_CURRENT_CALLING_CODE = "EXTRA_CURRENT_CALLING_CODE"

        /**
         * Returns null instead of a fragment if construction throws, so callers get a nullable
         * result.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?, callback: (CallingCodesResponse) -> Unit) = try {
            CallingCodesFragment().apply {
                arguments = bundle
                this.callback = callback
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
            null
        }
    }
}
