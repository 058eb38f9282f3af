package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.tools.permission.PermissionHelper
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.legacy.creditCardCaptureMode
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.getAydenOrCheckout
import com.melvovan.mobile.service.prepay.model.Address

@HandleException(category = "Checkout")
class CreditCardFormFragmentWithBilling : BaseFragment(), CheckoutComponent {

    private val permissionManager = PermissionHelper.instance
    private var shippingAddressId: String? = null
    var originalBillingAddress: Address? = null
    private var addressBookBillingAddress: Address? = null
    private var addressBookBillingAddressId: String? = null
    private var selectedBillingAddressCountryCode: String? = null
    private var countryCode: String? = null
    private var currencyCode: String? = null
    private var layoutList: List<TextInputLayout>? = null
    var creditCardLogos: List<PaymentMethodModel>? = null
    private lateinit var config: PrepayConfig
    var madaEnabled: Boolean = false
    var issueCountry: String? = null

    private fun initScanCardUI() {
        viewBinding.textInputLayoutCardNumber.endIconDrawable = null
        when {
            // Each capture mode wires exactly one scan control. The other control gets an empty
            // listener, so a stale listener from an earlier setup cannot fire.
            creditCardCaptureMode() == CreditCardCaptureMode.BUTTON.getMode() -> {
                viewBinding.scanCardContainer.visibility = View.GONE
                viewBinding.scanCardBtn.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {

                        // The string is passed as the source label of the header button. The icon
                        // path uses the default.
                        scanCardClicked("checkout payment header")

                    }
                })
                viewBinding.scanCardNumber.visibility = View.GONE
                viewBinding.scanCardNumber.setOnClickListener { }
            }

            creditCardCaptureMode() == CreditCardCaptureMode.ICON.getMode() -> {
                viewBinding.scanCardContainer.visibility = View.GONE
                viewBinding.scanCardBtn.setOnClickListener { }
                viewBinding.scanCardNumber.visibility = View.GONE

                viewBinding.scanCardNumber.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {

                        scanCardClicked()

                    }
                })
            }

            else -> {
                viewBinding.scanCardContainer.visibility = View.GONE
                viewBinding.scanCardNumber.visibility = View.GONE
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        activity?.let {
            // Permission results are only forwarded while the fragment is attached to an activity.
            permissionManager.handleResult(
                it, requestCode, permissions.toList(), grantResults
            )
        }
    }

    private fun isSetAsBillingAddressChecked(): Boolean {
        return viewBinding.setAsBillingAddress.isChecked
    }

    fun setBillingAddress() {
        // With no shipping address, or with a locker, the "same as shipping" box is forced off and
        // disabled. The else branch below then hides the summary panel.
        if (shippingAddressId == null || isLocker) {
            viewBinding.setAsBillingAddress.isEnabled = false
            viewBinding.setAsBillingAddress.isChecked = false
        }
        if (isSetAsBillingAddressChecked()) {
            updateBillingAddress(originalBillingAddress)
            enableBillingAddressSelect(false)
            showCpfViewIfNeeded()
            // The address-book choice is dropped so getBillingAddress returns the shipping-based
            // address while the box is checked.
            addressBookBillingAddress = null
            addressBookBillingAddressId = null
        } else {
            viewBinding.creditCardShowPanel.visibility = View.GONE
        }
    }

    fun updateBillingAddress(billingAddress: Address?) {
        // A null address leaves the panel and every text view exactly as they were.
        billingAddress?.let {
            viewBinding.creditCardShowPanel.visibility = View.VISIBLE
            viewBinding.billingAddressName.text = billingAddress.fullName
            viewBinding.billingAddressAddressline1.text = billingAddress.addressLine1
            if (billingAddress.addressLine2.isNullOrBlank()) {
                viewBinding.billingAddressAddressline2.visibility = View.GONE
            } else {
                viewBinding.billingAddressAddressline2.text = billingAddress.addressLine2
                viewBinding.billingAddressAddressline2.visibility = View.VISIBLE
            }
            viewBinding.billingAddressCitystatezip.text =
                "${billingAddress.city}, ${billingAddress.regionName} ${if (config.isMENACountryHKCountry(billingAddress.countryCode)) "" else billingAddress.postalCode}"
            viewBinding.billingAddressCountry.text = billingAddress.countryName
            viewBinding.billingAddressPhoneNumber.text = billingAddress.phoneNumber
        }
    }

    private fun initData() {

        countryRegionStateViewModel.fetchStateList {}
        countryCode = preferenceManager.getStringValue("countryCode")
        currencyCode = MelvoVanAccountManager.getCurrencyCode()
        // Cached payment methods skip the network request. Only an empty or missing list triggers
        // getPaymentMethodsWithPaymentOptionsV2.
        creditCardLogos = preferenceManager.getPaymentMethods()?.let { getAydenOrCheckout(it, madaEnabled) }
        if (!creditCardLogos.isNullOrEmpty()) {
            showLogo(creditCardLogos ?: emptyList())
        } else {
            val amount = arguments?.getString("amount")
            // The -1 default marks a missing argument and is sent as null instead of a real
            // service id.
            val actualServiceId = arguments?.getInt("actualServiceId", -1)
            paymentViewModel.getPaymentMethodsWithPaymentOptionsV2(
                countryCode = countryCode,
                currencyCode = currencyCode,
                amount = amount,
                actualServiceId = if (actualServiceId == -1) {
                    null
                } else {
                    actualServiceId
                },
                context = context,
                paymentMethods = setOf("applepay", "GiftCard", "CreditCard")
            )
        }
        // A local copy lets the nullable property be smart-cast for the call below.
        val shippingAddressId = this.shippingAddressId
        if (shippingAddressId != null) {
            shippingAddressViewModel.getAddressById(shippingAddressId)
            if (isLocker) {
                viewBinding.billingAddressCard.visibility = View.VISIBLE
                viewBinding.billingAddressFormContainer.visibility = View.VISIBLE
            }
        } else {
            // With no shipping address, a billing address holding only the country code from the
            // arguments is used. The form is then built empty.
            originalBillingAddress = Address(
                countryCode = arguments?.getString("countryCode")
            )
            setBillingAddress()
            viewBinding.billingAddressCard.visibility = View.VISIBLE
            viewBinding.billingAddressFormContainer.visibility = View.VISIBLE
            showCpfViewIfNeeded()
            createBillingAddressForm()
        }
        // This list is filled last, after the address branches, so any code reached above still
        // sees null.
        layoutList = listOf(
            viewBinding.textInputLayoutCardHolder,
            viewBinding.textInputLayoutCardNumber,
            viewBinding.textInputLayoutExpiryDate,
            viewBinding.textInputLayoutSecurityCode
        )

    }

    fun showCpfViewIfNeeded() {
        val showCpf = needCpfView()
        viewBinding.textInputLayoutCpfCpnj.visibility = if (showCpf) View.VISIBLE else View.GONE
        // The asterisk marks the field as required. The hint is set whether or not the field is
        // shown.
        viewBinding.textInputLayoutCpfCpnj.hint = "${getString(R.string.ids_lbl_cpf_cnp)} *"

    }

    private fun getBillingAddress(): Address? {
        return if (isSetAsBillingAddressChecked()) {
            originalBillingAddress
        } else {
            addressBookBillingAddress
        }
    }

    private fun needCpfView(): Boolean {
        val setBillingAsShippingAddress = isSetAsBillingAddressChecked()
        val useAvsBillingAddress = getBillingAddress()?.countryCode
        val addressCountryCodes = listOf(
            useAvsBillingAddress,
            originalBillingAddress?.countryCode,
            issueCountry
        )
        // Brazil wins over every other rule. If the selected billing address, the original billing
        // address or the issuing country is "BR", the CPF field is shown even when the shipping
        // address is used for billing.
        if (addressCountryCodes.any { it == "BR" }) {
            return true
        }
        if (setBillingAsShippingAddress) {
            return false
        }
        // When the box is unchecked and no known address is Brazilian, only the billing country
        // picked in the form decides.
        if (selectedBillingAddressCountryCode != "BR") {
            return false
        }
        return true
    }

    private fun setTextWatcher() {
        //card holder
        setTextWatcher(viewBinding.textInputLayoutCardHolder, viewBinding.editTextCardHolder)

        //card number
        setTextWatcher(viewBinding.textInputLayoutCardNumber, viewBinding.editTextCardNumber)

        //expiry date
        setTextWatcher(viewBinding.textInputLayoutExpiryDate, viewBinding.editTextExpiryDate)

        //cvv
        setTextWatcher(viewBinding.textInputLayoutSecurityCode, viewBinding.editTextSecurityCode)

    }

    private fun setTextWatcher(holder: TextInputLayout, editText: TextInputEditText) {
        editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any Throwable thrown while validating or styling is printed and swallowed, so
                // one bad keystroke never crashes the form.
                try {
                    if (editText.hasFocus()) {
                        // Returns before validating while focus is in a different form field or a
                        // swipe is active. The check only runs when this field itself has focus.
                        if (this@CreditCardFormFragmentWithBilling.editText?.hasFocus() == true || isSwipeActive) {
                            return
                        }
                    }

                    val flag =
                        if (holder == viewBinding.textInputLayoutCardHolder) {
                            validateName(s?.toString()?.trim())
                        } else if (holder == viewBinding.textInputLayoutCardNumber) {
                            // Spaces and dashes are removed before the card number is checked, so
                            // "4111 1111-1111 1111" is validated as "4111111111111111".
                            creditCardFragmentWithBillingHelper.validateCardNumber(
                                s?.toString()?.trim()
                                    ?.replace(" ", "")
                                    ?.replace("-", "")
                            )
                        } else if (holder == viewBinding.textInputLayoutExpiryDate) {
                            validateSelectedDate()
                        } else if (holder == viewBinding.textInputLayoutSecurityCode) {
                            creditCardFragmentWithBillingHelper.validateSelectedCVV(
                                s?.toString()?.trim()
                            )
                        } else {
                            true
                        }
                    // A valid value clears the error and helper text and tints the underline blue.
                    // The else branch sets fresh messages but never resets the tint.
                    if (flag) {
                        holder.error = null
                        holder.isErrorEnabled = false
                        holder.isHelperTextEnabled = false
                        ViewCompat.setBackgroundTintList(
                            editText,
                            ContextCompat.getColorStateList(requireContext(), R.color.blue)
                        )
                    } else {
                        // For a null Editable both error and helper text become null, so a field
                        // that failed validation with no text shows no message.
                        holder.error = s?.let {
                            when (editText) {
                                viewBinding.editTextCardHolder -> {
                                    nameInputError
                                }

                                viewBinding.editTextCardNumber -> {
                                    cardNumberInputError
                                }

                                viewBinding.editTextExpiryDate -> expiryDateInputError
                                viewBinding.editTextSecurityCode -> securityCodeInputError
                                else -> null
                            }
                        }
                        holder.helperText = s?.let {
                            when (editText) {
                                viewBinding.editTextCardHolder -> {
                                    // When the helper text already has the disabled color, the
                                    // name helper is cleared rather than shown in that color.
                                    if ((getString(R.string.ids_color_text_disabled)
                                            .toColorInt()) == holder.helperTextCurrentTextColor
                                    ) {
                                        null
                                    } else {
                                        nameInputHelper
                                    }
                                }

                                viewBinding.editTextCardNumber -> {
                                    // An empty card number helper is turned into null, so the
                                    // layout shows no blank helper line.
                                    if (cardNumberInputHelper.isEmpty()) {
                                        null
                                    } else {
                                        cardNumberInputHelper
                                    }
                                }

                                viewBinding.editTextExpiryDate -> expiryDateInputHelper
                                else -> null
                            }
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // Shown errors are already updated above, but validateAll is skipped while the
                // card holder helper text uses the disabled color taken from
                // R.string.ids_color_text_disabled. This check also runs after a caught exception.
                if (holder == viewBinding.textInputLayoutCardHolder) {
                    if (getString(R.string.ids_color_text_disabled)
                            .toColorInt() == holder.helperTextCurrentTextColor
                    ) {
                        return
                    }
                }
                validateAll()
            }
        })
    }

}
