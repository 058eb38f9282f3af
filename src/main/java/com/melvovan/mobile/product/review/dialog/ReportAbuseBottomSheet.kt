package com.melvovan.mobile.product.review.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentReportAbuseBinding
import com.melvovan.mobile.product.review.model.AbuseReportReason
import com.melvovan.mobile.product.review.model.AbuseReportReasonItem
import com.melvovan.mobile.product.review.model.ReportReason

/**
 * Lets the user pick one abuse reason (or type one for the "other" reason) and hands it to the
 * OnReportClickedListener. The listener is only set in code, so a copy that Android rebuilds from
 * saved state closes itself at once.
 */
class ReportAbuseBottomSheet : BottomSheetDialogFragment() {

    fun interface OnReportClickedListener {
        fun onReportClickedListener(reportReason: ReportReason)
    }

    interface ReportReasonInteractor {
        fun onReportReasonOptionClick(abuseReportReasonItem: AbuseReportReasonItem)
    }

    /** Outline state of the free-text field for the "other" reason. */
    enum class Status { Default, Error }

    /** Reference to the view binding, null outside of the fragment's view lifecycle. */
    var binding: FragmentReportAbuseBinding? = null

    private var onReportClickedListener: OnReportClickedListener? = null

    /** The reason picked last, null until the user picks one. */
    var reason: AbuseReportReasonItem? = null

    var previousStatus: Status = Status.Default

    private val reasons: List<AbuseReportReasonItem>
        get() = arguments?.getParcelable<AbuseReportReason>(ARG_REASONS)
            ?.abuseReportReasonList?.filterNotNull() ?: emptyList()

    /** Id of the reason that asks for a typed explanation: the one named "other". */
    val otherID: Int?
        get() = reasons.firstOrNull { it.content?.trim()?.equals(OTHER, ignoreCase = true) == true }?.id

    fun setOnReportClickedListener(listener: OnReportClickedListener?) {
        onReportClickedListener = listener
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        try {
            super.onViewStateRestored(savedInstanceState)
            if (savedInstanceState != null) {
                dismissAllowingStateLoss()
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onViewStateRestored", ex, "Product")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return try {
            binding = FragmentReportAbuseBinding.inflate(inflater)
            binding?.root
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onCreateView", ex, "Product")
            null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container exists only once the dialog is shown.
        dialog.setOnShowListener {
            try {
                val bottomSheet = dialog.findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
                bottomSheet?.let { BottomSheetBehavior.from(it) }?.apply {
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("onCreateDialog\$lambda\$0", ex, "Product")
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            binding?.ivCloseReport?.setOnClickListener {
                if (isAdded) dismiss()
            }
            binding?.etOtherReason?.apply {
                // The field takes input only while the "other" reason is picked.
                isFocusable = false
                isFocusableInTouchMode = false
                isCursorVisible = false
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        onTextChange(s)
                    }
                    override fun afterTextChanged(s: Editable?) {}
                })
            }
            binding?.tvErrorTip?.visibility = View.INVISIBLE
            binding?.tvReport?.setOnClickListener { onReportClicked() }
            initReasonListRecycler()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", ex, "Product")
        }
    }

    private fun initReasonListRecycler() {
        binding?.reportAbuseRecycler?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ReportAbuseAdapter(reasons, `ReportAbuseBottomSheet$initReasonListRecycler$1$1`(this@ReportAbuseBottomSheet))
        }
    }

    /** Typing clears an earlier "explanation missing" error. */
    private fun onTextChange(text: CharSequence?) {
        if (!text.isNullOrBlank() && previousStatus == Status.Error) {
            previousStatus = Status.Default
            binding?.tvErrorTip?.visibility = View.INVISIBLE
            updateTilColor(context, binding?.tilReportAbuseEdit, Status.Default)
        }
    }

    /**
     * Sends the picked reason to the listener and closes the sheet. Nothing happens before a reason
     * is picked; the "other" reason needs a typed explanation, which is sent as the reason text.
     */
    private fun onReportClicked() {
        try {
            val picked = reason ?: return
            val isOther = picked.id != null && picked.id == otherID
            val text = if (isOther) binding?.etOtherReason?.text?.toString()?.trim() else picked.content
            if (isOther && text.isNullOrEmpty()) {
                previousStatus = Status.Error
                binding?.tvErrorTip?.visibility = View.VISIBLE
                updateTilColor(context, binding?.tilReportAbuseEdit, Status.Error)
                return
            }
            onReportClickedListener?.onReportClickedListener(ReportReason(text, picked.id))
            if (isAdded) dismiss()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onReportClicked", ex, "Product")
        }
    }

    fun updateTilColor(context: Context?, til: TextInputLayout?, status: Status?) {
        context ?: return
        til?.boxStrokeColor = ContextCompat.getColor(
            context,
            if (status == Status.Error) R.color.red_x else R.color.gray35
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val ARG_REASONS = "abuseReportReason"
        private const val OTHER = "other"

        fun newInstance(abuseReportReason: AbuseReportReason): ReportAbuseBottomSheet =
            ReportAbuseBottomSheet().apply {
                arguments = Bundle().apply { putParcelable(ARG_REASONS, abuseReportReason) }
            }
    }
}
