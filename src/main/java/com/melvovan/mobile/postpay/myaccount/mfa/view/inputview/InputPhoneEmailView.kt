/*
 * An input field for a phone number or an email that shows a calling-code selector only while the
 * text is all digits, or always in phone-only mode. The view inflates its layout into itself and
 * registers itself as the text and focus listener of the edit text. Taps on the country area go to
 * a callback set by the caller. The chosen code is kept as tags on the country-code label and read
 * back, with the typed text, by getTextInfo.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view.inputview

import com.melvovan.mobile.myaccount.mfa.view.inputview.BaseNativeInputView
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melvovan.R
import com.melvovan.databinding.InputNPhoneEmailViewBinding
import com.melvovan.mobile.postpay.myaccount.phoneNumber.model.CallingCodesResponse

class InputPhoneEmailView(
    context: Context,
    attributeSet: AttributeSet?
) : BaseNativeInputView(context, attributeSet) {

    private lateinit var binding: InputNPhoneEmailViewBinding

    /**
     * Stays null until setOnCallingCodeClick is called, so taps on the country area do nothing
     * before then.
     */
    private var onCallingCodeClick: (() -> Unit)? = null

    private var onlyShowPhone: Boolean = false

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = InputNPhoneEmailViewBinding.inflate(inflater, this, true)
        binding.run {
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

    /**
     * The label and tags change only when both codes are non-empty; otherwise they keep their
     * earlier values.
     */
    fun setCallingCode(callingCode: CallingCodesResponse) {
        val outList = ArrayList<String?>()
        for (item in arrayOf(
            callingCode.countryCode,
            callingCode.callingCode
        )) {
            if (!item.isNullOrEmpty()) outList.add(item)
        }
        if (outList.size == 2) {
            // For example, country code "XX" and calling code "12" become "(XX)+12".
            val text = "(%s)+%s".format(callingCode.countryCode, callingCode.callingCode)
            binding.tvCountryCode.run {
                this.text = text
                this.setTag(R.id.phonenumber_countrycode,callingCode.countryCode)
                this.setTag(R.id.phonenumber_callingcode,callingCode.callingCode)
            }
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        binding.root.requestLayout()
    }

    override fun afterTextChanged(s: Editable?) {
        // Visibility is updated before the base class handles the new text.
        updateForInput()
        super.afterTextChanged(s)
    }

    //phone input 上的，只要是数字就展示 email 在这里都不展示。
    private fun updateForInput() {
        if (onlyShowPhone) {
            binding.llCountry.visibility = View.VISIBLE
            return
        }
        val input = binding.etInput
        input.text.run {
            if (!isNullOrEmpty()) {
                // A text is all digits when its digit count equals its length, so "123" shows the
                // selector while "+123" and "12a" hide it.
                if (this.toString().count { it.isDigit() } == this.length) {
                    binding.llCountry.visibility = View.VISIBLE
                    return
                }
            }
            // Empty input also hides the selector.
            binding.llCountry.visibility = View.GONE
        }
    }

    fun getTextInfo(): Pair<String?, String?> {
        // The first value is null until setCallingCode has stored a code.
        return Pair<String?, String?>(binding.tvCountryCode.getTag(R.id.phonenumber_callingcode) as? String, getTextFromInput())
    }

    fun onlyShowPhone(onlyShowPhone: Boolean) {
        this.onlyShowPhone = onlyShowPhone
        // The mode is applied at once, without waiting for the next text change.
        updateForInput()
    }

    override fun getEditTextView() = binding.etInput

    override fun getUpperHintView() = binding.upperHint

    override fun getClearTextView() = binding.clearText

    override fun getBackgroundView() = binding.vBackground

    override fun getBottomErrorView() = binding.bottomError
}
