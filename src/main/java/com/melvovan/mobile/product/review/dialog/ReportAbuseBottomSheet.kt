package com.melvovan.mobile.product.review.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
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
import timber.log.Timber

/**
 * Lets the user pick one abuse reason (or type one, [min] to [max] characters, for the "other"
 * reason) and hands it to the OnReportClickedListener. The listener is only set in code, so a copy
 * that Android rebuilds from saved state closes itself at once.
 */
class ReportAbuseBottomSheet : BottomSheetDialogFragment() {

    fun interface OnReportClickedListener {
        fun onReportClickedListener(reportReason: ReportReason)
    }

    interface ReportReasonInteractor {
        fun onReportReasonOptionClick(abuseReportReasonItem: AbuseReportReasonItem)
    }

    /** Outline state of the free-text field for the "other" reason. */
    enum class Status { Default, Normal, Error }

    /** Reference to the view binding, null outside of the fragment's view lifecycle. */
    var binding: FragmentReportAbuseBinding? = null

    private var onReportClickedListener: OnReportClickedListener? = null

    /** The reason picked last, null until the user picks one. */
    var reason: AbuseReportReasonItem? = null

    var previousStatus: Status = Status.Default

    /** The fewest and most characters the "other" reason's words may have. */
    val min: Int
        get() = MIN_LENGTH

    val max: Int
        get() = MAX_LENGTH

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
            binding?.tvAbuseRemind?.text =
                getString(R.string.ids_lbl_character_limit_arg).replace("{0}", max.toString())
            // shown once the "other" reason is picked, until its words are long enough
            binding?.tvErrorTip?.text = getString(R.string.ids_ugc_qna_textarea_least_characters)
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

    /**
     * Words of [min] to [max] characters hide the tip; fewer or more show why in the tip and the
     * field's error colours.
     */
    private fun onTextChange(text: CharSequence?) {
        val context = context ?: return
        val tip = binding?.tvErrorTip ?: return
        val length = text?.trim()?.length ?: 0
        if (length in min..max) {
            tip.text = ""
            tip.visibility = View.GONE
            binding?.etOtherReason?.setTextColor(ContextCompat.getColor(context, R.color.ColorTextPrimary))
            updateTilColor(context, binding?.tilReportAbuseEdit, Status.Normal)
            previousStatus = Status.Normal
        } else {
            tip.text = if (length < min) {
                context.getString(R.string.ids_ugc_qna_textarea_least_characters)
            } else {
                context.getString(R.string.ids_ugc_qna_textarea_more_characters).replace("{0}", max.toString())
            }
            tip.visibility = View.VISIBLE
            binding?.etOtherReason?.setTextColor(ContextCompat.getColor(context, R.color.text_discount_banner_special))
            updateTilColor(context, binding?.tilReportAbuseEdit, Status.Error)
            previousStatus = Status.Error
        }
    }

    /**
     * Sends the picked reason to the listener and closes the sheet. Nothing happens before a reason
     * is picked; the "other" reason needs a typed explanation of [min] to [max] characters, which
     * is sent as the reason text.
     */
    private fun onReportClicked() {
        try {
            val picked = reason ?: return
            val isOther = picked.id != null && picked.id == otherID
            val text = if (isOther) binding?.etOtherReason?.text?.toString()?.trim() else picked.content
            if (isOther && (text?.length ?: 0) !in min..max) {
                onTextChange(text)
                return
            }
            onReportClickedListener?.onReportClickedListener(ReportReason(text, picked.id))
            if (isAdded) dismiss()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onReportClicked", ex, "Product")
        }
    }

    fun updateTilColor(context: Context?, til: TextInputLayout?, status: Status?) {
        if (context == null || til == null) return
        try {
            when (status) {
                Status.Error -> {
                    til.setBoxStrokeColor(ContextCompat.getColor(context, R.color.text_discount_banner_special))
                    til.defaultHintTextColor = ColorStateList.valueOf(context.getColor(R.color.edit_text_warn_selector_report_abuse))
                    setDefaultColor(til, ContextCompat.getColor(context, R.color.text_discount_banner_special))
                }
                Status.Normal -> {
                    til.setBoxStrokeColor(ContextCompat.getColor(context, R.color.ColorBorder))
                    til.defaultHintTextColor = ColorStateList.valueOf(context.getColor(R.color.ColorTextSecondary))
                    setDefaultColor(til, ContextCompat.getColor(context, R.color.ColorBorder))
                }
                else -> {
                    til.setBoxStrokeColor(ContextCompat.getColor(context, R.color.ColorBorder))
                    til.defaultHintTextColor = ColorStateList.valueOf(context.getColor(R.color.edit_text_default_selector_report_abuse))
                    setDefaultColor(til, ContextCompat.getColor(context, R.color.ColorBorder))
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateTilColor", e, "Product")
        }
    }

    /** TextInputLayout has no public setter for the unfocused outline colour: it is set by reflection. */
    fun setDefaultColor(til: TextInputLayout, colorInt: Int) {
        try {
            val field = TextInputLayout::class.java.getDeclaredField("defaultStrokeColor")
            field.isAccessible = true
            field.set(til, colorInt)
            // the box is drawn again with the new colour
            val method = TextInputLayout::class.java.getDeclaredMethod("updateTextInputBoxState")
            method.isAccessible = true
            method.invoke(til)
        } catch (throwable: Throwable) {
            Timber.i(throwable)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val ARG_REASONS = "abuseReportReason"
        private const val OTHER = "other"
        private const val MIN_LENGTH = 5

        /** The most characters a report's words may have (also the Compose AbuseBottomSheet's limit). */
        const val MAX_LENGTH = 500

        fun newInstance(abuseReportReason: AbuseReportReason): ReportAbuseBottomSheet =
            ReportAbuseBottomSheet().apply {
                arguments = Bundle().apply { putParcelable(ARG_REASONS, abuseReportReason) }
            }
    }
}
