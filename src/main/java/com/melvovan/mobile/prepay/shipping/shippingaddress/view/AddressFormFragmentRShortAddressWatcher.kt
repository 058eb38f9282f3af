/*
 * Reacts to edits in a focused address field by either starting a short-address lookup through the
 * fragment's view model or hiding the candidate list, then scrolls the form to that field.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager

class AddressFormFragmentRShortAddressWatcher(private val layout: TextInputLayout, private val fragment:
AddressFormFragmentR) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        try {
            // Edits made while the field lacks focus, such as text set while another field is
            // focused, are ignored entirely.
            if (layout.editText?.hasFocus() == true) {
                val code = s.toString().trim()
                // The lookup needs non-empty trimmed text for which validateRegex, called with the
                // "deliveryInstruction" key, returns null; if saSplEnabled is off, such text
                // leaves the candidate list as it is.
                if (code.isNotEmpty() && fragment.addressFormViewModel.validateRegex("deliveryInstruction", code) ==
                    null) {
                    if (fragment.config.saSplEnabled) {
                        fragment.addressFormViewModel.findShortAddress(code, MelvoVanAccountManager
                                .getLanguageCode())
                    }
                } else {
                    fragment.viewBinding.addressCandidateList.visibility = View.GONE
                }
                // The scroll target sums the two top offsets; for example, layout.top 120 plus
                // addressFormLl.top 40 gives y = 160.
                fragment.viewBinding.addressContainer.smoothScrollTo(0, layout.top + fragment.viewBinding
                        .addressFormLl.top)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("afterTextChanged", e, "Checkout")
        }
    }
}
