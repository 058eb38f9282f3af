/*
 * A text field that accepts either a phone number or an email address, with a tappable country row
 * whose visibility follows the input. The view registers itself as the text watcher and focus
 * listener of its edit text, so every edit passes through afterTextChanged, which re-runs
 * updateForInput. setCallingCode stores the chosen code as tags on the country label, and
 * getTextInfo reads the calling code back from there together with the typed text.
 */
package com.melvovan.mobile.myaccount.mfa.view.inputview

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.InputNPhoneEmailViewBinding
import com.melvovan.mobile.postpay.myaccount.mfa.model.CallingCodesResponse

class InputPhoneEmailView constructor(context: Context, attributeSet: AttributeSet?) :
    BaseNativeInputView(context, attributeSet) {
    private lateinit var binding: InputNPhoneEmailViewBinding
    /**
     * Read only when the country row is clicked, so a callback set after construction still works;
     * while null, taps do nothing.
     */
    private var onCallingCodeClick: (() -> Unit)? = null
    /**
     * When true, the country row stays visible whatever the input holds.
     */
    private var onlyShowPhone: Boolean = false

    init {
        val inflate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =
            InputNPhoneEmailViewBinding.inflate(inflate, this@InputPhoneEmailView, true).apply {
                etInput.addTextChangedListener(this@InputPhoneEmailView)
                etInput.onFocusChangeListener = this@InputPhoneEmailView
                llCountry.setOnClickListener {
                    onCallingCodeClick?.invoke()
                }
            }
        initHint()
    }

    fun setOnCallingCodeClick(onCallingCodeClick: () -> Unit) {
        this.onCallingCodeClick = onCallingCodeClick
    }

    fun setCallingCode(callingCode: CallingCodesResponse) {
        // Updates only when both codes are non-null and non-empty; otherwise the label and tags
        // keep their previous values. For example, country "US" with calling code "1" shows
        // "(US)+1".
        if (listOf(
                callingCode.countryCode,
                callingCode.callingCode
            ).filter { !it.isNullOrEmpty() }.size == 2
        ) {
            binding.tvCountryCode.apply {
                text =
                    String.format("(%s)+%s", callingCode.countryCode, callingCode.callingCode)
                // The raw codes are kept as tags apart from the formatted text, because
                // getTextInfo needs the bare calling code.
                setTag(R.id.phonenumber_countrycode, callingCode.countryCode)
                setTag(R.id.phonenumber_callingcode, callingCode.callingCode)
            }
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        // Re-measures the inflated layout after the base class has handled the focus change.
        binding.root.requestLayout()
    }

    override fun afterTextChanged(s: Editable?) {
        // Row visibility is settled before the base class handles the edit.
        updateForInput()
        super.afterTextChanged(s)
    }

    // The country selector is shown when forced, or when the input consists only of digits
    private fun updateForInput() {
        if (onlyShowPhone) {
            binding.llCountry.visibility = View.VISIBLE
            return
        }
        val content = binding.etInput.text
        if (!content.isNullOrEmpty()) {
            // Shows the row only when every character is a digit: "0412" shows it, while "+61" or
            // "a@b" hides it; empty input falls through to GONE.
            if (content.toString().count { it.isDigit() } == content.length) {
                binding.llCountry.visibility = View.VISIBLE
                return
            }
        }
        binding.llCountry.visibility = View.GONE
    }


    fun getTextInfo(): Pair<String?, String?> {
        // The first value is null until setCallingCode has accepted a complete pair.
        return Pair(binding.tvCountryCode.getTag(R.id.phonenumber_callingcode) as? String, getTextFromInput())
    }

    fun onlyShowPhone(onlyShowPhone: Boolean) {
        this.onlyShowPhone = onlyShowPhone
        // Reapplied at once, so the flag takes effect without waiting for a text change; clearing
        // it returns to the digits-only rule.
        updateForInput()
    }

    /**
     * These overrides give the base class the views from this binding.
     */
    override fun getEditTextView(): AppCompatEditText {
        return binding.etInput
    }

    override fun getUpperHintView(): AppCompatTextView {
        return binding.upperHint
    }

    override fun getClearTextView(): AppCompatImageView {
        return binding.clearText
    }

    override fun getBackgroundView(): View {
        return binding.vBackground
    }

    override fun getBottomErrorView(): AppCompatTextView {
        return binding.bottomError
    }
}
