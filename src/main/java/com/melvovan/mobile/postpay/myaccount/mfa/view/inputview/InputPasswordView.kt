/*
 * A password input field on top of BaseNativeInputView. It inflates its own layout, registers
 * itself as the edit text's text watcher and focus listener, and hands the layout's views to the
 * base class through the getter overrides. A toggle switches the text between masked and plain,
 * and isValid accepts only a visible field with non-blank text.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view.inputview

import com.melvovan.mobile.myaccount.mfa.view.inputview.BaseNativeInputView
import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.melvovan.databinding.InputPasswordViewBinding

class InputPasswordView(
    context: Context,
    attributeSet: AttributeSet?
) : BaseNativeInputView(context, attributeSet) {

    private var binding: InputPasswordViewBinding

    init {

        // Passing true attaches the inflated layout as children of this view.
        binding = InputPasswordViewBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )

        initHint()

        binding.etInput.addTextChangedListener(this)
        binding.etInput.onFocusChangeListener = this
        // Toggle between plain and masked text while keeping the cursor/selection
        binding.togglePassword.setOnCheckedChangeListener { _, isChecked ->
            val end: Int = binding.etInput.selectionEnd
            val start: Int = binding.etInput.selectionStart
            if (isChecked) {
                // A null transformation shows the text as typed while the toggle is checked.
                binding.etInput.setTransformationMethod(null)

            } else {
                binding.etInput.setTransformationMethod(PasswordTransformationMethod())
            }
            binding.etInput.setSelection(start, end)
        }
    }


    override fun isValid(): Boolean {
        // A hidden field counts as invalid, not as skipped.
        if (visibility != View.VISIBLE) {
            return false
        }
        // Trimming first means "  ab " becomes "ab" and passes, while whitespace-only or null text
        // yields false.
        return binding.etInput.text?.toString()?.trim()
            ?.takeIf { it.isNotEmpty() && it != " " }
            ?.let {
                true
            } ?: false
    }

    override fun getEditTextView(): AppCompatEditText {
        return binding.etInput
    }

    override fun getUpperHintView(): AppCompatTextView {
        return binding.upperHint
    }

    /**
     * Returning null means this field has no clear-text button.
     */
    override fun getClearTextView(): AppCompatImageView? {
        return null
    }

    override fun updateErrorIcon() {
        //do nothing
    }

    override fun getBackgroundView(): View {
        return binding.vBackground
    }

    override fun getBottomErrorView(): AppCompatTextView {
        return binding.bottomError
    }
}
