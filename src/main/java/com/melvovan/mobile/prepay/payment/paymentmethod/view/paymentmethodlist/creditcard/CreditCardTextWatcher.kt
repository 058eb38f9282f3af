/*
 * Re-validates the credit card form each time a watched field's text changes. It clears any error
 * shown on the field, resets the fragment's expiry and security-code flags, and for the card
 * number field also resets the number flags and re-runs number validation before re-checking
 * expiry and security code. The watcher clears the fragment's flags and relies on the fragment's
 * validators to set them again.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.adyen.checkout.card.CardInputData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils

class CreditCardTextWatcher(
    private val holder: TextInputLayout,
    private val editText: TextInputEditText,
    private val formFragment: CreditCardFormFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        try {
            // If this watcher is attached to editText, setText calls afterTextChanged again;
            // clearing the error first keeps that nested call out of this block.
            if (holder.error != null) {
                holder.error = null
                holder.isErrorEnabled = false
                editText.setText(editText.text.toString())
                editText.setSelection(editText.length())
            }
            // Reset expire date and security code validation so they are validated again below
            formFragment.expireDateValid = false
            formFragment.securityCodeValid = false
            // Only the card number field resets cardNumberValid and cartTypeNotSupportedByMelvovan
            // before validCardNumberAndSetLogo, whose outcome the next check reads.
            if (editText == formFragment.viewBinding.editTextCardNumber) {
                formFragment.cardNumberValid = false
                formFragment.cartTypeNotSupportedByMelvovan = false
                formFragment.validCardNumberAndSetLogo()
                if (formFragment.cardNumberValid) {
                    // Pass the new card number to the card component
                    formFragment.cardComponent?.inputDataChanged(CardInputData(formFragment.creditCardNumber))
                } else {
                    // An invalid number hides the network row and forgets the detected type and
                    // cobrand.
                    formFragment.viewBinding.clCardNetwork.visibility = View.GONE
                    formFragment.detectedCardType = null
                    formFragment.cobrand = null
                }
            }
            // Runs for every watched field after the flags were reset, so both are re-evaluated on
            // each change.
            formFragment.validExpireDate()
            formFragment.validSecurityCode()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("afterTextChanged", e)
        }
    }
}
