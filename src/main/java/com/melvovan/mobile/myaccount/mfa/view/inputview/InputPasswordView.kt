/*
 * Implements a password field on top of BaseNativeInputView. It inflates its layout into itself
 * and registers itself as the text watcher and focus listener of its edit text, so the base hint,
 * error and background logic runs on typing and focus changes. A toggle switches the field between
 * masked and plain text. getClearTextView returns null and updateErrorIcon is empty, so the clear
 * button and end icon never appear. Only the background, hint colours and bottom text reflect an
 * error.
 */
package com.melvovan.mobile.myaccount.mfa.view.inputview

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.databinding.InputPasswordViewBinding

internal class InputPasswordView : BaseNativeInputView {
    private val binding: InputPasswordViewBinding

    /**
     * The layout is inflated before initHint because initHint writes into etInput and upperHint
     * through the getters. attachToRoot is true, so the layout becomes a child of this
     * FrameLayout.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = InputPasswordViewBinding.inflate(inflater, this, true)
        initHint()
        binding.etInput.addTextChangedListener(this)
        binding.etInput.onFocusChangeListener = this
        // A checked toggle removes the transformation to show plain text, and an unchecked toggle
        // masks the text again. The selection is read before the switch and set back afterwards,
        // with setSelection receiving the original start and then the original end, so the cursor
        // keeps its place.
        binding.togglePassword.setOnCheckedChangeListener { _, isChecked ->
            try {
                val cursorStart = binding.etInput.getSelectionEnd()
                val cursorEnd = binding.etInput.getSelectionStart()
                if (isChecked) {
                    binding.etInput.setTransformationMethod(null)
                } else {
                    binding.etInput.setTransformationMethod(PasswordTransformationMethod())
                }
                binding.etInput.setSelection(cursorEnd, cursorStart)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("_init_\$lambda\$0", e, "MyAccount")
            }
        }
    }

    override fun getEditTextView(): AppCompatEditText? {
        return try {
            binding.etInput
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getEditTextView", e, "MyAccount")
            null
        }
    }

    override fun getUpperHintView(): AppCompatTextView? {
        return try {
            binding.upperHint
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getUpperHintView", e, "MyAccount")
            null
        }
    }

    override fun getBackgroundView(): View? {
        return try {
            binding.vBackground
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBackgroundView", e, "MyAccount")
            null
        }
    }

    override fun getBottomErrorView(): AppCompatTextView? {
        return try {
            binding.bottomError
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBottomErrorView", e, "MyAccount")
            null
        }
    }

    /**
     * Returning null means the base class never attaches a clear listener, and
     * updateClearButtonVisibility does nothing.
     */
    override fun getClearTextView(): AppCompatImageView? {
        return null
    }

    /**
     * This empty override keeps the base error state from ever setting or clearing the edit text's
     * compound drawables.
     */
    override fun updateErrorIcon() {}

    /**
     * This applies the base class's visibility and trimmed-text rule, but reads etInput from the
     * binding directly.
     */
    override fun isValid(): Boolean {
        return try {
            if (visibility != View.VISIBLE) return false
            val textString = binding.etInput.getText()?.toString()?.trim()
            return !textString.isNullOrEmpty() && textString != " "
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isValid", e, "MyAccount")
            false
        }
    }
}
