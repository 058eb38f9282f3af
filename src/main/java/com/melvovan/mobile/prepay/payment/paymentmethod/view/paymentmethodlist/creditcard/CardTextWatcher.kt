/*
 * Rechecks the card form after each edit to a watched field. It clears any shown error and resets
 * the fragment's validity flags. For the card number field, it either asks the view model to
 * detect the card type or clears the earlier detection. Expiry and security code are then
 * validated again.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.adyen.api.Environment
import java.util.Locale

internal class CardTextWatcher(
    private val holder: TextInputLayout,
    private val editText: TextInputEditText,
    private val fragment: CreditCardFormFragmentWithBilling
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        try {
            // Re-setting the same text calls afterTextChanged again, but the error is null by
            // then, so the nested call skips this block and cannot loop.
            if (holder.error != null) {
                holder.error = null
                holder.isErrorEnabled = false
                editText.setText(editText.text.toString())
                // setText moves the cursor to the start, so it is put back at the end.
                editText.setSelection(editText.length())
            }
            // Any edit, in any field, resets these flags before the validation calls at the end.
            fragment.expireDateValid = false
            fragment.securityCodeValid = false
            if (editText == fragment.viewBinding.editTextCardNumber) {
                fragment.isCardNumberValid = false
                fragment.cartTypeNotSupportedByMelvovan = false
                fragment.validCardNumberAndSetLogo()
                if (fragment.isCardNumberValid) {
                    val environment = Environment.EUROPE

                    // Gathers the brands of all logo payment methods, lowercased and without
                    // duplicates: [Visa, MC] plus [visa] gives [visa, mc]. No logos gives an empty
                    // list.
                    val requiredMethods: List<String> = fragment.creditCardLogos
                        ?.mapNotNull { model ->
                            model.paymentMethod?.brands
                        }
                        ?.flatten()
                        ?.map { it.lowercase(Locale.ROOT) }
                        ?.distinct()
                        ?: emptyList()

                    fragment.paymentViewModel.detectCardTypes(
                        fragment.creditCardNumber,
                        "YOUR_ADYEN_PUBLIC_KEY",
                        environment,
                        "YOUR_ADYEN_CLIENT_KEY",
                        requiredMethods
                    )
                } else {
                    // An invalid number drops the earlier detection before the CPF view is
                    // rechecked.
                    fragment.viewBinding.clCardNetwork.visibility = View.GONE
                    fragment.detectedCardType = null
                    fragment.cobrand = null
                    fragment.issueCountry = null
                    fragment.showCpfViewIfNeeded()
                }
            }
            fragment.validExpireDate()
            fragment.validSecurityCode()
        } catch (ex: Exception) {
            // Any failure is reported under the Checkout tag and swallowed.
            HandleExceptionUtils.handleException("afterTextChanged", ex, "Checkout")
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
