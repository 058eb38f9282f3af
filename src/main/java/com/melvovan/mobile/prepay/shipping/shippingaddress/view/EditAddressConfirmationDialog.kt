/*
 * Address-edit confirmation shown as a bottom sheet. It forwards three actions to the
 * OnDialogAction set by newInstance: confirm calls onButton1, cancel calls onButton2, and the link
 * in the body text calls onButton3. The close icon only dismisses. When shown, the sheet is forced
 * fully expanded. onCreateView inflates the binding, and onViewCreated wires the listeners and
 * builds the body from an HTML string resource. Each lifecycle method and listener catches its
 * exceptions and reports them to HandleExceptionUtils instead of propagating them.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.databinding.CheckoutEditAddressConfirmationBinding
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.R

class EditAddressConfirmationDialog : BottomSheetDialogFragment(){

    private var _binding: CheckoutEditAddressConfirmationBinding? = null
    /**
     * Asserts non-null, so it may only be used once onCreateView has assigned _binding.
     */
    val binding: CheckoutEditAddressConfirmationBinding get() = _binding!!
    /**
     * Every click handler calls it null-safely, so clicks do nothing while it is unset.
     */
    var dialogAction: OnDialogAction? = null
    private var behavior: BottomSheetBehavior<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // 0 is DialogFragment.STYLE_NORMAL; only the theme is changed.
            setStyle(0, R.style.BottomSheetDialogThemeNoFloating)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // The view that super returns is ignored; the inflated binding's root is used instead.
            super.onCreateView(inflater, container, savedInstanceState)
            _binding = CheckoutEditAddressConfirmationBinding.inflate(inflater, container, false)
            return binding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
        }
        // This is reached only if inflation threw, leaving the dialog without a content view.
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        try {
            val dialog = super.onCreateDialog(savedInstanceState)
            dialog.setCanceledOnTouchOutside(true)
            // The bottom-sheet container exists only once the dialog is shown, so it is looked up
            // in the show listener.
            dialog.setOnShowListener {
                try {
                    val bottomSheet: FrameLayout? =
                        dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)

                    behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
                    behavior?.let {
                        // Expanding opens the sheet at full height instead of the collapsed peek
                        // height.
                        it.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateDialog\$lambda\$0", e, "Checkout")
                }
            }

            return dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e, "Checkout")
        }

        // If building the bottom-sheet dialog failed, a plain Dialog is returned so a non-null
        // value is still given back.
        return Dialog(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            binding.btnConfirm.setOnClickListener {
                try {
                    // Passes the fragment itself so the caller can dismiss it or read from it.
                    dialogAction?.onButton1(this)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$0", e, "Checkout")
                }
            }
            binding.btnCancel.setOnClickListener {
                try {
                    dialogAction?.onButton2(this)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$1", e, "Checkout")
                }
            }

            binding.tvBody.apply {
                val html = context.getString(R.string.ids_html_edit_as_address_confirm)
                text = setupHtmlText(html, context)
                // Removes the coloured flash that appears behind the link when it is tapped.
                highlightColor = Color.TRANSPARENT
                // Needed for the ClickableSpan in the body to receive taps at all.
                movementMethod = LinkMovementMethod.getInstance()
            }

            binding.ivClose.setOnClickListener {
                try {
                    dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$3", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    // Moves the link onto its own paragraph and turns it into a styled, clickable third action
    private fun setupHtmlText(stringWithHtml: String, context: Context): SpannableString? =
        try {
            // Inserts two line breaks before the first anchor only. For example, "Text <a
            // href=...>Edit</a>" becomes "Text <br><br><a href=...>Edit</a>", which places the
            // link on its own paragraph after a blank line.
            val spanned = stringWithHtml.replaceFirst("<a", "<br><br><a").toSpannedString()
            val styledText = SpannableString(spanned)
            // Only the first link is restyled. If the text has none, the span positions below are
            // -1, setSpan throws, and the catch returns null, leaving the body empty.
            val urlTag = styledText.getSpans(0, styledText.length, URLSpan::class.java).firstOrNull()
            val start = styledText.getSpanStart(urlTag)
            val end = styledText.getSpanEnd(urlTag)
            // Removing the URLSpan stops a tap from opening its href; the ClickableSpan covers the
            // same range instead.
            styledText.removeSpan(urlTag)
            styledText.setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        try {
                            // The underline is dropped; the colour and text style come from the
                            // two spans added below.
                            ds.isUnderlineText = false
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("updateDrawState", e, "Checkout")
                        }
                    }
                    override fun onClick(textView: View) {
                        try {
                            // The qualified this is needed because a bare this here is the
                            // ClickableSpan.
                            dialogAction?.onButton3(this@EditAddressConfirmationDialog)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onClick", e, "Checkout")
                        }
                    }
                },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            styledText.setSpan(
                ForegroundColorSpan(NonBusinessUtils.getColor(context, R.color.ColorTextLink)), start, end, 0
            )
            styledText.setSpan(
                TextAppearanceSpan(context, R.style.blue_bold_16), start, end, 0
            )
            styledText
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setupHtmlText", e, "Checkout")
            null
        }

    companion object {
        /**
         * Returns null if construction throws, so callers must handle a missing dialog.
         */
        fun newInstance(
            onDialogAction: OnDialogAction
        ): EditAddressConfirmationDialog? = try {
            val fragment = EditAddressConfirmationDialog()
            fragment.dialogAction = onDialogAction
            fragment
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e, "Checkout")
            null
        }
    }
}
